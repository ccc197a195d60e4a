/*
 * Shows the user's favorite products, read from the local cache database in pages of 20, as either
 * a list or a two-column grid. Both views use the same mProducts list. onCreateView builds both
 * views and their adapters, and onResume reloads from page 1. Each tap on a footer asks for the
 * next page through localGetProductsData, which appends rows and hides the footers once a short
 * page arrives. A broadcast receiver, registered in onAttach and removed in onDetach, switches
 * which view is visible.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dravotra.sft.fresh.FavoriteActivity;
import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.ProductsWithCateActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Category;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.view.FooterView;
import com.dravotra.sft.fresh.view.adapter.FavoriteProductGridAdapter;
import com.dravotra.sft.fresh.view.adapter.FavoriteProductListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FavoriteProductFragment extends Fragment {

    private static final String TAG = FavoriteProductFragment.class.getSimpleName();
    /**
     * View holder for the inflated layout, set in onCreateView; the receiver and
     * localGetProductsData both depend on it existing.
     */
    private SS.FreshItemFavoriteProduct self;
    public Category mCategory;
    private Context context;
    /**
     * Starts with the list action only; onAttach adds the layer action so one receiver hears both
     * view-type broadcasts.
     */
    private IntentFilter mIntentFilter = new IntentFilter("ACTION_PRODUCTS_VIEW_TYPE_LIST");
    private ProductsReceiver mReceiver = new ProductsReceiver();
    /**
     * Both adapters share this list, so every clear or addAll here shows in list and grid alike
     * once they are notified.
     */
    private List<Product> mProducts = new ArrayList<Product>();
    private FavoriteProductListAdapter mProductsListAdapter;
    private FavoriteProductGridAdapter mProductsGridAdapter;
    private FooterView mListFooterView = new FooterView();
    private FooterView mGridFooterView = new FooterView();
    /**
     * 1-based page index; localGetProductsData passes (page - 1) * per and per to the cache query,
     * so page 3 passes 40 and 20.
     */
    private int page = 1;
    // number of items per page
    private final int per = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View convertView = inflater.inflate(R.layout.fresh_item_favorite_product, null);
        self = new SS.FreshItemFavoriteProduct(convertView);

        // Rebuilding the view restarts paging and empties the shared list before the adapters wrap
        // it.
        page = 1;
        mProducts.clear();
        mProductsListAdapter = new FavoriteProductListAdapter(this.getActivity(), mProducts);
        mProductsGridAdapter = new FavoriteProductGridAdapter(getActivity(), mProducts);

        // Both footers start in the loading state; localGetProductsData later sets them idle or
        // hides them, depending on how many rows came back.
        self.mListView.addFooterView(mListFooterView.instance(getActivity()));
        mListFooterView.startLoading();
        self.mGridViewFooter.removeAllViews();
        self.mGridViewFooter.addView(mGridFooterView.instance(getActivity()));
        mGridFooterView.startLoading();

        self.mListView.setAdapter(mProductsListAdapter);
        self.mGridView.setAdapter(mProductsGridAdapter);

        // The host must be a FavoriteActivity. Its current view type picks the first view: LAYER
        // shows the grid and centre line, and only LIST shows the list, so any other value hides
        // all three.
        FavoriteActivity activity = (FavoriteActivity) getActivity();
        self.mGridView.setVisibility(activity.mCurrentViewType == ProductsWithCateActivity.ViewType.LAYER ? View.VISIBLE : View.GONE);
        self.mLineCenter.setVisibility(activity.mCurrentViewType == ProductsWithCateActivity.ViewType.LAYER ? View.VISIBLE : View.GONE);
        self.mListView.setVisibility(activity.mCurrentViewType != ProductsWithCateActivity.ViewType.LIST ? View.GONE : View.VISIBLE);

        mProductsListAdapter.notifyDataSetChanged();
        mProductsGridAdapter.notifyDataSetChanged();

        // setup events
        self.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Positions at or past the product count belong to the footer added above, so a
                // tap there loads the next page instead of opening a detail page.
                if (position < mProducts.size()) {
                    Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                    intent.putExtra("product", (Serializable) mProducts.get(position));
                    JumpManager.openPage(getActivity(), intent);
                    // Records the jump to the detail page as an analytics event keyed by product
                    // id.
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("product_id", "" + mProducts.get(position).getId());
                    AgentImpl.getAgentImpl().onEvent(getActivity(), "from_myfav_to_productdetail", map);
                } else {
                    mListFooterView.startLoading();
                    page++;
                    localGetProductsData();
                }
            }
        });

        // The grid has a separate footer container rather than a list footer, so tapping it
        // triggers the same next-page load.
        self.mGridViewFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mGridFooterView.startLoading();
                page++;
                localGetProductsData();
            }
        });

        self.mFooterPagerLayout.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(FavoriteProductFragment.class.getSimpleName());
        // Resetting to page 1 makes localGetProductsData clear and reload, so favorites changed on
        // another screen appear when the user returns.
        page = 1;
        localGetProductsData();
        adjustGridProductHeight();
        mProductsListAdapter.notifyDataSetChanged();
        mProductsGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(FavoriteProductFragment.class.getSimpleName());
    }

    private void adjustGridProductHeight() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Half of the screen width left after the large padding. The int cast happens before the
        // division, e.g. 1080 px minus 30 px padding gives 1050 / 2 = 525.
        int gridWith = (int) (outMetrics.widthPixels - getResources().getDimension(R.dimen.fresh_padding_large)) / 2;
        mProductsGridAdapter.gridItemWidth = gridWith;
    }

    @Override
    public View getView() {
        return super.getView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onAttach(Activity activity) {
        // Exceptions from registration are swallowed, so attaching goes ahead even if the receiver
        // cannot be registered.
        try {
            mIntentFilter.addAction("ACTION_PRODUCTS_VIEW_TYPE_LAYER");
            activity.registerReceiver(mReceiver, mIntentFilter);
        } catch (Exception ex) {
        }
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        try {
            // Runs before super.onDetach, while getActivity still returns the host that holds the
            // registration; any exception is swallowed.
            getActivity().unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
        super.onDetach();


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    private class ProductsReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // These checks match the visibility rule in onCreateView, so a broadcast and the first
            // layout agree on which views show.
            if (intent != null && "ACTION_PRODUCTS_VIEW_TYPE_LIST".equals(intent.getAction())) {
                self.mGridView.setVisibility(View.GONE);
                self.mLineCenter.setVisibility(View.GONE);
                self.mListView.setVisibility(View.VISIBLE);
            }
            if (intent != null && "ACTION_PRODUCTS_VIEW_TYPE_LAYER".equals(intent.getAction())) {
                self.mGridView.setVisibility(View.VISIBLE);
                self.mLineCenter.setVisibility(View.VISIBLE);
                self.mListView.setVisibility(View.GONE);
            }

        }
    }
    private void localGetProductsData() {
        // Reads one page of favorites stored under this cache key, using the offset rule described
        // at the page field.
        List<Product> products = CacheUtils.getFreshObjectListFromDB(getActivity(), "20_FAVORITE_PRODUCT_", Product.class, (page - 1) * per, per);
        // Page 1 replaces the list rather than appending, so a reload does not duplicate rows.
        if (page == 1) {
            mProducts.clear();
        }
        if (products != null && products.size() > 0) {
            mProducts.addAll(products);
            // A full page of 20 means more may exist, so the footers return to idle; a shorter or
            // empty page hides them. For example, 45 favorites arrive as 20, 20, then 5, and the
            // footers vanish on page 3.
            if (products.size() == per) {
                mListFooterView.stopLoading();
                mGridFooterView.stopLoading();
            } else {
                mListFooterView.setFooterGone();
                mGridFooterView.setFooterGone();
            }
        } else {
            mListFooterView.setFooterGone();
            mGridFooterView.setFooterGone();
        }
        mProductsGridAdapter.notifyDataSetChanged();
        mProductsListAdapter.notifyDataSetInvalidated();
        // The empty state appears only when no favorites are loaded at all; tapping it opens the
        // product listing with the ACTION_OPEN_PRODUCTS action.
        if (mProducts.size() == 0) {
            self.mTextError.setText(R.string.fresh_state_no_favo);

            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {
            self.mLayoutError.setVisibility(View.GONE);
        }
        self.mLayoutError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(), ProductsWithCateActivity.class);
                intent.setAction("ACTION_OPEN_PRODUCTS");
                JumpManager.openPage(getActivity(), intent);

            }
        });
    }


}
