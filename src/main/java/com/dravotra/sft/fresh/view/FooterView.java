/*
 * Builds the footer view for a refresh list and switches its text between the idle and loading
 * messages. instance() must be called before any other method, because only it sets footerItem.
 */
package com.dravotra.sft.fresh.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;

/**
 * 刷新列表底部View
 */
public class FooterView {
    /**
     * Built from the inflated layout; its fields are the views that the show, hide and loading
     * methods change.
     */
    private SS.FreshItemFooter footerItem = null;
    private Context context;

    public View instance(Context context) {
        this.context = context;
        LayoutInflater mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, layout params from the XML root are not applied until the view is
        // added to its list.
        View view = mLayoutInflater.inflate(R.layout.fresh_item_footer, null);
        footerItem = new SS.FreshItemFooter(view);

        // The new footer starts idle, showing the "connect to load" text.
        stopLoading();

        return view;
    }

    /**
     * 隐藏FooterView
     */
    public void setFooterGone() {
        footerItem.mFooterLayout.setVisibility(View.GONE);
    }

    /**
     * 设置FooterView显示
     */
    public void setFooterVisible() {
        footerItem.mFooterLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 停止加载
     */
    public void stopLoading() {
        // Both loading methods make the footer visible first, so calling one after setFooterGone
        // shows it again.
        setFooterVisible();
        footerItem.mPulldownFooterLoading.setVisibility(View.GONE);
        footerItem.mPulldownFooterText.setText(R.string.fresh_state_connect_to_load);
    }

    /**
     * 开始加载
     */
    public void startLoading() {
        setFooterVisible();
        footerItem.mPulldownFooterLoading.setVisibility(View.GONE);
        // startLoading differs from stopLoading only in this text resource.
        footerItem.mPulldownFooterText.setText(R.string.fresh_state_connect_loading);
    }

}
