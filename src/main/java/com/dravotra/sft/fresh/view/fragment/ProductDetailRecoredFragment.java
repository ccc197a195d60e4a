/*
 * Lists a product's purchase records (trades) in a pull-down list with paging and an all/rated
 * filter toggle. apiGetProductTrades sends the current page, page size and filter.
 * onRequestFinished hands the result to updateUI, which replaces or appends to the trades list
 * shown by the adapter and decides whether the footer and load-more stay available. The shared
 * page counter goes back to 1 on refresh, on a filter toggle and on an error retry, and onMore
 * increments it. product is a public field and must be set before onCreateView, or no request is
 * sent.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.http.ProductTradesRequest;
import com.dravotra.sft.fresh.http.ProductTradesResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.Trade;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.Rotate3dAnimation;
import com.dravotra.sft.fresh.view.adapter.ProductTradesAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailRecoredFragment extends Fragment implements
        VoListener, PullDownView.OnPullDownListener {

    private static final String TAG = ProductDetailRecoredFragment.class
            .getSimpleName();
    /**
     * Page size sent as per_page; a page shorter than this is treated as the last one.
     */
    private static final int PER = 20;

    private SS.FreshItemProductDetailTabRecored self;
    private Context context;

    public Product product;
    /**
     * The same list object is given to the adapter and is changed in place.
     */
    private List<Trade> trades = new ArrayList<Trade>();
    private ProductTradesAdapter adapter;
    /**
     * Current filter, sent as the filter parameter and flipped by the filter icon.
     */
    private PurchaseFilter mFilter = PurchaseFilter.all;
    /**
     * One-based page number of the next request.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate ::");
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(
                R.layout.fresh_item_product_detail_tab_recored, null);

        self = new SS.FreshItemProductDetailTabRecored(view);

        initListView();

        // Resets to page 1 and empties the list before fetching with the flipped filter. The icon
        // turns half a revolution, and its image is swapped when the animation ends.
        self.mPurchaseFilterIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                page = 1;
                trades.clear();

                if (mFilter == PurchaseFilter.all) {
                    mFilter = PurchaseFilter.rated;
                    applyRotation(self.mPurchaseFilterIv,
                            R.drawable.fresh_selector_purchase_comment, 0, 180);
                } else {
                    mFilter = PurchaseFilter.all;
                    applyRotation(self.mPurchaseFilterIv,
                            R.drawable.fresh_selector_purchase_all, 0, 180);
                }
                apiGetProductTrades();
            }
        });

        // Tapping the error layout retries the first page with the current filter.
        self.mLayoutError.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                self.mLayoutError.setVisibility(View.GONE);
                page = 1;
                apiGetProductTrades();
            }
        });

        page = 1;
        apiGetProductTrades();

        return view;
    }

    private void initListView() {

        adapter = new ProductTradesAdapter(context, trades, product);
        self.mPullDownView.getListView().setAdapter(adapter);

        self.mPullDownView.enableAutoFetchMore(true, 1);
        // This fragment receives the list's refresh (onRefresh) and load-more (onMore) callbacks.
        self.mPullDownView.setOnPullDownListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(
                ProductDetailRecoredFragment.class.getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(
                ProductDetailRecoredFragment.class.getSimpleName());
    }

    private void applyRotation(ImageView view, int resId, float start, float end) {
        // Find the center of the view
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 2.0f;

        // Create a new 3D rotation with the supplied parameter
        // The animation listener swaps the image when the rotation ends
        final Rotate3dAnimation rotation = new Rotate3dAnimation(start, end,
                centerX, centerY, 0.0f, true);
        // The rotation runs for 500 ms and speeds up as it goes. Because fillAfter is false, the
        // view returns unrotated at the end, just as the listener sets the new image.
        rotation.setDuration(500);
        rotation.setFillAfter(false);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView(view, resId));

        view.startAnimation(rotation);
    }

    /**
     * Swaps the icon's image when the rotation finishes, so the new filter's image appears without
     * the view staying rotated.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        private final int mResId;
        private ImageView mView;

        private DisplayNextView(ImageView view, int resId) {
            mView = view;
            mResId = resId;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        public void onAnimationEnd(Animation animation) {
            mView.setImageResource(mResId);
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onResponse :: response = " + response);
        // Progress and error views are hidden, and the header and footer restored, before success
        // or failure is known.
        self.mPurchaseProgressBar.setVisibility(View.GONE);
        self.mLayoutError.setVisibility(View.GONE);
        self.mPullDownView.setShowHeader();
        self.mPullDownView.setShowFooter();
        if (response != null && response.getResultType() == ResultType.SUCCESS
                && response instanceof ProductTradesResponse) {
            ProductTradesResponse mResponse = (ProductTradesResponse) response;

            List<Trade> newTrades = mResponse.getTrades();
            updateUI(newTrades);
        } else {
            Toast.makeText(context, R.string.fresh_get_data_failure,
                    Toast.LENGTH_SHORT).show();
            // A NO_NETWORK result gets the no-network image and text; every other failure gets the
            // no-data pair.
            if (response != null && response.getResultType() == ResultType.NO_NETWORK) {
                self.mImgError
                        .setImageResource(R.drawable.fresh_icon_nonet);
                self.mTextError
                        .setText(R.string.fresh_state_connect_exception);
            } else {
                self.mImgError
                        .setImageResource(R.drawable.fresh_icon_nodata);
                self.mTextError.setText(R.string.fresh_state_no_data);
            }

            // Passing null keeps the rows already loaded; the error layout becomes visible only if
            // the list is empty.
            updateUI(null);
        }
    }

    private void apiGetProductTrades() {
        Logger.i(TAG, "apiGetProductTrades ::");
        if (product == null) {
            Logger.w(TAG, "apiGetProductTrades :: product is null");
            return;
        }

        self.mLayoutError.setVisibility(View.GONE);
        // Only a first-page load shows the central progress bar and hides the footer; later pages
        // rely on the list's own load-more indicator.
        if (page == 1) {
            self.mPurchaseProgressBar.setVisibility(View.VISIBLE);
            self.mLayoutError.setVisibility(View.GONE);
            self.mLayoutNeterror.setVisibility(View.GONE);
            self.mPullDownView.setHideFooter();
        }
        ProductTradesRequest request = new ProductTradesRequest();
        request.setId(product.getId());
        request.getParams().put("page", page);
        request.getParams().put("per_page", PER);
        request.getParams().put("filter", mFilter);
        // Marks the request as cacheable.
        request.setShouldCache(true);
        VoNetCenter.doRequest(context, request, this);
    }

    /**
     * On page 1, non-null results replace the list; on later pages they are appended. For example,
     * page 1 returns 20 rows, so the footer and load-more stay. Page 2 then returns 7 rows: 7 < 20
     * triggers notifyDidMoreNone, and the list holds 27.
     */
    private void updateUI(List<Trade> newTrades) {

        if (newTrades != null) {
            if (page == 1) {
                trades.clear();
            }
            trades.addAll(newTrades);

            adapter.setTrades(trades);
        }

        self.mPullDownView.RefreshComplete();
        self.mPullDownView.notifyDidMore();

        // An empty list shows the error layout instead of a footer.
        if (trades == null || trades.size() == 0) {
            self.mPullDownView.setHideFooter();
            self.mLayoutError.setVisibility(View.VISIBLE);
        } else {
            if (newTrades == null || newTrades.size() < PER) {
                self.mPullDownView.notifyDidMoreNone();
            }

            // A total below one page means everything fit on the first page, so the footer is
            // hidden.
            if (trades == null || trades.size() < PER) {
                self.mPullDownView.setHideFooter();
            }
        }
    }

    /**
     * Purchase filter choices, each holding a string form of its name.
     */
    public enum PurchaseFilter {

        all("all"),

        rated("rated");

        public final String nativeString;

        private PurchaseFilter(String aFilter) {
            nativeString = aFilter;
        }
    }

    @Override
    public void onRefresh() {
        // Starts again from page 1; a successful response then replaces the list rather than
        // appending to it.
        page = 1;
        apiGetProductTrades();
    }

    @Override
    public void onMore() {
        // The page number goes up before the request, so the response is treated as a later page
        // and appended.
        page++;
        apiGetProductTrades();
    }

}
