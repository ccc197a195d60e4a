/*
 * Lets the user pick at most one category and at most one brand from the ProductCategory passed in
 * the intent, type a price range, and hand these back to the calling screen. The selections live
 * in public static fields, so they outlast this activity and reappear the next time it opens. The
 * child-click listener toggles those fields and asks the adapter to redraw. The adapter reads the
 * same fields to tick the matching row. The confirm button packs category, brand and a "min-max"
 * price string into an Intent, sets result code 200 and finishes.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.dravotra.sft.fresh.model.ProductCategory;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.ApplicationUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

public class ProductsFilterActivity extends FragmentActivity {

	protected static final String TAG = ProductsFilterActivity.class.getSimpleName();
	/**
	 * Built first in onCreate; every listener below reaches its views through this field, so it
	 * must be set before them.
	 */
	private SS.FreshActivityProductsFilter self;

	/**
	 * 商品分组大类
	 */
	private static ProductCategory productCategory;
	
	/**
	 * 被选中的分组
	 */
	public static String filter_sels_category;
	/**
	 * Selected brand, or null when none; static like the category, so it is kept across openings
	 * until cleared by a second tap.
	 */
	public static String filter_sels_brand;
	public static String filter_sels_price;
	
	/**
	 * Kept as a field so the child-click listener can call notifyDataSetChanged on it.
	 */
	private CategoryAdapter categoryAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Reports creation before the superclass runs; onStop reports the matching ON_STOP.
		ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_CREATE);
		super.onCreate(savedInstanceState);
		self = new SS.FreshActivityProductsFilter(this);
		
		//获取分组
		productCategory = (ProductCategory) getIntent().getSerializableExtra("product_category");
		
		// Tapping the outer layout closes without calling setResult, so the caller receives
		// RESULT_CANCELED and no extras.
		self.mLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ProductsFilterActivity.this.finish();
			}
		});
		
		// Drops the default indicator because getGroupView draws its own right and down arrows.
		self.mExpandableListView.setGroupIndicator(null);
		categoryAdapter = new CategoryAdapter();
		self.mExpandableListView.setAdapter(categoryAdapter);
		self.mExpandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Logger.d(TAG, "postion:"+ position);
			}
		});
		self.mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				Logger.d(TAG, "groupPosition:"+ groupPosition + ",childPosition:"+ childPosition);
				
				// Toggle rule: tapping the currently selected category clears it, and tapping any
				// other replaces it. For example, selected "A" and tap "A" gives null, while tap
				// "B" gives "B". The array entry is the receiver of equals, so entries must not be
				// null.
				if (groupPosition == 0) {
					if(productCategory.getCategorys()[childPosition].equals(filter_sels_category)){
						filter_sels_category = null;
					}else {
						filter_sels_category = productCategory.getCategorys()[childPosition];
					}
				}
				
				if (groupPosition == 1) {
					
					if(productCategory.getBrands()[childPosition].equals(filter_sels_brand)){
						filter_sels_brand = null;
					}else {
						filter_sels_brand = productCategory.getBrands()[childPosition];
					}
				}
				
				// Redraws every visible row so the checkboxes follow the new selection.
				categoryAdapter.notifyDataSetChanged();
				
				// Returning false leaves the click unconsumed, so the list's default child
				// handling still runs.
				return false;
			}
		});
		
		self.mBtnSure.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				data.putExtra("category", filter_sels_category);
				data.putExtra("brand", filter_sels_brand);
				// Empty fields fall back to "0" and "999999", and the typed text is used as is.
				// For example, min empty and max "50" gives "0-50".
				data.putExtra("price", (!TextUtils.isEmpty(self.mPriceMin.getText())? self.mPriceMin.getText(): "0") +"-"+
						(!TextUtils.isEmpty(self.mPriceMax.getText())? self.mPriceMax.getText(): "999999"));
				// The caller must test for code 200, not RESULT_OK.
				setResult(200, data);
				finish();
			}
		});
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
        // Forwards resume and pause to the analytics agent; onPause does the same after super.
        AgentImpl.getAgentImpl().onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}
	
	@Override
	protected void onStop() {
		ApplicationUtils.activityStateChange(this, ApplicationUtils.ActivityState.ON_STOP);
		super.onStop();
	}

	/**
	 * Builds the two-level list: group 0 lists productCategory's categories and group 1 its
	 * brands.
	 */
	private class CategoryAdapter extends BaseExpandableListAdapter {

		public CategoryAdapter() {}
		
		@Override
		public int getGroupCount() {
			// Fixed at two, so only group positions 0 and 1 are ever requested.
			return 2;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			int size = 0;
			if (groupPosition == 0) {
				 // A null array counts as an empty group rather than failing.
				 size = (productCategory.getCategorys() != null)? productCategory.getCategorys().length : 0;
			}
			else if (groupPosition == 1) {
				size = (productCategory.getBrands() != null)? productCategory.getBrands().length : 0;
			}else if (groupPosition == 2) {
				size = 1;
			}
			return size;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return groupPosition == 0 ? getString(R.string.fresh_products_filter_category) :
				groupPosition == 1 ? getString(R.string.fresh_products_filter_brand) :
					groupPosition == 2? getString(R.string.fresh_products_filter_price) : "";
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return groupPosition == 0 ? productCategory.getCategorys()[childPosition] :
				groupPosition == 1 ? productCategory.getBrands()[childPosition] : groupPosition == 2?
						productCategory.getPrices()[childPosition] : "";
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Packs group and child into one id, e.g. group 1 child 3 gives 103. Ids stay distinct
			// only while a group has fewer than 100 children.
			return groupPosition * 100 + childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			SS.FreshItemProductsFilterItemGroup itemGroup;
			// Standard row reuse: a fresh view stores its holder in the tag, and a recycled view
			// gets it back.
			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater) getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
				convertView = mInflater.inflate(R.layout.fresh_item_products_filter_item_group, null);
				itemGroup = new SS.FreshItemProductsFilterItemGroup(convertView);
				convertView.setTag(itemGroup);
				
			}else {
				itemGroup = (com.dravotra.sft.fresh.SS.FreshItemProductsFilterItemGroup) convertView.getTag();
			}
			itemGroup.mTextGroupName.setText((String)getGroup(groupPosition));
			// Exactly one arrow shows: down when expanded, right when collapsed.
			itemGroup.mImgArrowRight.setVisibility(isExpanded? View.GONE : View.VISIBLE);
			itemGroup.mImgArrowDown.setVisibility(isExpanded? View.VISIBLE : View.GONE);
			
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			Context mContext = ProductsFilterActivity.this;
			SS.FreshItemFilterListItem  mFreshItemFilterListItem;
            if(convertView == null){
                LayoutInflater mInflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView=mInflater.inflate(R.layout.fresh_item_filter_list_item, null);
                mFreshItemFilterListItem=new SS.FreshItemFilterListItem(convertView);
                convertView.setTag(mFreshItemFilterListItem);

            }else{
            	mFreshItemFilterListItem= (SS.FreshItemFilterListItem) convertView.getTag();
            }
            
            String childText = (String) getChild(groupPosition, childPosition);
            mFreshItemFilterListItem.mFilterName.setText(childText);
           
            // Each branch sets the checkbox explicitly, because a recycled row would otherwise
            // keep an earlier tick.
            if (groupPosition == 0 && filter_sels_category != null && filter_sels_category.equals(childText)) {
            	
            	mFreshItemFilterListItem.mCheckBox.setChecked(true);
            	
            }else if( groupPosition == 1 && filter_sels_brand != null && filter_sels_brand.equals(childText) ) {

            	mFreshItemFilterListItem.mCheckBox.setChecked(true);
            	
            }else if( groupPosition == 2 && filter_sels_price != null && filter_sels_price.equals(childText) ) {
            	
            	mFreshItemFilterListItem.mCheckBox.setChecked(true);
            	
			} else {
            	mFreshItemFilterListItem.mCheckBox.setChecked(false);
            }
            
		    return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Must be true, or the list would not call onChildClick and selection could not
			// change.
			return true;
		}
		
	}
	
}
