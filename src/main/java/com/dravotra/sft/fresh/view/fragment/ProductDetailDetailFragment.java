/*
 * Shows a product's detail page, fetched as HTML, in a WebView on the product detail screen. The
 * detail link comes from the product given through setProduct or a broadcast, or else from the
 * host ProductDetailActivity. startDetailRequest sends the request through VoNetCenter, and
 * onRequestFinished puts the returned HTML into the WebView. loadedBasic allows only one request
 * at a time and is cleared only on failure. The broadcast receiver is registered in onAttach and
 * removed in onDetach, so broadcasts that supply a product can only start a load while the
 * fragment is attached.
 */
package com.dravotra.sft.fresh.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravotra.sft.fresh.ProductDetailActivity;
import com.dravotra.sft.fresh.ProductsWithCateActivity;
import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.SS;
import com.dravotra.sft.fresh.http.ProductWebDetailRequest;
import com.dravotra.sft.fresh.http.ProductWebDetailResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;

/**
 * 商品详情 -> 详情模块
 */
public class ProductDetailDetailFragment extends Fragment implements
		VoListener {

	private static final String TAG = ProductDetailDetailFragment.class.getSimpleName();
	/**
	 * Can be replaced by setProduct, by a received broadcast, or by the host activity's product
	 * when its detail link is empty.
	 */
	public Product product;
	private Context context;
	/**
	 * View holder built in onCreateView; every method that touches views relies on it being set
	 * first.
	 */
	private SS.FreshItemProductDetailTabDetail self;

	private ProductReceiver productReceiver = new ProductReceiver();
	private IntentFilter intentFilter = new IntentFilter("action_detail_tab_detail");
	/**
	 * Set when a request goes out and cleared only when the response has no HTML, so after a
	 * success later broadcasts do not reload the page.
	 */
	private boolean loadedBasic;
	private String url;
	private int initNum;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate ::");
		super.onCreate(savedInstanceState);
		context = getActivity();
	}
	
	public void setProduct(Product product) {
		this.product = product;
	}

	/**
	 * Takes the link from this fragment's product, or falls back to the host activity's product
	 * when that link is empty; the cast assumes the host is a ProductDetailActivity. Returns
	 * without sending anything when there is no product, no link, the fragment is not added, or a
	 * load has already started.
	 */
	private void startDetailRequest() {

        Logger.i(TAG, "startDetailRequest :: ");
        if (product == null) {
            Logger.w(TAG, "startDetailRequest :: product is null");
            return;
        }
        String descUrl = product.getDetail_link();
        if (TextUtils.isEmpty(descUrl)) {
            ProductDetailActivity activity = (ProductDetailActivity) getActivity();
            product = activity.getProduct();
            Logger.d(TAG, "startDetailRequest :: From activity product = " + product);
            if (TextUtils.isEmpty(product.getDetail_link())) {
                Logger.w(TAG, "startDetailRequest :: product is null");
                return;
            }
            descUrl = product.getDetail_link();
        }

        Logger.d(TAG, "startDetailRequest :: product = " + product);
        // This check comes after the link is resolved, so the activity fallback may replace
        // product even when no request follows.
        if (!isAdded() || loadedBasic)
            return;

		// Set before sending, so a broadcast that arrives while the request is in flight cannot
		// start a second request.
		loadedBasic = true;
		
    	// Hides the error views and shows the progress bar for the duration of the request.
    	processErrorOrNoData(false);
    	self.mProgressBar.setVisibility(View.VISIBLE);

        ProductWebDetailRequest request = new ProductWebDetailRequest();
        request.setUrl(descUrl);
        url = descUrl;
        request.getHeaders().put("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/535.1 (KHTML, like Gecko) Chrome/14.0.835.202 Safari/535.1");
    	if (TextUtils.isEmpty(url) || url.equals(descUrl)) {
    		VoNetCenter.doRequest(context, request, this);
    	} else {
	       self.mWebView.loadUrl(url);
    	}
	}

	
	@Override
	public void onResume() {
	    Logger.d(TAG, "onResume:"+initNum);
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(ProductDetailDetailFragment.class.getSimpleName());
	}
	
	@Override
	public void onPause() {
	    Logger.d(TAG, "onPause");
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(ProductDetailDetailFragment.class.getSimpleName());
	}
	
    private void registerReceiver() {
        try {
            getActivity().registerReceiver(productReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterReceiver() {
        try {
            getActivity().unregisterReceiver(productReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onAttach(Activity activity) {
        // Pairs with onDetach, so the receiver is live only while the fragment is attached; the
        // helpers catch and print any exception from registering or unregistering.
        registerReceiver();
        super.onAttach(activity);
        Logger.d(TAG, "onAttach");
    }
    
	@Override
	public void onDetach() {
        Logger.i(TAG, "onDetach ::");
		unregisterReceiver();
	    super.onDetach();
	}
	
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.fresh_item_product_detail_tab_detail, container, false);

		self = new SS.FreshItemProductDetailTabDetail(view);
		// Scripts in the loaded detail HTML need JavaScript to run.
		self.mWebView.getSettings().setJavaScriptEnabled(true);
		self.mWebView.getSettings().setSupportZoom(true);
		self.mWebView.getSettings().setBuiltInZoomControls(true); //显示放大缩小 controler  
		self.mWebView.getSettings().setDefaultTextEncodingName("GBK");//设置默认为gbk
		self.mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {		
				Logger.i(TAG,"shouldOverrideUrlLoading :: url "+url);
				if(url!=null){
					if(url.startsWith("app://api/v1/products?article_id=")){
						String tmpArticleId = url.substring("app://api/v1/products?article_id=".length());
						Logger.d(TAG, "shouldOverrideUrlLoading :: tmpArticleId = " + tmpArticleId);
						Intent intent = new Intent(getActivity(),ProductsWithCateActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.putExtra("article_id", tmpArticleId);
						JumpManager.openPage(getActivity(), intent);
					}
				}
				return true;
			}

			@Override  
			public void onPageStarted(WebView view, String url, Bitmap favicon) {  
				Logger.i(TAG,"onPageStarted :: url = "+url);  
				// The progress bar also follows WebView page loads, not just the network request.
				self.mProgressBar.setVisibility(View.VISIBLE);
				super.onPageStarted(view, url, favicon);
			}  

			@Override  
			public void onPageFinished(WebView view, String url) {  
				Logger.i(TAG,"onPageFinished :: url = "+url);  
				self.mProgressBar.setVisibility(View.GONE);
				super.onPageFinished(view, url);  
			}  
		});

        // Starting state: the error layout is visible with loading text. processErrorOrNoData
        // always sets the no-data text, which is why the loading text is set after the call.
        // startDetailRequest then swaps in the progress bar if it sends a request.
        processErrorOrNoData(true);
    	self.mTextError.setText(getString(R.string.fresh_state_connect_loading));
    	self.mProgressBar.setVisibility(View.GONE);
    	
    	startDetailRequest();
		
		return view;
	}

	/**
	 * The progress bar is hidden before the isAdded check. Non-null HTML is loaded with no base
	 * URL and as UTF-8. Any other result clears loadedBasic, so a later broadcast can retry, and
	 * shows the error views. Exceptions while handling the response are caught and printed.
	 */
	@Override
	public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onResponse :: response = " + response);
        self.mProgressBar.setVisibility(View.GONE);
		if (isAdded()) {
			try {
				if(response != null && response instanceof ProductWebDetailResponse){
					ProductWebDetailResponse afterResponse = (ProductWebDetailResponse) response;
					String htmlCode = afterResponse.getHtmlCode();
					Logger.i(TAG, "htmlCode:"+htmlCode);
					if(htmlCode != null){
						self.mLayoutError.setVisibility(View.GONE);
						self.mWebView.loadDataWithBaseURL(null, htmlCode, "text/html", "UTF-8", null);
					}else{
						loadedBasic = false;
						processErrorOrNoData(true);
					}
				} else {
					loadedBasic = false;
					processErrorOrNoData(true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Toggles the error layout, text and image together. It always resets the text to the no-data
	 * string, so a caller that wants other text must set it afterwards.
	 */
	private void processErrorOrNoData(boolean open) {
		int visibility = open ? View.VISIBLE : View.GONE;
		self.mLayoutError.setVisibility(visibility);
		self.mTextError.setVisibility(visibility);
		self.mImgError.setVisibility(visibility);
		self.mTextError.setText(getString(R.string.fresh_state_no_data));
	}
	
    private class ProductReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with the matching action are handled. The serialized product extra
            // replaces the current one; if it is null, startDetailRequest returns early. If a load
            // has already started, nothing is fetched again.
            if (intent != null && "action_detail_tab_detail".equals(intent.getAction())) {
                Product product = (Product) intent.getSerializableExtra("product");
                Logger.d(TAG, "onReceive :: product = "+product);
                
                setProduct(product);
                
                startDetailRequest();
            }
        }

    }
}
