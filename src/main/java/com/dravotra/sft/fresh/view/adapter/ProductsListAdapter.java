/*
 * Backs a product list that shows either one product per row or two products side by side per row,
 * depending on currentViewType. getCount turns the product count into a row count. getView picks
 * the row layout for the current mode and fills each product slot through processTypeProductItem
 * or processGridItem. Both helpers draw the image, price and label badges in the same way. In grid
 * mode, each cell is linked to the detail page, and a tap reports a
 * "from_productlist_to_productdetail" event with the product id. The grid image can be resized
 * once to gridItemWidth, and the adjustedItemWidth flag tracks whether that resize has already
 * been applied.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.ProductsWithCateActivity.ViewType;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.HashMap;
import java.util.List;

public class ProductsListAdapter extends BaseAdapter {
    private Context context;
    private List<Product> products;
    /**
     * Decides both the row count and the layout that getView inflates. LIST gives one product per
     * row, and LAYER gives two per row; getView handles only these two values.
     */
    public ViewType currentViewType = ViewType.LIST;
    /**
     * Side length in pixels of the square grid image. It stays at -1 until a caller sets a
     * positive value, and processGridItem skips resizing while it is not positive.
     */
    public int gridItemWidth = -1;  //   图片宽高
    /**
     * True once a grid image has been resized to gridItemWidth. getView sets it back to false
     * whenever it inflates a new grid row.
     */
    private boolean adjustedItemWidth = false;  //  修改itemView宽度
    private static final String TAG = ProductsListAdapter.class.getSimpleName();

    public ProductsListAdapter(Context context, List<Product> products, ViewType mCurrentViewType) {
        this.context = context;
        this.products = products;
        this.currentViewType = mCurrentViewType;
    }

    @Override
    public int getCount() {
        // List mode needs one row per product. Grid mode puts two products in a row, so the count
        // is half the size rounded up: 4 products give 2 rows, and 5 give 5/2+1 = 3.
        if (this.currentViewType == ViewType.LIST) {
            return products == null ? 0 : products.size();
        } else {
            if (products == null) {
                return 0;
            } else {
                //   两列，奇数时高计算一下哦
                return products.size() % 2 == 0 ? products.size() / 2 : products.size() / 2 + 1;
            }
        }
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (currentViewType == ViewType.LIST) {
            final Product product = products.get(position);
            SS.FreshItemProductsListitem item = null;
            // Reuses convertView only if its tag holds a list-mode item. A row left over from grid
            // mode carries a different tag type, so after a mode switch a new row is inflated
            // instead.
            if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof SS.FreshItemProductsListitem)) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.fresh_item_products_listitem, null);
                item = new SS.FreshItemProductsListitem(convertView);
                convertView.setTag(item);
            } else {
                item = (SS.FreshItemProductsListitem) convertView.getTag();
            }

            processTypeProductItem(product, item);
        }

        if (this.currentViewType == ViewType.LAYER) {
            MyFreshItemProductsListitem2 item = null;
            // Grid rows are rebuilt under the same rule. Each new row gets two cell views inflated
            // from the same item layout.
            if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof MyFreshItemProductsListitem2)) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.fresh_item_products_listitem2, null);
                item = new MyFreshItemProductsListitem2(convertView);
                // Clears whatever the two containers already hold, so each one ends up with
                // exactly one cell view.
                item.mLayout1.removeAllViews();
                item.mLayout2.removeAllViews();
                View left = inflater.inflate(R.layout.fresh_item_products_listitem2_item, null);
                View right = inflater.inflate(R.layout.fresh_item_products_listitem2_item, null);
                item.leftItem = new SS.FreshItemProductsListitem2Item(left);
                item.rightItem = new SS.FreshItemProductsListitem2Item(right);
                item.mLayout1.addView(left);
                item.mLayout2.addView(right);
                convertView.setTag(item);
                // A freshly inflated row has cells at their layout size, so the flag is cleared to
                // let this call resize them.
                adjustedItemWidth = false;
            } else {
                item = (MyFreshItemProductsListitem2) convertView.getTag();
            }
            // The right cell is hidden unless a product exists for it. INVISIBLE keeps its space,
            // so a lone left cell stays the same width.
            item.mLayout2.setVisibility(View.INVISIBLE);
            Product rightProduct = null;
            // Read once before either cell is processed. processGridItem sets the flag to true
            // while handling the left cell, but the right cell of the same row still receives true
            // and is resized as well.
            boolean adjustItemWidth = !this.adjustedItemWidth;

            // Row n shows products 2n and 2n+1. For example, row 2 shows products 4 and 5.
            final Product lefProduct = products.get(position * 2);
            processGridItem(item.leftItem, lefProduct, adjustItemWidth);

            item.leftItem.mClickLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(context, ProductDetailActivity.class);
                    in.putExtra("product", lefProduct);

                    JumpManager.openPage(context, in);
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("product_id", lefProduct.getId() + "");
                    AgentImpl.getAgentImpl().onEvent(context, "from_productlist_to_productdetail", hashMap);
                }
            });

            // With 5 products, row 2 asks for index 5, which is out of range, so only the left
            // cell is filled.
            if (position * 2 + 1 < products.size()) {
                rightProduct = products.get(position * 2 + 1);
                item.mLayout2.setVisibility(View.VISIBLE);
                processGridItem(item.rightItem, rightProduct, adjustItemWidth);
            }
            if (rightProduct != null) {
                final Product rProduct = rightProduct;
                item.rightItem.mClickLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context, ProductDetailActivity.class);
                        in.putExtra("product", rProduct);

                        JumpManager.openPage(context, in);
                        HashMap<String, String> hashMap = new HashMap<String, String>();
                        hashMap.put("product_id", rProduct.getId() + "");
                        AgentImpl.getAgentImpl().onEvent(context, "from_productlist_to_productdetail", hashMap);
                    }
                });
            } else {
                // Replaces the listener a recycled row may still carry. Without this, tapping an
                // empty right slot would open the product it showed before.
                item.rightItem.mClickLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
        return convertView;
    }

    /**
     * 列表模式item处理
     */
    private void processTypeProductItem(final Product product, final SS.FreshItemProductsListitem item) {
        ImageDownloader.download(item.mProductImg, product.getImg_grid_url(),ImageOptions.cacheInMemory(R.drawable.fresh_image_default_small));
        item.mProductTitle.setText(product.getTitle());
        item.mTextLeftPrice.setText("￥" + product.getRetail_price());
        // The struck-through market price is shown only when it is positive and higher than the
        // retail price.
        item.mTextRightPrice.setVisibility(product.getMarket_price()>0f&&product.getMarket_price()>product.getRetail_price() ? View.VISIBLE : View.GONE);
        item.mTextRightPrice.setText("￥" + product.getMarket_price());
        // setFlags replaces all paint flags, leaving only anti-aliasing and strike-through.
        item.mTextRightPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The badges are reset first because recycled rows keep what their previous product
        // showed.
        item.mImgIconNew.setVisibility(View.GONE);
        item.mTextLabels.setVisibility(View.GONE);
        item.mImgProductSaleOut.setVisibility(View.GONE);
        if (product.getLabels() != null && product.getLabels().length > 0) {
            String lab = null;
            boolean isNew = false;
            boolean iSaleout = false;
            // Each label is matched by substring against the localized "new" and "sold out"
            // strings. Any other label becomes the text label, and when there are several, the
            // last one wins.
            for (String label : product.getLabels()) {
                if (label.contains(context.getString(R.string.fresh_product_label_new))) {
                    isNew = true;
                } else if (label.contains(context.getString(R.string.fresh_product_label_saleout))) {
                    iSaleout = true;
                } else {
                    lab = label;
                }
            }
            item.mImgIconNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
            item.mImgProductSaleOut.setVisibility(iSaleout ? View.VISIBLE : View.GONE);
            item.mTextLabels.setVisibility(lab != null ? View.VISIBLE : View.GONE);
            item.mTextLabels.setText(lab != null ? lab : "");
        }
        // Being out of stock shows the sold-out badge even when no label says so.
        if(product.isOut_of_stock()){
            item.mImgProductSaleOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 网格模式item处理
     */
    private void processGridItem(SS.FreshItemProductsListitem2Item item, final Product product, boolean adjustItemWidth) {
        //   调整宽高
        if (this.gridItemWidth > 0 && adjustItemWidth) {
            // Makes the image a square of gridItemWidth pixels on each side.
            item.mProductImg.setLayoutParams(new RelativeLayout.LayoutParams(this.gridItemWidth, this.gridItemWidth));
            item.mProductImg.invalidate();
            this.adjustedItemWidth = true;
            Logger.d(TAG, "processGridItem:" + adjustItemWidth);
        }

        ImageDownloader.download(item.mProductImg, product.getImg_grid_url(),ImageOptions.cacheInMemory(R.drawable.fresh_image_default_small));
        item.mProductTitle.setText(product.getTitle());
        item.mTextLeftPrice.setText("￥" + product.getRetail_price());
        // Unlike list mode, the grid shows the market price whenever it is positive, even if it is
        // not above the retail price.
        item.mTextRightPrice.setVisibility(product.getMarket_price() > 0f ? View.VISIBLE : View.GONE);
        item.mTextRightPrice.setText("￥" + product.getMarket_price());
        item.mTextRightPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        item.mImgIconNew.setVisibility(View.GONE);
        // Grid cells use INVISIBLE rather than GONE, so the label's space stays reserved even when
        // there is no label text.
        item.mTextLabels.setVisibility(View.INVISIBLE);
        item.mImgProductSaleOut.setVisibility(View.GONE);
        if (product.getLabels() != null && product.getLabels().length > 0) {
            String lab = null;
            boolean isNew = false;
            boolean iSaleout = false;

            for (String label : product.getLabels()) {
                if (label.contains(context.getString(R.string.fresh_product_label_new))) {
                    isNew = true;
                } else if (label.contains(context.getString(R.string.fresh_product_label_saleout))) {
                    iSaleout = true;
                } else {
                    lab = label;
                }
            }
            item.mImgIconNew.setVisibility(isNew ? View.VISIBLE : View.GONE);
            item.mImgProductSaleOut.setVisibility(iSaleout ? View.VISIBLE : View.GONE);
            item.mTextLabels.setVisibility(lab != null ? View.VISIBLE : View.INVISIBLE);
            item.mTextLabels.setText(lab != null ? lab : "");
        }
        if(product.isOut_of_stock()){
            item.mImgProductSaleOut.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only swaps the list reference. The shown rows change only after notifyDataSetChanged is
     * called.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }


    /**
     * Row tag for grid mode. It keeps the item objects of the left and right cells that getView
     * inflates and adds into mLayout1 and mLayout2.
     */
    class MyFreshItemProductsListitem2 extends SS.FreshItemProductsListitem2 {
        public SS.FreshItemProductsListitem2Item leftItem = null;
        public SS.FreshItemProductsListitem2Item rightItem = null;

        public MyFreshItemProductsListitem2(View root) {
            super(root);
        }
    }
}
