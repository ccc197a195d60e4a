/*
 * Binds cart products to rows showing an image, title, SKU value, price, quantity and a selection
 * checkbox, and exposes order figures derived from a stored collect amount. The plus and minus
 * buttons change the SKU quantity in place, save the product through
 * CacheUtils.updateProductFromCart and refresh the list. The checkbox writes straight to each
 * product's checked flag. The figures chain: shipping is 20 whenever collect is non-zero, total is
 * collect plus shipping, balance is 0, and payment is total minus balance.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.List;

public class CartAdapter extends BaseAdapter {
    private static final String TAG = CartAdapter.class.getSimpleName();
    private Context context;
    private List<Product> products;
    private float shipping = 0.0f;
    private float collect = 0.0f;
    private float total = 0.0f;
    private float balance = 0.0f;
    private float payment = 0.0f;
    /**
     * When true, each row shows the layout holding the quantity controls; when false, that layout
     * is hidden.
     */
    public boolean editMode = false;

    public CartAdapter(Context context, List<Product> products, boolean editMode) {
        this.editMode = editMode;
        this.context = context;
        this.products = products;
    }

    public CartAdapter() {
    }

    @Override
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final SS.FreshItemProductCart cart;
        // A new holder is created only for fresh views. Recycled views reuse their tag, which must
        // be this adapter's holder type.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_product_cart, null);
            cart = new SS.FreshItemProductCart(convertView);
            convertView.setTag(cart);
        } else {
            cart = (SS.FreshItemProductCart) convertView.getTag();
            // Old listeners must be cleared before rebinding. Otherwise setChecked below would
            // fire the previous row's listener and write a checked flag onto the wrong product.
            cart.mProductCheckbox.setOnCheckedChangeListener(null);
            cart.mNumPlus.setOnClickListener(null);
            cart.mNumSub.setOnClickListener(null);
        }

        Product product = (Product) getItem(position);
        Logger.d(TAG, "getView :: product = " + product);
        // If the product lacks photos or a grid image URL, it is looked up in the local database
        // by id. The cached json is copied onto the product in the list, and the cached image URL
        // is shown.
        if (product.getPhotos() != null && product.getImg_grid_url() != null) {
            ImageDownloader.download(cart.mProductIv, product.getImg_grid_url(), ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_small));
        } else {
            Product productCache = CacheUtils.getProuctFromDB(context, product.getId());
            Logger.d(TAG, "getView :: cacheProduct = " + productCache);
            if (productCache != null) {
                products.get(position).json = productCache.json;
                ImageDownloader.download(cart.mProductIv, productCache.getImg_grid_url(), ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_small));
            }
        }
        cart.mProductTitle.setText(products.get(position).getTitle());
        final int pos = position;
        cart.mProductCheckbox.setChecked(products.get(position).checked);
        Logger.d(TAG, "checkBoxChecked:" + position + "," + products.get(position).checked);
        // Checking or unchecking a box updates the product in the shared list and redraws the list
        // so the row stays in step with its flag.
        cart.mProductCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                Logger.i(TAG, "onCheckedChanged position = " + pos + "," + isChecked);
                products.get(pos).checked = isChecked;
                Logger.i(TAG, "onCheckedChanged position = " + pos + "," + products.get(pos).checked);
                CartAdapter.this.notifyDataSetChanged();
            }
        });

        // Price, shown with a fullwidth yen sign, and quantity are set only when the product has a
        // SKU. Otherwise these views keep whatever text the recycled row last held.
        if (products.get(position).getSku() != null) {
            cart.mProductPrice.setText("\uffe5" + products.get(position).getSku().getRetail_price());
            cart.mNumText.setText("x" + products.get(position).getSku().getQuantity());
            cart.mNumTextEdit.setText("" + products.get(position).getSku().getQuantity());
        }

        final SS.FreshItemProductCart cartItem = cart;
        // Raises the quantity by one, saves it and marks the product as selected, so adding to an
        // item also ticks it.
        cart.mNumPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG, "onClick :: mNumPlus");
                int productNum = products.get(pos).getSku().getQuantity();
                productNum++;
                products.get(pos).getSku().setQuantity(productNum);
                CacheUtils.updateProductFromCart(context, products.get(pos));
                cartItem.mNumText.setText("x" + productNum);
                cartItem.mNumTextEdit.setText("" + productNum);
                products.get(pos).checked = true;
                getTotal();
                notifyDataSetChanged();
            }
        });

        cart.mNumSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(TAG, "onClick :: mNumSub");
                int productNum = products.get(pos).getSku().getQuantity();
                productNum--;
                // The quantity is clamped at zero; for example, 1 becomes 0 and 0 stays 0. An item
                // at zero is unchecked but stays in the list.
                if (productNum <= 0) {
                    productNum = 0;
                }
                products.get(pos).getSku().setQuantity(productNum);
                CacheUtils.updateProductFromCart(context, products.get(pos));
                cartItem.mNumText.setText("x" + productNum);
                cartItem.mNumTextEdit.setText("" + productNum);
                if (productNum <= 0) {
                    products.get(pos).checked = false;
                }
                getTotal();
                notifyDataSetChanged();
            }
        });

        // Without a SKU, both the label and the value are hidden so the row shows no empty
        // property line.
        ProductProp property = products.get(position).getSku();
        if (property != null) {
            cart.mProductSkuText.setText("" + property.getValue());
        } else {
            cart.mProductSkuLabel.setVisibility(View.GONE);
            cart.mProductSkuText.setVisibility(View.GONE);
        }
        cart.mProductNumPlusLayout2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Shipping is a flat 20 whenever collect is non-zero. For example, collect 35.5 gives shipping
     * 20 and total 55.5, while collect 0 gives total 0.
     */
    public float getShipping() {
        return (getCollect() == 0 ? 0 : 20);
    }

    public void setShipping(float shipping) {
        this.shipping = shipping;
    }

    public float getTotal() {
        return getCollect() + getShipping();
    }

    public void setTotal(float total) {
        this.total = total;
    }

    /**
     * Balance is always 0, so payment below always equals the total.
     */
    public float getBalance() {
        return 0;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    /**
     * Payment is clamped at 0 when the balance covers the total; otherwise it is the shortfall.
     */
    public float getPayment() {
        return (getBalance() >= getTotal() ? 0 : getTotal() - getBalance());
    }

    public void setPayment(float payment) {
        this.payment = payment;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * Collect is the only stored amount the derived figures read. It changes only through
     * setCollect and is not summed from the products here.
     */
    public float getCollect() {
        return collect;
    }

    public void setCollect(float collect) {
        this.collect = collect;
    }
}
