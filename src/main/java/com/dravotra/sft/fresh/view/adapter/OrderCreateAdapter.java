/*
 * Lists the products of an order being created and computes the order's money figures for the
 * caller. getView shows each product's image and title, and when the product has a SKU, its price,
 * quantity and value too. Shipping, total and payment are derived from the collect amount on every
 * call rather than read from their fields.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class OrderCreateAdapter extends BaseAdapter {
    private final static String TAG = OrderCreateAdapter.class.getSimpleName();
    
    /**
     * Set by the constructor argument or setProducts; a null list gives zero rows.
     */
    private List<Product> products = new ArrayList<Product>();
    private Context context;
    
    private float shipping = 0;	// 配送费
    private float collect = 0;	// 商品金额
    private float total = 0;	// 总计
    private float balance = 0;	// 可用余额
    private float payment = 0;	// 应付款
    
    public OrderCreateAdapter() {
    }
    
    public OrderCreateAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Logger.i(TAG, "getView :: position = "+position+" convertView = "+convertView+" parent = "+parent);
        SS.FreshItemProductOrderCreate c;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.fresh_item_product_order_create, null);
            c = new SS.FreshItemProductOrderCreate(convertView);
            convertView.setTag(c);
        } else {
            c = (SS.FreshItemProductOrderCreate) convertView.getTag();
        }
        
        Product product = (Product) getItem(position);
        
        ImageDownloader.download(c.mProductIv, product.getImg_list_url(),
                ImageOptions.cacheInMemoryOnDiskWithRGB_565(R.drawable.fresh_image_default_small));
        c.mProductTitle.setText(product.getTitle());
        ProductProp sku = product.getSku();
        // Without a SKU the SKU label and value are hidden, and the price and quantity text is not
        // set.
        if (sku != null) {
            c.mProductPrice.setText("￥" + sku.getRetail_price());
            c.mNumText.setText("x" + sku.getQuantity());
            c.mProductSkuText.setText("" + sku.getValue());
        } else {
            c.mProductSkuLabel.setVisibility(View.GONE);
            c.mProductSkuText.setVisibility(View.GONE);
        }
        
        return convertView;
    }
    
    /**
     * A flat fee: 20 whenever collect is non-zero, otherwise 0; the shipping field is not
     * consulted.
     */
    public float getShipping() {
		return getCollect() != 0 ? 20f : 0f;
	}

	public void setShipping(float shipping) {
		this.shipping = shipping;
	}

	/**
	 * Example: collect 35.5 gives shipping 20 and total 55.5; collect 0 gives total 0.
	 */
	public float getTotal() {
		return getCollect()+getShipping();
	}

	public void setTotal(float total) {
		this.total = total;
	}

	/**
	 * Always zero, so no balance is deducted.
	 */
	public float getBalance() {
		// 固定为0，即不抵余额
		return 0f;
	}

	public void setBalance(float balance) {
		this.balance = balance;
	}

	public float getPayment() {
		// With balance 0 this equals the total, for example 55.5 in the case above; the first
		// branch yields 0 only when the balance covers the whole total.
		return getBalance() >= getTotal() ? 0f : getTotal() - getBalance();
	}

	public void setPayment(float payment) {
		this.payment = payment;
	}
	

	/**
	 * Does not call notifyDataSetChanged, so the caller must refresh the list itself.
	 */
	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public float getCollect() {
		return collect;
	}

	/**
	 * The caller sets this product amount; shipping, total and payment all follow from it.
	 */
	public void setCollect(float collect) {
		this.collect = collect;
	}

}
