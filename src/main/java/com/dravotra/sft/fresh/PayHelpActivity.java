/*
 * Lists bank accounts for payment from string-array resources and opens a full photo of the one
 * tapped. Each name in fresh_bank_data is resolved by ResUtils to another array resource, and that
 * String[] becomes one row, indexed by the ICON through IMG constants. A tap builds an image URL
 * from the row's IMG field and opens ViewPhotoActivity. On the first resume a delayed scroll
 * brings the scroll view back to the top.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.ResUtils;
import com.dravotra.sft.fresh.view.adapter.PayAdatper;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class PayHelpActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = PayHelpActivity.class.getSimpleName();
    private SS.FreshActivityPayHelp self;
    private List<String[]> banks = new ArrayList<String[]>();
    private PayAdatper adatper;
    /**
     * Index constants into each bank's String[]; every inner array needs at least five entries, or
     * reading IMG throws.
     */
    public static final int ICON = 0;
    public static final int HOLDER = 1;
    public static final int BANK_NAME = 2;
    public static final int ACCOUNT = 3;
    public static final int IMG = 4;

    /**
     * is first init the view
     */
    private boolean firstInit = true;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = new SS.FreshActivityPayHelp(this);
        context = this;

        initNaviBar();
        initListView();
    }

    private void initNaviBar() {
        self.mFreshNaviBack.setVisibility(View.VISIBLE);
        self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        self.mFreshNaviTitle.setText(getTitle());
    }

    private void initListView() {
        String[] bankNames = getResources().getStringArray(R.array.fresh_bank_data);
        for (int i = 0; i < bankNames.length; ++i) {
            // Looks up the array resource id by the name listed in the outer array, so each listed
            // name must exist as an array resource.
            String[] bankInfo = getResources().getStringArray(
                    ResUtils.getInstance(context).getRArray(bankNames[i]));
            banks.add(bankInfo);
        }
        // Remove ListView Item Default Selected Color
        self.mPayListview.setSelector(R.drawable.fresh_shape_transparent_bg);
        adatper = new PayAdatper(context, banks);
        self.mPayListview.setAdapter(adatper);
        self.mPayListview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter, built over banks, returning that row's String[].
        String[] bankInfo = (String[]) adatper.getItem(position);
        String img = bankInfo[IMG];
        // Appends a fixed images path, the IMG value and a .jpg suffix to the image server base
        // URL.
        String url = FreshApplication.getImgServerUrl() + "images/20140724/" + img + ".jpg";

        Intent intent = new Intent(this, ViewPhotoActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AgentImpl.getAgentImpl().onResume(this);
        Logger.d(TAG, "onResume :: x,y:" + self.mPayScroll.getScrollX() + "," + self.mPayScroll.getScrollY());
        // Posted with a 100 ms delay so the scroll runs after layout, and only on the first
        // resume, so later resumes keep the user's scroll position.
        if (firstInit) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    self.mPayScroll.scrollTo(self.mPayScroll.getScrollX(), 0);
                }
            }, 100);
        }
        firstInit = false;
    }
}
