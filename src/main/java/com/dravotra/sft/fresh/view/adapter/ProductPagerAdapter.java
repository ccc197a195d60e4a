/*
 * Supplies the three tabs of a product detail pager: basic info, picture details and purchase
 * records. Each fragment is created by class name and given the product through its public field,
 * and the tab titles come from string resources chosen by position.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.view.fragment.ProductDetailBasicFragment;
import com.dravotra.sft.fresh.view.fragment.ProductDetailDetailFragment;
import com.dravotra.sft.fresh.view.fragment.ProductDetailRecoredFragment;

public class ProductPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private Product product;


    public ProductPagerAdapter(Context context, FragmentManager fm, Product product) {
        super(fm);
        this.context = context;
        this.product = product;
    }

    /**
     * Sets neither context nor product, so both stay null with this constructor.
     */
    public ProductPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Fixed at three pages; any other position passed to getPageTitle or getItem falls back to
        // the basic page.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence charPosition = position == 0 ? context.getString(R.string.fresh_product_pager_item_basic) :
                position == 1 ? context.getString(R.string.fresh_product_pager_item_picmsg) :
                        position == 2 ? context.getString(R.string.fresh_product_pager_item_record) :
                                context.getString(R.string.fresh_product_pager_item_basic);
        return charPosition;
    }


    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = Fragment.instantiate(context, ProductDetailBasicFragment.class.getName());
            ((ProductDetailBasicFragment) fragment).product = product;
        } else if (position == 1) {
            fragment = Fragment.instantiate(context, ProductDetailDetailFragment.class.getName());
            ((ProductDetailDetailFragment) fragment).product = product;
        } else if (position == 2) {
            fragment = Fragment.instantiate(context, ProductDetailRecoredFragment.class.getName());
            ((ProductDetailRecoredFragment) fragment).product = product;
        } else {
            fragment = Fragment.instantiate(context, ProductDetailBasicFragment.class.getName());
            ((ProductDetailBasicFragment) fragment).product = product;
        }
        return fragment;
    }
}
