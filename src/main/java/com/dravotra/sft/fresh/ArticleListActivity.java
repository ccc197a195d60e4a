/*
 * Shows a paged, pull-to-refresh list of articles. onCreate, the error layout and onRefresh reset
 * page to 1 before calling apiGetArticlesData, and onMore increments it. Every request ends in
 * onRequestFinished, which reads the x-total-pages header and passes the page's articles to
 * updateUI. updateUI clears the shared articles list only on page 1, so later pages append, and it
 * decides whether more pages may be fetched. Scrolling updates a "page N of M" footer, and
 * onResume applies screen-width cover sizing and the lock check.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.http.ArticlListResponse;
import com.dravotra.sft.fresh.http.ArticleListRequest;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.LockUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.PrefUtils;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.ArticlesAdapter;
import com.dravotra.view.PullDownView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class ArticleListActivity extends SwipeBackActivity implements ViewPager.OnPageChangeListener,VoListener,PullDownView.OnPullDownListener,AdapterView.OnItemClickListener{
	protected static final String TAG = ArticleListActivity.class.getSimpleName();
	private Context context;
	private SS.FreshActivityArticles self;
	private ArticlesAdapter adapter;
	/**
	 * 1-based page to request next; read by apiGetArticlesData and updateUI.
	 */
	private int page = 1;
	private final int PAGE_PER = 10;
	/**
	 * Total page count from the response header; while it stays 0 the page label is never updated
	 * and the footer stays hidden.
	 */
	private int xTotalPages = 0;
	private int scrollPage = 1;
	/**
	 * The same list instance is given to the adapter and is cleared and appended in place.
	 */
	private List<Article> articles = new ArrayList<Article>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		self = new SS.FreshActivityArticles(this);
		context = this;
		initNavibar();
		initListView();
		self.mLayoutError.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				page = 1;
				apiGetArticlesData();
			}
		});
		
		page = 1;
		apiGetArticlesData();
	}
	
	private void initNavibar(){
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View arg0) {
				JumpManager.finishPage(ArticleListActivity.this);
			}
		});
		
		self.mFreshNaviTitle.setText(getString(R.string.fresh_tab_item_name_article));
	}
	
	private void initListView()
	{
		adapter = new ArticlesAdapter(context, articles);
		self.mPullDownView.getListView().setAdapter(adapter);
		AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				Logger.w(TAG,"scrollState:" + scrollState);
				if(scrollState == OnScrollListener.SCROLL_STATE_IDLE ){
					self.mFooterPagerLayout.setVisibility(View.GONE);
				}else {
					self.mFooterPagerLayout.setVisibility(View.VISIBLE);
				}
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
					updatePageNo(firstVisibleItem);
			}
		};
		self.mPullDownView.getListView().setOnScrollListener(mScrollListener);
		self.mPullDownView.getListView().setOnItemClickListener(this);
		self.mPullDownView.getListView().setSelector(R.drawable.fresh_shape_transparent_bg);
		self.mPullDownView.enableAutoFetchMore(true, 1);
		self.mPullDownView.setOnPullDownListener(this);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		AgentImpl.getAgentImpl().onResume(context);
		adjustArticleCoverHeight();
		// When LockUtils.checklock fails, LockActivity starts with request code 1, and its result
		// is forwarded by onActivityResult.
		if( ! LockUtils.checklock(context)){
			startActivityForResult(new Intent(context, LockActivity.class), 1);
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		AgentImpl.getAgentImpl().onPause(context);
	}
	
	@Override
	protected void onStop() {
		VoRequestManager.getRequestQueue().cancelAll(TAG);
		super.onStop();
	}
	
	/**
	 * 按屏幕宽度调整文章封面图片
	 */
	private void adjustArticleCoverHeight(){
		 DisplayMetrics outMetrics=new DisplayMetrics();
		 getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		 adapter.setScreenWidth(outMetrics.widthPixels);
		 adapter.notifyDataSetChanged();
	}
	 
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LockUtils.fragOnActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}
	
	@Override
	public void onPageSelected(int index) {
	}
	private void updatePageNo(int firstVisibleItem)
	{
		if(xTotalPages != 0){
			scrollPage = firstVisibleItem / PAGE_PER + 1;
			self.mFooterPagerText.setText(String.format(getString(R.string.fresh_products_footer_page_label), scrollPage,xTotalPages));
		}
	}
	
	private void apiGetArticlesData(){
		Logger.i(TAG,"apiGetArticlesData :: ");
		// The full-screen spinner appears only for the first load of an empty list; refreshes over
		// existing content rely on the pull view.
		if(page == 1 && articles.size() == 0){
			self.mProgressBar.setVisibility(View.VISIBLE);
			self.mPullDownView.setHideFooter();
		}
		self.mLayoutError.setVisibility(View.GONE);
		ArticleListRequest request = new ArticleListRequest();
		request.getParams().put("page", page );
		request.getParams().put("per_page", PAGE_PER );
		
		// A closed channel adds filter "healthy", and register_date is sent only when a stored
		// date exists.
		boolean isChannelOpen = BlackUtils.isChannelOpen(context);
		if(!isChannelOpen){
			request.getParams().put("filter", "healthy");
		}
		
		String registerDate = PrefUtils.getString(context, "device_register_date");
		if(!TextUtils.isEmpty(registerDate)){
			request.getParams().put("register_date", registerDate);
		}
		
		// The tag lets onStop cancel this request.
		request.setTag(TAG);
		request.setShouldCache(true);
		VoNetCenter.doRequest(context, request, this);
	}
	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG,"onResponse :: response = " + response);
		self.mProgressBar.setVisibility(View.GONE);
		self.mLayoutError.setVisibility(View.GONE);
		self.mPullDownView.setShowHeader();
		self.mPullDownView.setShowFooter();
		// On failure the toast and error icon are set up, then updateUI(null) runs. On page 1 that
		// empties the list, so the error layout shows; on later pages the loaded articles are
		// kept.
		if (response == null || !(response instanceof ArticlListResponse)) {
			Toast.makeText(context, R.string.fresh_get_data_failure,Toast.LENGTH_SHORT).show();
			if(response != null && response.getResultType() == ResultType.NO_NETWORK){
				self.mImgError.setImageResource(R.drawable.fresh_icon_nonet);
				self.mTextError.setText(R.string.fresh_state_connect_exception);
			}else {
				self.mImgError.setImageResource(R.drawable.fresh_icon_nodata);
				self.mTextError.setText(R.string.fresh_state_no_data);
			}
			updateUI(null);
		} else {
			ArticlListResponse mResponse = (ArticlListResponse) response;
			List<Article> newArticles = mResponse.getArticles();
			
			if(response.getHeaders() != null){
				for(Map.Entry<String, String> entry : response.getHeaders().entrySet()){
					// Header names are lower-cased so any capitalisation matches; a non-numeric
					// value is ignored and the previous total kept.
					if("x-total-pages".equals(entry.getKey().toLowerCase())){
						try {
							xTotalPages = Integer.valueOf(entry.getValue());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
			updateUI(newArticles);
		}
	}
	
	private void updateUI(List<Article> newArticles){
		// Page 1 replaces the list, and later pages append to it.
		if(page == 1 && articles!=null){
			articles.clear();
		}
		if(newArticles !=null){
			articles.addAll(newArticles);
			adapter.setArticles(articles);
			adapter.notifyDataSetChanged();
		}
		self.mFooterPagerLayout.setVisibility(xTotalPages > 0 ? View.VISIBLE : View.GONE);
		self.mPullDownView.RefreshComplete();
		self.mPullDownView.notifyDidMore();
		if (articles == null || articles.size() == 0
				) {
			self.mPullDownView.setHideFooter();
			self.mLayoutError.setVisibility(View.VISIBLE);
		} else {
			// Fewer new items than PAGE_PER (e.g. 7 of 10), or none, tells the pull view there is
			// nothing more to fetch; a list shorter than PAGE_PER also hides the footer.
			if(newArticles == null || newArticles.size() < PAGE_PER){
				self.mPullDownView.notifyDidMoreNone();
			}
			if (articles.size() < PAGE_PER) {
				self.mPullDownView.setHideFooter();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	public void onRefresh() {
		page = 1;
		apiGetArticlesData();
	}

	@Override
	public void onMore() {
		page ++;
		apiGetArticlesData();
	}

	
}
