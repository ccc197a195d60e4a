package com.dravotra.sft.fresh;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.http.ArticleDetailRequest;
import com.dravotra.sft.fresh.http.ArticleDetailResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.IdUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ArticleDetailActivity extends BaseActivity implements View.OnClickListener ,VoListener {
	private static final String TAG = ArticleDetailActivity.class.getSimpleName();
	/**
	 * Holds this activity so anonymous listeners and inner classes can use it as the Context for
	 * analytics, navigation and toasts.
	 */
	private Context context;
	private Article mArticle;
	/**
	 * View holder created in onCreate; every view access in this class goes through it.
	 */
	private SS.FreshActivityArticle self;
	/**
	 * Cached favorite copy of the current article, or null; apiGetArticleData and
	 * onRequestFinished use it as the offline body, and onClick re-reads it on each tap.
	 */
	private Article mFavoriteArticle;
	/**
	 * Read by finish to decide whether to reopen MainActivity.
	 */
	private boolean isFromNotification = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.d(TAG,"onCreate ::");
		super.onCreate(savedInstanceState);
		context = this;
		// Must be created before initNaviBar and initWebView, which dereference its views.
		self = new SS.FreshActivityArticle(this);
		Uri uri = getIntent().getData();
		Uri tmpUri = Uri.parse("view://article");
		if(uri != null && uri.getScheme().equals(tmpUri.getScheme())){
			String id = uri.getQueryParameter("id");
			// A 32-character id is already encrypted and taken as is.
			mArticle = new Article();
			mArticle.setId(id);
			// Example: the id "1234" is not 32 characters long, so it is replaced by the IdUtils
			// result and an analytics event records the article id.
			if(id.length() != 32){
				id = IdUtils.encryptArticleIdFromJNI(id);
				mArticle.setId(id);
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("article_id", mArticle.getId() + "");
				AgentImpl.getAgentImpl().onEvent(context, "from_im_to_articledetail", map);
			}
		}
		// Without a deep link the article must come from the "article" extra, because the
		// following lines dereference mArticle unconditionally.
		if(mArticle == null){
			mArticle = (Article) getIntent().getSerializableExtra("article");
		}
		isFromNotification = getIntent().getBooleanExtra("from_notification", false);
		initNaviBar();
		initWebView();
		
		// The key is "19_FAVORITE_ARTICLE_" plus the article id, the same key that onClick writes
		// and removes.
		mFavoriteArticle = CacheUtils.getFreshObjectFromDB(this, "19_FAVORITE_ARTICLE_" + mArticle.getId() ,Article.class);
		// The button shows the filled icon when a favorite is cached, the outline icon when the
		// article carries json, and is hidden otherwise.
		if(mFavoriteArticle != null){
			self.mBtnFavorite.setVisibility(View.VISIBLE);
			self.mBtnFavorite.setImageResource(R.drawable.fresh_favoured_icon);
		}else if(mArticle.json != null){
			self.mBtnFavorite.setVisibility(View.VISIBLE);
			self.mBtnFavorite.setImageResource(R.drawable.fresh_favour_icon);
		}else {
			self.mBtnFavorite.setVisibility(View.GONE);
		}
		if(mArticle != null && mArticle.getTitle() != null){
			self.mFreshNaviTitle.setText(mArticle.getTitle());
		}
		// The error layout retries with the same id, so a failed load can be repeated without
		// leaving the screen.
		apiGetArticleData(mArticle.getId());
		self.mLayoutError.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				apiGetArticleData(mArticle.getId());
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void initWebView(){
		self.mWebView.getSettings().setJavaScriptEnabled(true);
		self.mWebView.setWebViewClient(new PlayWebViewClient());
		self.mWebView.setWebChromeClient(new PlayWebChromeClient());
		self.mWebView.setBackgroundColor(Color.TRANSPARENT);
		self.mWebView.addJavascriptInterface(this, "adultshop");
		try {
			// getSDKVer yields a string; a non-numeric value throws, the catch below logs it, and
			// the default layer type is kept.
			if (Integer.parseInt(MiscUtils.getSDKVer()) >= 11) {
				Logger.d(TAG," initWebView :: mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE....");
				self.mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		} catch (Exception e) {
			Logger.e(TAG, "onCreate :: error to get sdk version....");
		}
		// Download links are handed to whatever app handles ACTION_VIEW for the URL instead of
		// being fetched by the WebView.
		self.mWebView.setDownloadListener(new DownloadListener() {
				
				@Override
				public void onDownloadStart(String url, String userAgent,
						String contentDisposition, String mimetype,
						long contentLength) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
		            intent.setData(Uri.parse(url));
		            startActivity(intent);
				}
			});
	}
	/**
	 * A cached favorite with a non-empty body is rendered immediately and the spinner hidden;
	 * otherwise the spinner is shown. In both cases a request is sent, tagged with TAG so onStop
	 * can cancel it, and onRequestFinished replaces the content with the fresh result.
	 */
	private void apiGetArticleData(String articleId){
		self.mBtnFavorite.setVisibility(View.INVISIBLE);
		self.mWebView.setVisibility(View.VISIBLE);
		self.mLayoutError.setVisibility(View.GONE);
		if(mFavoriteArticle != null && !TextUtils.isEmpty(mFavoriteArticle.getBody())){
			mArticle.setBody(mFavoriteArticle.getBody());
			mArticle.setTitle(mFavoriteArticle.getTitle());
			self.mFreshNaviTitle.setText(mFavoriteArticle.getTitle());
			self.mBtnFavorite.setVisibility(View.VISIBLE);
			// Loads the HTML string with a fixed base URL, so relative references in the body
			// resolve against that host.
			self.mWebView.loadDataWithBaseURL("http://api.shop.example/v2", mFavoriteArticle.getBody(), "text/html", "UTF-8",null);
			self.mProgressBar.setVisibility(View.GONE);
		}else {
			self.mProgressBar.setVisibility(View.VISIBLE);
		}
		ArticleDetailRequest request = new ArticleDetailRequest();
		request.setId(articleId);
		request.setTag(TAG);
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}
	@JavascriptInterface
	public boolean openProduct(String product_id){
		if(TextUtils.isEmpty(product_id)){
			Logger.w(TAG, " openProduct :: product_id is empty");
			return true;
		}
		HashMap<String,String> map = new HashMap<String,String>();
		map.put("product_id", product_id);
		AgentImpl.getAgentImpl().onEvent(context, "from_articledetail_to_productdetail", map);
		Product product = new Product();
		product.setId(product_id);
		Intent intent = new Intent(this, ProductDetailActivity.class);
		intent.putExtra("product", product);
		JumpManager.openPage(context, intent);
		return false;
	}

	private class PlayWebChromeClient extends WebChromeClient{
		
		public PlayWebChromeClient() {
			super();
		}

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			// Returning true marks every page console message as handled.
			return true;
		}
	}
	private class PlayWebViewClient extends WebViewClient{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// ret stays true for the three recognised link kinds, so the WebView does not load
			// them itself; any other URL uses the default handling.
			boolean ret = true;
			
			Logger.i(TAG,"shouldOverrideUrlLoading :: url = " + url);
			if(url != null && url.startsWith("app://api/v1/products?article_id=")){
				String tmpArticleId = url.substring("app://api/v1/products?article_id=".length());
				Logger.d(TAG,"shouldOverrideUrlLoading :: tmpArticleId = " + tmpArticleId);
				Intent intent = new Intent(ArticleDetailActivity.this, ProductsWithCateActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP); 
				intent.putExtra("article_id", tmpArticleId);
				JumpManager.openPage(context, intent);
			}else if(url != null && url.contains("articles?")){//跳转到文章
				try {
					Intent intent = new Intent(ArticleDetailActivity.this, ArticleDetailActivity.class);
					Article article = new Article(new JSONObject());
					// Everything after the first '?' becomes the id, e.g. "x/articles?abc" gives
					// "abc". Because the Article is built from a JSONObject, its json is non-null,
					// so the new screen shows the outline favorite button.
					String[] strs = url.split("\\?");
					String id = strs[1];
					article.setId(id);
					intent.putExtra("article", article);
					JumpManager.openPage(context, intent);
				} catch (Exception e) {
					Logger.e(TAG,"exception:" + e.getMessage());
					e.printStackTrace();
				}
			}else if(url != null && url.contains("products?")){//跳转到商品
				try {
					Product product = new Product();
					// As for articles, the text after '?' is the product id; a URL with nothing
					// after '?' throws, and the exception is only logged.
					String[] strs = url.split("\\?");
					product.setId(strs[1]);
					Intent intent = new Intent(ArticleDetailActivity.this, ProductDetailActivity.class);
					intent.putExtra("product", product);
					JumpManager.openPage(context, intent);
				} catch (Exception e) {
					Logger.e(TAG,"exception2:" + e.getMessage());
					e.printStackTrace();
				}
			}else {
				ret = super.shouldOverrideUrlLoading(view, url);
				
			}
			return ret;
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			Logger.i(TAG,"onPageStarted :: url = " + url);
			// Also fires for loadDataWithBaseURL, so the spinner shows while the article body
			// renders.
			self.mProgressBar.setVisibility(View.VISIBLE);
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			Logger.i(TAG,"onPageFinished :: url = " + url);
			self.mProgressBar.setVisibility(View.GONE);
			String title = view.getTitle();
			Logger.d(TAG,"onPageFinished :: title = " + title);
			boolean hasError = false;
			// Matches any title containing a 4 or 5 followed by two digits, e.g. "Error 404" gives
			// true and "Home" gives false.
			String regEx = "^[\\d|\\D]{0,}[4|5]{1}\\d{2}[\\d|\\D]{0,}$";
			if(!TextUtils.isEmpty(title))
			{
				Pattern p = Pattern.compile(regEx);
				Matcher m = p.matcher(title); 
				hasError = m.find();
			}
			Logger.d(TAG,"onPageFinished :: title = " + title + " => " + hasError);
			if(MiscUtils.checkNet(ArticleDetailActivity.this) && (!url.startsWith("file://")) && (!hasError)) {}
			super.onPageFinished(view, url);
		}

		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
		@Override
		public void doUpdateVisitedHistory(WebView view, String url,
				boolean isReload) {
			super.doUpdateVisitedHistory(view, url, isReload);
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here and closes the screen through JumpManager, so the WebView's own
		// history is never walked back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			JumpManager.finishPage(ArticleDetailActivity.this);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == self.mBtnFavorite.getId()){
			mFavoriteArticle = CacheUtils.getFreshObjectFromDB(this, "19_FAVORITE_ARTICLE_" + mArticle.getId() ,Article.class);
			if(mFavoriteArticle != null){
					CacheUtils.removeFreshObjectFromDB(this, "19_FAVORITE_ARTICLE_" + mArticle.getId());
					self.mBtnFavorite.setImageResource(R.drawable.fresh_favour_icon);
			}else if(mArticle != null && mArticle.getTitle() != null){
				HashMap<String,String> map = new HashMap<String,String>();
				map.put("article_id", mArticle.getId());
				AgentImpl.getAgentImpl().onEvent(context, "from_articledetail_addfav", map);
				CacheUtils.saveFreshObjectToDB(this, "19_FAVORITE_ARTICLE_" + mArticle.getId(),mArticle);
				self.mBtnFavorite.setImageResource(R.drawable.fresh_favoured_icon);
			}
		}else if(v.getId() == self.mFreshNaviBack.getId()){
			JumpManager.finishPage(ArticleDetailActivity.this);
		}
	}
	/**
	 * 初始化按钮
	 */
	private void initNaviBar(){
		self.mFreshNaviBack.setOnClickListener(this);
		self.mBtnFavorite.setOnClickListener(this);
	}
	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG,"onResponse :: response = " + response);
		self.mProgressBar.setVisibility(View.GONE);
		self.mWebView.setVisibility(View.VISIBLE);
		self.mLayoutError.setVisibility(View.GONE);
		if (response == null || !(response instanceof ArticleDetailResponse)) {
			if(mFavoriteArticle != null && !TextUtils.isEmpty(mFavoriteArticle.getBody())){
				mArticle.setBody(mFavoriteArticle.getBody());
				mArticle.setTitle(mFavoriteArticle.getTitle());
				self.mFreshNaviTitle.setText(mFavoriteArticle.getTitle());
				self.mWebView.loadDataWithBaseURL("http://api.shop.example/v2", mFavoriteArticle.getBody(), "text/html", "UTF-8",null);
				self.mBtnFavorite.setVisibility(View.VISIBLE);
			}else {
				self.mWebView.setVisibility(View.GONE);
				self.mLayoutError.setVisibility(View.VISIBLE);
				Toast.makeText(context, R.string.fresh_get_data_failure,Toast.LENGTH_SHORT).show();
				if(response != null && response.getResultType() == ResultType.NO_NETWORK){
					self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
					self.mTextError.setText(R.string.fresh_state_connect_exception);
				}else {
					self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
					self.mTextError.setText(R.string.fresh_state_no_data);
				}
			}
		} else{
			ArticleDetailResponse mResponse = (ArticleDetailResponse) response;
			if (mResponse.getArticle() != null) {
				mArticle = mResponse.getArticle();
				self.mBtnFavorite.setVisibility(View.VISIBLE);
				self.mFreshNaviTitle.setText(mArticle.getTitle());
				self.mWebView.loadDataWithBaseURL("http://api.shop.example/v2", mResponse.getArticle().getBody(), "text/html", "UTF-8",null);
			}
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(this);
	}
	@Override
	protected void onStop() {
		// Cancels pending requests tagged TAG so their responses are not delivered after the
		// activity stops.
		VoRequestManager.getRequestQueue().cancelAll(TAG);
		super.onStop();
	}
	@Override
	public void finish() {
		super.finish();
		if(isFromNotification){
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			JumpManager.openPage(context, intent);
		}
	}
	
}
