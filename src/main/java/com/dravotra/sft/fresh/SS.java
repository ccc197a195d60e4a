/*
 * Holds many small holder classes, each of which finds the widgets of one layout by resource id,
 * casts each to a declared type and keeps it in a public field. Holders that take a View search
 * only that view and its descendants, so the caller passes an already inflated row, title bar or
 * fragment body. Holders that take an Activity call setContentView with their own layout before
 * any lookup, so that the window contains those ids. The classes share no state and define no
 * methods besides their constructors. An id that is absent leaves its field null, and a widget of
 * another class makes the constructor throw ClassCastException.
 */
package com.dravotra.sft.fresh;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravotra.sft.fresh.view.MarqueeTextView;
import com.dravotra.sft.fresh.view.ExtendedWebView;
import com.dravotra.sft.fresh.view.NoScrollGridView;
import com.dravotra.view.PullDownView;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import com.dravotra.view.BannerLayout;
import com.dravotra.view.CirclePageIndicator;
import android.app.Activity;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.dravotra.view.PullDownExpandableListView;
import com.dravotra.sft.fresh.view.ExtendedListView;
import com.dravotra.sft.fresh.view.FreshNoScrollListView;
import com.dravotra.sft.fresh.view.LockPatternView;
import android.webkit.WebView;
import com.dravotra.sft.fresh.view.PagerSlidingTabStrip;
import com.dravotra.sft.view.widget.wheel.WheelView;

// View-holder classes that cache the widgets of title bars and list item layouts,
// each looked up by id from an inflated view.
public interface SS{
	
	
	
	/**
	 * 标题栏-带返回按钮
	 */
	class FreshTitlebarTabwq{
		
		/**
		 * convertView may be the title bar itself or any ancestor of it, because View.findViewById
		 * tests the view's own id and then searches its descendants. If the tree contains two bars
		 * that use these ids, the first match found in that search is the one kept.
		 */
		public FreshTitlebarTabwq(View convertView){
			// R is not imported, so it resolves to the generated R class of this package. Every id
			// named in this file must exist in some resource or the build fails. Whether the id is
			// present in the particular view passed in is only known at run time.
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// The cast fixes the widget class. The element with id fresh_navi_back must be an
			// ImageButton or a subclass, or this line throws ClassCastException while the holder
			// is being built.
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			// When the id is missing from the inflated tree, findViewById returns null and the
			// cast of null succeeds. The field is then quietly null, and the first use of it in
			// the caller throws NullPointerException instead of failing here.
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		/**
		 * These fields are public and not final. Only the constructor in this file assigns them.
		 * Callers can read or overwrite them at any time, and a field stays null for any id the
		 * given layout lacks.
		 */
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
	}
	
	/**
	 * 标题栏-首页
	 */
	class FreshTitlebarTabhome{

		/**
		 * This variant has no fresh_navi_back lookup. Both of its actions are held as ImageView,
		 * so an ImageButton or any other ImageView subclass in the layout also passes the cast.
		 */
		public FreshTitlebarTabhome(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// btnSearch is cast to ImageView here but to Button in FreshTitlebarSearch. A Button
			// is a TextView, not an ImageView, so building this holder on the search title bar
			// throws at this line.
			mBtnSearch = (ImageView) convertView.findViewById(R.id.btnSearch);
			mBtnPhone = (ImageView) convertView.findViewById(R.id.btnPhone);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//首页标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageView mBtnSearch;
		public ImageView mBtnPhone;
		public TextView mFreshNaviTitle;
	}
	
	
	/**
	 * 标题栏-我的购物车
	 */
	class FreshTitlebarTabcart{

		/**
		 * FreshActivityTabCart looks up three of these ids (fresh_navi_back, fresh_navi_title,
		 * btnEdit) with the same types. Both holders therefore agree on the widget classes of the
		 * cart title bar.
		 */
		public FreshTitlebarTabcart(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
			// btnEdit is held as a TextView. A Button element also satisfies the cast because
			// Button extends TextView, but through this field callers only see the TextView API.
			mBtnEdit = (TextView) convertView.findViewById(R.id.btnEdit);
		}
		
		//购物车标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public TextView mBtnEdit;
	}
	
	/**
	 * 标题栏-我的账户
	 */
	class FreshTitlebarTabaccount{

		/**
		 * No back button is looked up for the account bar. FreshActivityTabAccount looks up the
		 * same fresh_navi_title and btnSetting ids with the same types.
		 */
		public FreshTitlebarTabaccount(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// btnSetting must be an ImageView or a subclass. An ImageButton in the layout would
			// pass as well.
			mBtnSetting = (ImageView) convertView.findViewById(R.id.btnSetting);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//账户页标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageView mBtnSetting;
		public TextView mFreshNaviTitle;
	}
	
	/**
	 * 标题栏-搜索
	 */
	class FreshTitlebarSearch{

		public FreshTitlebarSearch(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// The search action is a Button here, unlike the ImageView btnSearch of
			// FreshTitlebarTabhome and FreshActivityTabMall. The same id name does not imply the
			// same class across layouts.
			mBtnSearch = (Button) convertView.findViewById(R.id.btnSearch);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			// AutoCompleteTextView extends EditText, which extends TextView. Callers that only
			// need the text can still treat the field as a TextView.
			mFreshNaviTitle = (AutoCompleteTextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//搜索标题栏
		public RelativeLayout mFreshNaviLayout;
		public Button mBtnSearch;
		public ImageButton mFreshNaviBack;
		public AutoCompleteTextView mFreshNaviTitle;
	}
	
	/**
	 * Holds the nine views of the product-list title bar. Both title lines are cast to
	 * MarqueeTextView, so the layout must declare that class or a subclass for fresh_navi_title
	 * and fresh_navi_title2, otherwise construction throws ClassCastException.
	 */
	class FreshTitlebarProductsWithCate{
		
		public FreshTitlebarProductsWithCate(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// btnRight is an ImageView here but an ImageButton in FreshTitlebarFavorite and
			// FreshActivityFavorite. An ImageButton element satisfies both casts, while a plain
			// ImageView satisfies only this one.
			mBtnRight = (ImageView) convertView.findViewById(R.id.btnRight);
			// The filter area is reached through three separate lookups: a LinearLayout, an image
			// and a text. Nothing in this holder links them, so the caller changes each one on its
			// own.
			mFilterLayout = (LinearLayout) convertView.findViewById(R.id.filterLayout);
			mFilterImg = (ImageView) convertView.findViewById(R.id.filterImg);
			mTextFilter = (TextView) convertView.findViewById(R.id.textFilter);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
			mFreshNaviTitle2 = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title2);
			mImgTitleArrow = (ImageView) convertView.findViewById(R.id.imgTitleArrow);
		}
		
		//商品分类标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageView mBtnRight;
		public LinearLayout mFilterLayout;
		public ImageView mFilterImg;
		public TextView mTextFilter;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public MarqueeTextView mFreshNaviTitle2;
		public ImageView mImgTitleArrow;
		
	}
	
	/**
	 * Adds a ProgressBar and a refresh ImageView to the back button and title. The holder never
	 * changes visibility, so both start in whatever state the layout declares.
	 */
	class FreshTitlebarPayOrder{
		
		public FreshTitlebarPayOrder(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
			// titleProgressBar is also looked up by FreshTitlebarOrderDetail,
			// FreshTitlebarOrderCreate and their activity holders, always as a ProgressBar.
			mTitleProgressBar = (ProgressBar) convertView.findViewById(R.id.titleProgressBar);
			mTitleRefresh = (ImageView) convertView.findViewById(R.id.titleRefresh);
		}
		
		//支付标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public ProgressBar mTitleProgressBar;
		public ImageView mTitleRefresh;
	}
	
	/**
	 * All five ids and types here (fresh_navi_layout, btnHelp, fresh_navi_back, the
	 * MarqueeTextView title and textTopicsNum) match the title-bar part of FreshActivityOrders.
	 * Given the same tree, both holders resolve the same widgets.
	 */
	class FreshTitlebarOrders{
		
		public FreshTitlebarOrders(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mBtnHelp = (TextView) convertView.findViewById(R.id.btnHelp);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
			// textTopicsNum is held as a TextView by every holder in this file that looks it up. A
			// layout change to another class there must stay a TextView subclass.
			mTextTopicsNum = (TextView) convertView.findViewById(R.id.textTopicsNum);
		}
		
		//订单列表标题栏
		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnHelp;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
	}
	
	/**
	 * Same shape as FreshTitlebarOrderCreate, except that the left text action is btnCancleOrder
	 * instead of btnHelp. FreshActivityOrderDetail repeats these six ids with the same types.
	 */
	class FreshTitlebarOrderDetail{
		
		public FreshTitlebarOrderDetail(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// btnCancleOrder keeps the spelling of the layout id. The field name can be changed
			// freely, but the id must stay exactly as the generated R.id constant names it.
			mBtnCancleOrder = (TextView) convertView.findViewById(R.id.btnCancleOrder);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) convertView.findViewById(R.id.textTopicsNum);
			mTitleProgressBar = (ProgressBar) convertView.findViewById(R.id.titleProgressBar);
		}
		
		//订单详情标题栏
		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnCancleOrder;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public ProgressBar mTitleProgressBar;
	}
	
	
	/**
	 * Its six ids and types match the first six fields of FreshActivityOrderCreate, so both
	 * holders find the same widgets when given the same tree.
	 */
	class FreshTitlebarOrderCreate{
		
		public FreshTitlebarOrderCreate(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mBtnHelp = (TextView) convertView.findViewById(R.id.btnHelp);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) convertView.findViewById(R.id.textTopicsNum);
			mTitleProgressBar = (ProgressBar) convertView.findViewById(R.id.titleProgressBar);
		}
		
		//创建订单标题栏
		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnHelp;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public ProgressBar mTitleProgressBar;
	}
	
	/**
	 * Only the container and the title are looked up. FreshActivityOrderArea, which uses these two
	 * ids with the same types, also finds fresh_navi_back and fresh_navi_btnSave.
	 */
	class FreshTitlebarOrderArea{
		
		public FreshTitlebarOrderArea(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//创建订单标题栏地区选择
		public RelativeLayout mFreshNaviLayout;
		public TextView mFreshNaviTitle;
	}
	
	/**
	 * FreshActivityFavorite looks up the same four ids with the same types, including btnRight as
	 * ImageButton.
	 */
	class FreshTitlebarFavorite{
		
		public FreshTitlebarFavorite(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// ImageButton extends ImageView, so the btnRight element that passes here would also
			// pass the ImageView cast in FreshTitlebarProductsWithCate. The reverse does not hold.
			mBtnRight = (ImageButton) convertView.findViewById(R.id.btnRight);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//收藏夹标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mBtnRight;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
	}
	
	/**
	 * btnExpress is a TextView. FreshActivityExpressInfo uses the same five title-bar ids with the
	 * same types.
	 */
	class FreshTitlebarExpressInfo{
		
		public FreshTitlebarExpressInfo(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mBtnExpress = (TextView) convertView.findViewById(R.id.btnExpress);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) convertView.findViewById(R.id.textTopicsNum);
		}
		
		//物流信息标题栏
		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnExpress;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
	}
	
	/**
	 * The save action fresh_navi_btnSave is held as a TextView here, in
	 * FreshActivityDeliveryAddress and in FreshActivityOrderArea. A Button element satisfies all
	 * three casts.
	 */
	class FreshTitlebarDeliveryAddr{
		
		public FreshTitlebarDeliveryAddr(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
			// The save control is only looked up here. Nothing in this holder attaches a click
			// listener, so the caller must set one before taps do anything.
			mFreshNaviBtnSave = (TextView) convertView.findViewById(R.id.fresh_navi_btnSave);
		}
		
		//收货地址标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public TextView mFreshNaviBtnSave;
	}
	
	/**
	 * btnProfile is an ImageView here and in FreshActivityArticles, which also repeats the back
	 * button and the plain TextView title.
	 */
	class FreshTitlebarArticles{
		
		public FreshTitlebarArticles(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mBtnProfile = (ImageView) convertView.findViewById(R.id.btnProfile);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//文章列表顶部标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageView mBtnProfile;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
	}
	
	/**
	 * btnFavorite is an ImageButton here and in FreshActivityArticle, but an ImageView in
	 * FreshItemProductDetailTabBasic. Since ImageButton extends ImageView, an ImageButton element
	 * passes all three casts.
	 */
	class FreshTitlebarArticle{
		
		public FreshTitlebarArticle(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mBtnFavorite = (ImageButton) convertView.findViewById(R.id.btnFavorite);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//文章详情顶部导航
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mBtnFavorite;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
	}
	
	/**
	 * Same three ids and types as FreshTitlebarTabwq. FreshActivityAdvlist repeats them as well,
	 * so a change to these title-bar ids affects all three holders.
	 */
	class FreshTitlebarAdvlist{
		
		public FreshTitlebarAdvlist(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//列表顶部标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
	}
	

	
	/**
	 * Six-view navigation bar. FreshActivityUserDetail, TopicDetail, TopicCreate, PayHelp, PmChat,
	 * Bind, CommuitySetting, ComunityMyNotes, ComunityMySecret, Coupons, License and GoldMoney
	 * each look up these same six ids with the same types.
	 */
	class FreshNavibar{
		
		public FreshNavibar(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
			// fresh_navi_forward, fresh_navi_noti and fresh_navi_edit are optional in practice. On
			// a bar that lacks them, these fields are null rather than causing an error, so a
			// caller reusing this holder on another bar should check them before use.
			mFreshNaviForward = (ImageButton) convertView.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) convertView.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) convertView.findViewById(R.id.fresh_navi_edit);
		}
		
		//顶部导航
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
	}
	
	/**
	 * Row for an outgoing chat message: container, resend ImageButton, content text and avatar.
	 * FreshItemXmppChatIn shares none of these ids, so each row type needs its own holder.
	 */
	class FreshItemXmppChatOut{
		
		public FreshItemXmppChatOut(View convertView){
			mItemOutLayout = (RelativeLayout) convertView.findViewById(R.id.item_out_layout);
			// The resend control is a separate ImageButton inside the row. A click listener on the
			// row itself does not cover it unless the caller also sets one on this field.
			mItemOutResend = (ImageButton) convertView.findViewById(R.id.item_out_resend);
			mItemOutContent = (TextView) convertView.findViewById(R.id.item_out_content);
			mItemOutAvatar = (ImageView) convertView.findViewById(R.id.item_out_avatar);
		}
		
		//聊天-发出的消息
		public RelativeLayout mItemOutLayout;
		public ImageButton mItemOutResend;
		public TextView mItemOutContent;
		public ImageView mItemOutAvatar;
	}
	
	/**
	 * Incoming-message row with three lookups under the item_cs_* and item_in_content ids. It has
	 * no resend control.
	 */
	class FreshItemXmppChatIn{
		
		public FreshItemXmppChatIn(View convertView){
			mItemCsLayout = (RelativeLayout) convertView.findViewById(R.id.item_cs_layout);
			mItemCsAvatar = (ImageView) convertView.findViewById(R.id.item_cs_avatar);
			mItemInContent = (TextView) convertView.findViewById(R.id.item_in_content);
		}
		
		//聊天-收到的客服消息
		public RelativeLayout mItemCsLayout;
		public ImageView mItemCsAvatar;
		public TextView mItemInContent;
	}
	
	/**
	 * The largest list-row holder: 23 lookups, each done once in this constructor. A caller that
	 * keeps the holder with the row can rebind data without searching the tree again.
	 */
	class FreshItemTopics{

		public FreshItemTopics(View convertView){
			mTopicsItemLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_layout);
			mTopicsItemNickname = (TextView) convertView.findViewById(R.id.topics_item_nickname);
			mTopicsItemAvatar = (ImageView) convertView.findViewById(R.id.topics_item_avatar);
			mTopicsItemBody = (TextView) convertView.findViewById(R.id.topics_item_body);
			// contents_item_bottom_line and topics_item_line are kept as plain View. Any element
			// class is accepted for them and their lookups can never fail a cast.
			mContentsItemBottomLine = convertView.findViewById(R.id.contents_item_bottom_line);
			mTopicsItemBottomLayout = (LinearLayout) convertView.findViewById(R.id.topics_item_bottom_layout);
			mTopicsItemLikesLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_likes_layout);
			mTopicsItemLikes = (TextView) convertView.findViewById(R.id.topics_item_likes);
			// Likes and unlikes each have a container, a count and a second TextView (likes_add,
			// unlikes_sub). The holder only finds them; which of them is visible is decided by the
			// caller.
			mTopicsItemLikesAdd = (TextView) convertView.findViewById(R.id.topics_item_likes_add);
			mTopicsItemUnlikesLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_unlikes_layout);
			mTopicsItemUnlikes = (TextView) convertView.findViewById(R.id.topics_item_unlikes);
			mTopicsItemUnlikesSub = (TextView) convertView.findViewById(R.id.topics_item_unlikes_sub);
			mTopicsItemRepliesLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_replies_layout);
			mTopicsItemReplies = (TextView) convertView.findViewById(R.id.topics_item_replies);
			mTopicsItemLevel = (TextView) convertView.findViewById(R.id.topics_item_level);
			// img_user_level and img_user_validate are ImageViews here and in
			// FreshItemTopicMineReply, FreshItemTopicDetailGroup and FreshItemTopicDetail. Those
			// four row layouts share the two ids.
			mImgUserLevel = (ImageView) convertView.findViewById(R.id.img_user_level);
			mImgUserValidate = (ImageView) convertView.findViewById(R.id.img_user_validate);
			mTopicsItemDate = (TextView) convertView.findViewById(R.id.topics_item_date);
			mTopicsItemProvince = (TextView) convertView.findViewById(R.id.topics_item_province);
			mTopicsItemLine = convertView.findViewById(R.id.topics_item_line);
			mTopicsItemTop = (ImageView) convertView.findViewById(R.id.topics_item_top);
			// The check layout and its CheckBox are the only lookups that FreshItemTopicDetail
			// lacks. FreshItemTopicDetail also adds topics_item_line_arrow, which this row does
			// not look up.
			mTopicsItemCheckLayout = (LinearLayout) convertView.findViewById(R.id.topics_item_check_layout);
			mTopicsItemCheckbox = (CheckBox) convertView.findViewById(R.id.topics_item_checkbox);
		}

		//淘帖列表组
		public RelativeLayout mTopicsItemLayout;
		public TextView mTopicsItemNickname;
		public ImageView mTopicsItemAvatar;
		public TextView mTopicsItemBody;
		public View mContentsItemBottomLine;
		public LinearLayout mTopicsItemBottomLayout;
		public RelativeLayout mTopicsItemLikesLayout;
		public TextView mTopicsItemLikes;
		public TextView mTopicsItemLikesAdd;
		public RelativeLayout mTopicsItemUnlikesLayout;
		public TextView mTopicsItemUnlikes;
		public TextView mTopicsItemUnlikesSub;
		public RelativeLayout mTopicsItemRepliesLayout;
		public TextView mTopicsItemReplies;
		public TextView mTopicsItemLevel;
		public ImageView mImgUserLevel;
		public ImageView mImgUserValidate;
		public TextView mTopicsItemDate;
		public TextView mTopicsItemProvince;
		public View mTopicsItemLine;
		public ImageView mTopicsItemTop;
		public LinearLayout mTopicsItemCheckLayout;
		public CheckBox mTopicsItemCheckbox;
	}
	
	/**
	 * Reply row with its own topic_mine_item_* ids. Only the two user-level ImageViews are shared
	 * with the topic rows.
	 */
	class FreshItemTopicMineReply{
		
		public FreshItemTopicMineReply(View convertView){
			mTopicMineItemAvatar = (ImageView) convertView.findViewById(R.id.topic_mine_item_avatar);
			mTopicMineItemNickname = (TextView) convertView.findViewById(R.id.topic_mine_item_nickname);
			mTopicMineItemBody = (TextView) convertView.findViewById(R.id.topic_mine_item_body);
			mTopicMineItemLevel = (TextView) convertView.findViewById(R.id.topic_mine_item_level);
			mImgUserLevel = (ImageView) convertView.findViewById(R.id.img_user_level);
			mImgUserValidate = (ImageView) convertView.findViewById(R.id.img_user_validate);
			mTopicMineItemDate = (TextView) convertView.findViewById(R.id.topic_mine_item_date);
			mTopicMineItemLine = convertView.findViewById(R.id.topic_mine_item_line);
			mTopicMineItemReplyToContent = (TextView) convertView.findViewById(R.id.topic_mine_item_reply_to_content);
			mTopicMineItemCheckLayout = (LinearLayout) convertView.findViewById(R.id.topic_mine_item_check_layout);
			// A CheckBox keeps its checked state inside the view. If a row view is reused for
			// another item, the caller must set the state again or the previous item's check
			// remains.
			mTopicMineItemCheckbox = (CheckBox) convertView.findViewById(R.id.topic_mine_item_checkbox);
		}
		
		//我的回贴列表组
		public ImageView mTopicMineItemAvatar;
		public TextView mTopicMineItemNickname;
		public TextView mTopicMineItemBody;
		public TextView mTopicMineItemLevel;
		public ImageView mImgUserLevel;
		public ImageView mImgUserValidate;
		public TextView mTopicMineItemDate;
		public View mTopicMineItemLine;
		public TextView mTopicMineItemReplyToContent;
		public LinearLayout mTopicMineItemCheckLayout;
		public CheckBox mTopicMineItemCheckbox;
	}
	
	/**
	 * topics_detail_group_item_line is also the separator id looked up by
	 * FreshItemTopicDetailCollapse. Both holders cast it as plain View.
	 */
	class FreshItemTopicDetailGroup{
		
		public FreshItemTopicDetailGroup(View convertView){
			mTopicDetailGroupItemAvatar = (ImageView) convertView.findViewById(R.id.topic_detail_group_item_avatar);
			mTopicDetailGroupItemNickname = (TextView) convertView.findViewById(R.id.topic_detail_group_item_nickname);
			mTopicDetailGroupItemBody = (TextView) convertView.findViewById(R.id.topic_detail_group_item_body);
			// The ids mix two prefixes: replies and line use topics_detail_group_item_*, while the
			// other texts use topic_detail_group_item_*. Each must be typed exactly as the layout
			// defines it.
			mTopicsDetailGroupItemReplies = (TextView) convertView.findViewById(R.id.topics_detail_group_item_replies);
			mTopicDetailGroupItemLevel = (TextView) convertView.findViewById(R.id.topic_detail_group_item_level);
			mImgUserLevel = (ImageView) convertView.findViewById(R.id.img_user_level);
			mImgUserValidate = (ImageView) convertView.findViewById(R.id.img_user_validate);
			mTopicDetailGroupItemDate = (TextView) convertView.findViewById(R.id.topic_detail_group_item_date);
			mTopicsDetailGroupItemLine = convertView.findViewById(R.id.topics_detail_group_item_line);
		}
		
		//淘贴详情组
		public ImageView mTopicDetailGroupItemAvatar;
		public TextView mTopicDetailGroupItemNickname;
		public TextView mTopicDetailGroupItemBody;
		public TextView mTopicsDetailGroupItemReplies;
		public TextView mTopicDetailGroupItemLevel;
		public ImageView mImgUserLevel;
		public ImageView mImgUserValidate;
		public TextView mTopicDetailGroupItemDate;
		public View mTopicsDetailGroupItemLine;
	}
	



	

    /**
     * The explicit static changes nothing. Every member class of an interface is already
     * implicitly public and static, like the earlier classes written without the modifier, so any
     * of them can be created with new SS.Name(...) without an outer instance.
     */
    static class FreshItemTopicDetailCollapse {

        public TextView mTopicDetailGroupItemCollapse;
        public View mTopicsDetailGroupItemLine;

        /**
         * The parameter is named view rather than convertView. The lookup rules are the same: the
         * view and its descendants are searched.
         */
        public FreshItemTopicDetailCollapse(View view) {
            mTopicDetailGroupItemCollapse = (TextView) view
                    .findViewById(R.id.topic_detail_group_item_collapse);
            mTopicsDetailGroupItemLine = view.findViewById(R.id.topics_detail_group_item_line);

        }

    }

    /**
     * The child row has its own separator id, topics_detail_child_item_line, distinct from the
     * group line id. The body is a TextView.
     */
    static class FreshItemTopicDetailChild {

        public TextView mTopicDetailChildBody;
        public View mTopicsDetailChildItemLine;

        public FreshItemTopicDetailChild(View view) {
            mTopicDetailChildBody = (TextView) view
                    .findViewById(R.id.topic_detail_child_body);
            mTopicsDetailChildItemLine = view.findViewById(R.id.topics_detail_child_item_line);

        }

    }

    /**
     * Mirrors FreshItemTopics apart from the CheckBox pair and the extra line arrow. The field
     * types match that holder for every shared id.
     */
    static class FreshItemTopicDetail {

        public RelativeLayout mTopicsItemLayout;

        public TextView mTopicsItemNickname;
        public ImageView mTopicsItemAvatar;

        public TextView mTopicsItemBody;
        public View mContentsItemBottomLine;
        public LinearLayout mTopicsItemBottomLayout;
        public RelativeLayout mTopicsItemLikesLayout;
        public RelativeLayout mTopicsItemUnlikesLayout;
        public RelativeLayout mTopicsItemRepliesLayout;
        public TextView mTopicsItemLikes;
        public TextView mTopicsItemLikesAdd;
        public TextView mTopicsItemUnlikes;
        public TextView mTopicsItemUnlikesSub;
        public TextView mTopicsItemReplies;
        public TextView mTopicsItemLevel;
        public ImageView mImgUserLevel;
        public ImageView mImgUserValidate;
        public TextView mTopicsItemDate;
        public TextView mTopicsItemProvince;
        public View mTopicsItemLine;
        /**
         * topics_item_line_arrow is looked up only by this holder. On a layout without it the
         * field is null.
         */
        public ImageView mTopicsItemLineArrow;
        public ImageView mTopicsItemTop;

        /**
         * The lookups follow a different order from the field declarations. Order has no effect,
         * because each findViewById is an independent search of the same tree.
         */
        public FreshItemTopicDetail(View view) {
            mTopicsItemLayout = (RelativeLayout) view
                    .findViewById(R.id.topics_item_layout);

            mTopicsItemNickname = (TextView) view
                    .findViewById(R.id.topics_item_nickname);
            mTopicsItemAvatar = (ImageView) view
                    .findViewById(R.id.topics_item_avatar);

            mTopicsItemBody = (TextView) view.findViewById(R.id.topics_item_body);
            mContentsItemBottomLine = view.findViewById(R.id.contents_item_bottom_line);
            mTopicsItemBottomLayout = (LinearLayout) view
                    .findViewById(R.id.topics_item_bottom_layout);
            mTopicsItemLikesLayout = (RelativeLayout) view
                    .findViewById(R.id.topics_item_likes_layout);
            mTopicsItemLikes = (TextView) view.findViewById(R.id.topics_item_likes);
            mTopicsItemLikesAdd = (TextView) view
                    .findViewById(R.id.topics_item_likes_add);
            mTopicsItemUnlikesLayout = (RelativeLayout) view
                    .findViewById(R.id.topics_item_unlikes_layout);
            mTopicsItemUnlikes = (TextView) view
                    .findViewById(R.id.topics_item_unlikes);
            mTopicsItemUnlikesSub = (TextView) view
                    .findViewById(R.id.topics_item_unlikes_sub);
            mTopicsItemRepliesLayout = (RelativeLayout) view
                    .findViewById(R.id.topics_item_replies_layout);
            mTopicsItemReplies = (TextView) view
                    .findViewById(R.id.topics_item_replies);
            mTopicsItemLevel = (TextView) view.findViewById(R.id.topics_item_level);
            mImgUserLevel = (ImageView) view.findViewById(R.id.img_user_level);
            mImgUserValidate = (ImageView) view.findViewById(R.id.img_user_validate);
            mTopicsItemDate = (TextView) view.findViewById(R.id.topics_item_date);
            mTopicsItemProvince = (TextView) view
                    .findViewById(R.id.topics_item_province);
            mTopicsItemLine = view.findViewById(R.id.topics_item_line);
            mTopicsItemLineArrow = (ImageView) view
                    .findViewById(R.id.topics_item_line_arrow);
            mTopicsItemTop = (ImageView) view
                    .findViewById(R.id.topics_item_top);

        }

    }


    /**
     * Tab cell with left and right divider images, an icon, a name and an unread count. Nothing
     * here decides which divider shows for the first or last tab; that is left to the caller.
     */
    static class FreshItemTabView {

        public RelativeLayout mTabItemRootLayout;
        public ImageView mDiverLeft;
        public ImageView mTabItemIcon;
        public TextView mTabName;
        /**
         * textUnreadNum is also a TextView in FreshActivityProductDetail and
         * FreshActivitySelectSku. It is the same id name, looked up in different layouts.
         */
        public TextView mTextUnreadNum;
        public ImageView mDiverRight;

        public FreshItemTabView(View view) {
            mTabItemRootLayout = (RelativeLayout) view
                    .findViewById(R.id.tab_item_root_layout);
            mDiverLeft = (ImageView) view.findViewById(R.id.diverLeft);
            mTabItemIcon = (ImageView) view.findViewById(R.id.tab_item_icon);
            mTabName = (TextView) view.findViewById(R.id.tabName);
            mTextUnreadNum = (TextView) view
                    .findViewById(R.id.textUnreadNum);
            mDiverRight = (ImageView) view.findViewById(R.id.diverRight);

        }

    }

    /**
     * Seventeen lookups for one list row. FreshItemFavoriteArticleItem repeats exactly these ids
     * and types. If both are built over the same layout, an id change there must be mirrored in
     * both classes.
     */
    static class FreshItemTabFragWqListitem {

        public RelativeLayout mLayout;
        public LinearLayout mLayoutContent;
        public ImageView mImgCover;
        public RelativeLayout mTopLayout;
        public TextView mImgNew;
        public MarqueeTextView mTextTitle;
        public ImageView mImgTextTime;
        public TextView mTextTime;
        public RelativeLayout mLayoutRepost;
        public ImageView mImgLike;
        public TextView mBtnLike;
        public TextView mBtnLikeNum;
        public RelativeLayout mLayoutScanNum;
        public ImageView mImgScanNum;
        public TextView mBtnLabelScanNum;
        public TextView mBtnScanNum;
        public ImageView mLayoutBg;

        public FreshItemTabFragWqListitem(View view) {
            mLayout = (RelativeLayout) view.findViewById(R.id.layout);
            mLayoutContent = (LinearLayout) view
                    .findViewById(R.id.layoutContent);
            mImgCover = (ImageView) view
                    .findViewById(R.id.imgCover);
            mTopLayout = (RelativeLayout) view
                    .findViewById(R.id.topLayout);
            // imgNew is cast to TextView regardless of its name. The layout element must be a
            // TextView or a subclass, and an ImageView there would throw.
            mImgNew = (TextView) view
                    .findViewById(R.id.imgNew);
            mTextTitle = (MarqueeTextView) view
                    .findViewById(R.id.textTitle);
            mImgTextTime = (ImageView) view
                    .findViewById(R.id.imgTextTime);
            mTextTime = (TextView) view
                    .findViewById(R.id.textTime);
            mLayoutRepost = (RelativeLayout) view
                    .findViewById(R.id.layoutRepost);
            mImgLike = (ImageView) view
                    .findViewById(R.id.imgLike);
            // btnLike, btnLikeNum, btnLabelScanNum and btnScanNum are all TextViews. Any Button
            // element also passes those casts.
            mBtnLike = (TextView) view
                    .findViewById(R.id.btnLike);
            mBtnLikeNum = (TextView) view
                    .findViewById(R.id.btnLikeNum);
            mLayoutScanNum = (RelativeLayout) view
                    .findViewById(R.id.layoutScanNum);
            mImgScanNum = (ImageView) view
                    .findViewById(R.id.imgScanNum);
            mBtnLabelScanNum = (TextView) view
                    .findViewById(R.id.btnLabelScanNum);
            mBtnScanNum = (TextView) view
                    .findViewById(R.id.btnScanNum);
            // layoutBg is an ImageView, not a layout class. The cast follows the element type, not
            // the id.
            mLayoutBg = (ImageView) view.findViewById(R.id.layoutBg);
        }
    }

    /**
     * The only lookup expects a NoScrollGridView. A plain GridView element with id gridView fails
     * this cast, although FreshItemFavoriteProduct casts the same id name to GridView for its own
     * layout.
     */
    static class FreshItemTabFragWqGridview {

        public NoScrollGridView mGridView;

        public FreshItemTabFragWqGridview(View view) {
            mGridView = (NoScrollGridView) view.findViewById(R.id.gridView);
        }
    }

    /**
     * Fragment body with title bar, pull-down list, pager footer, error panel and progress bar.
     * FreshActivityArticles uses the same footer, error and progress ids with the same types.
     */
    static class FreshItemTabFragArticle {

        public RelativeLayout mFreshNaviLayout;
        public ImageButton mFreshNaviBack;
        public TextView mFreshNaviTitle;
        public PullDownView mPullDownView;
        public RelativeLayout mFooterPagerLayout;
        public TextView mFooterPagerText;
        public RelativeLayout mLayoutError;
        public ImageView mImgError;
        public TextView mTextError;
        public ProgressBar mProgressBar;

        /**
         * Takes a View, not an Activity, and inflates nothing. The caller must pass the already
         * inflated fragment root.
         */
        public FreshItemTabFragArticle(View view) {
            mFreshNaviLayout = (RelativeLayout) view
                    .findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) view
                    .findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) view
                    .findViewById(R.id.fresh_navi_title);
            // pullDownView is cast to PullDownView here and in several other holders. Every layout
            // that declares the id must use that class or a subclass.
            mPullDownView = (PullDownView) view.findViewById(R.id.pullDownView);
            mFooterPagerLayout = (RelativeLayout) view
                    .findViewById(R.id.footerPagerLayout);
            mFooterPagerText = (TextView) view
                    .findViewById(R.id.footerPagerText);
            // layout_error, img_error and text_error form an error panel that many holders below
            // look up with these same three types. A change of class for any of them affects all
            // of those holders.
            mLayoutError = (RelativeLayout) view
                    .findViewById(R.id.layout_error);
            mImgError = (ImageView) view.findViewById(R.id.img_error);
            mTextError = (TextView) view.findViewById(R.id.text_error);
            mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Top-of-group settings cell: a LinearLayout cell_title_layout plus the cell_title TextView
     * that the Center, Bottom and plain cell holders also look up.
     */
    static class FreshItemSettingCellTop {

        public LinearLayout mCellTitleLayout;
        public TextView mCellTitle;

        public FreshItemSettingCellTop(View view) {
            mCellTitleLayout = (LinearLayout) view
                    .findViewById(R.id.cell_title_layout);
            mCellTitle = (TextView) view.findViewById(R.id.cell_title);
        }
    }

    /**
     * FreshItemSettingCellBottom has an identical body. Given the same view, the two produce the
     * same field value; only the class name differs.
     */
    static class FreshItemSettingCellCenter {

        public TextView mCellTitle;

        public FreshItemSettingCellCenter(View view) {
            mCellTitle = (TextView) view.findViewById(R.id.cell_title);
        }
    }

    /**
     * Single cell_title lookup, the same as FreshItemSettingCellCenter.
     */
    static class FreshItemSettingCellBottom {

        public TextView mCellTitle;

        public FreshItemSettingCellBottom(View view) {
            mCellTitle = (TextView) view.findViewById(R.id.cell_title);
        }
    }

    /**
     * FreshItemGoldMoney looks up the same four ids with the same types. Either holder fits a row
     * that has them.
     */
    static class FreshItemSettingCell {

        public TextView mCellTitle;
        public TextView mCellTitleDesc;
        public TextView mCellArrowDesc;
        public ImageView mCellArrow;

        public FreshItemSettingCell(View view) {
            mCellTitle = (TextView) view.findViewById(R.id.cell_title);
            mCellTitleDesc = (TextView) view.findViewById(R.id.cell_title_desc);
            mCellArrowDesc = (TextView) view.findViewById(R.id.cell_arrow_desc);
            mCellArrow = (ImageView) view.findViewById(R.id.cell_arrow);
        }
    }

    /**
     * textView is a generic id that FreshItemProductSku and FreshItemAddress also cast to
     * TextView. It refers to whichever element carries that id in the inflated layout.
     */
    static class FreshItemSearchWord {

        public TextView mTextView;

        public FreshItemSearchWord(View view) {
            mTextView = (TextView) view.findViewById(R.id.textView);
        }
    }

    /**
     * Row with footer_layout, a text and an icon. FreshItemMenu has the same footer_layout and
     * text lookups but no icon, and FreshItemFooter reuses footer_layout with a loading
     * ProgressBar.
     */
    static class FreshItemSearch {

        public RelativeLayout mFooterLayout;
        public TextView mText;
        public ImageView mImgIcon;

        public FreshItemSearch(View view) {
            // footer_layout is a RelativeLayout in each of the three holders that use it. Changing
            // the element class in one layout breaks only the holder applied to that layout.
            mFooterLayout = (RelativeLayout) view.findViewById(R.id.footer_layout);
            mText = (TextView) view.findViewById(R.id.text);
            mImgIcon = (ImageView) view.findViewById(R.id.imgIcon);
        }
    }

    /**
     * Product cell with fourteen lookups. FreshItemFavoriteProductGriditem repeats its ids and
     * types exactly, so either holder can be built on a view that contains them.
     */
    static class FreshItemProductsListitem2Item {

        public RelativeLayout mContentLayout;
        public ImageView mProductImg;
        public MarqueeTextView mProductTitle;
        public TextView mTextLabels;
        public RelativeLayout mBottomLayout;
        public TextView mTextLeftPrice;
        public TextView mTextRightPrice;
        public ImageView mImgProductSaleOut;
        public ImageView mImgIconNew;
        public RelativeLayout mClickLayout;
        public RelativeLayout mLineLeft;
        public RelativeLayout mLineRight;
        public RelativeLayout mLineTop;
        public RelativeLayout mLineBottom;

        public FreshItemProductsListitem2Item(View view) {
            mContentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            mProductImg = (ImageView) view.findViewById(R.id.productImg);
            // productTitle is a MarqueeTextView here but a TextView in FreshItemProductsListitem.
            // Each layout must keep the class its own holder expects.
            mProductTitle = (MarqueeTextView) view.findViewById(R.id.productTitle);
            mTextLabels = (TextView) view.findViewById(R.id.textLabels);
            mBottomLayout = (RelativeLayout) view.findViewById(R.id.bottomLayout);
            mTextLeftPrice = (TextView) view.findViewById(R.id.textLeftPrice);
            mTextRightPrice = (TextView) view.findViewById(R.id.textRightPrice);
            mImgProductSaleOut = (ImageView) view.findViewById(R.id.imgProductSaleOut);
            mImgIconNew = (ImageView) view.findViewById(R.id.imgIconNew);
            mClickLayout = (RelativeLayout) view.findViewById(R.id.clickLayout);
            // The four border lines are RelativeLayouts, not plain Views. Replacing one with a
            // View element in the layout would make its cast fail.
            mLineLeft = (RelativeLayout) view.findViewById(R.id.lineLeft);
            mLineRight = (RelativeLayout) view.findViewById(R.id.lineRight);
            mLineTop = (RelativeLayout) view.findViewById(R.id.lineTop);
            mLineBottom = (RelativeLayout) view.findViewById(R.id.lineBottom);
        }
    }

    /**
     * Row holder exposing only the two cell containers, the outer item and the centre line. It
     * builds no cell holders itself, so the caller creates FreshItemProductsListitem2Item on
     * mLayout1 and mLayout2 separately.
     */
    static class FreshItemProductsListitem2 {

        public LinearLayout mItem;
        public LinearLayout mLayout1;
        public LinearLayout mLayout2;
        public RelativeLayout mLineCenter;

        public FreshItemProductsListitem2(View view) {
            // If both cells repeat the same ids, a single cell holder built on mItem would find
            // only the first cell's widgets, because findViewById returns the first match. That is
            // why the cell containers are exposed.
            mItem = (LinearLayout) view.findViewById(R.id.item);
            mLayout1 = (LinearLayout) view.findViewById(R.id.layout1);
            mLayout2 = (LinearLayout) view.findViewById(R.id.layout2);
            mLineCenter = (RelativeLayout) view.findViewById(R.id.lineCenter);
        }


    }

    /**
     * List-row product variant. Compared with the cell, it adds priceLayout and textHDFK, lacks
     * clickLayout and uses a plain TextView title. FreshItemFavoriteProductListitem mirrors all
     * fifteen lookups.
     */
    static class FreshItemProductsListitem {

        public RelativeLayout mContentLayout;
        public ImageView mProductImg;
        public TextView mProductTitle;
        public RelativeLayout mPriceLayout;
        public TextView mTextLeftPrice;
        public TextView mTextRightPrice;
        public RelativeLayout mBottomLayout;
        public TextView mTextHDFK;
        public ImageView mImgProductSaleOut;
        public ImageView mImgIconNew;
        public RelativeLayout mLineLeft;
        public RelativeLayout mLineRight;
        public RelativeLayout mLineTop;
        public RelativeLayout mLineBottom;
        public TextView mTextLabels;

        public FreshItemProductsListitem(View view) {
            mContentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            mProductImg = (ImageView) view.findViewById(R.id.productImg);
            mProductTitle = (TextView) view.findViewById(R.id.productTitle);
            mPriceLayout = (RelativeLayout) view.findViewById(R.id.priceLayout);
            mTextLeftPrice = (TextView) view.findViewById(R.id.textLeftPrice);
            mTextRightPrice = (TextView) view.findViewById(R.id.textRightPrice);
            mBottomLayout = (RelativeLayout) view.findViewById(R.id.bottomLayout);
            // textHDFK is a TextView looked up by this holder and FreshItemFavoriteProductListitem
            // only. The cell holders have no such id.
            mTextHDFK = (TextView) view.findViewById(R.id.textHDFK);
            mImgProductSaleOut = (ImageView) view.findViewById(R.id.imgProductSaleOut);
            mImgIconNew = (ImageView) view.findViewById(R.id.imgIconNew);
            mLineLeft = (RelativeLayout) view.findViewById(R.id.lineLeft);
            mLineRight = (RelativeLayout) view.findViewById(R.id.lineRight);
            mLineTop = (RelativeLayout) view.findViewById(R.id.lineTop);
            mLineBottom = (RelativeLayout) view.findViewById(R.id.lineBottom);
            mTextLabels = (TextView) view.findViewById(R.id.textLabels);
        }
    }

    /**
     * Group header with a right and a down arrow. Both are found on each construction, and nothing
     * here chooses which one is visible.
     */
    static class FreshItemProductsFilterItemGroup {

        public TextView mTextGroupName;
        public ImageView mImgArrowRight;
        public ImageView mImgArrowDown;

        public FreshItemProductsFilterItemGroup(View view) {
            mTextGroupName = (TextView) view.findViewById(R.id.textGroupName);
            mImgArrowRight = (ImageView) view.findViewById(R.id.imgArrowRight);
            mImgArrowDown = (ImageView) view.findViewById(R.id.imgArrowDown);
        }
    }


    /**
     * Single TextView under the generic textView id.
     */
    static class FreshItemProductSku {

        public TextView mTextView;

        public FreshItemProductSku(View view) {
            mTextView = (TextView) view.findViewById(R.id.textView);
        }

    }

    /**
     * Ten views of one purchase record. btnAsk is held as a TextView, so any TextView or Button
     * element satisfies the cast.
     */
    static class FreshItemProductRecored {

        public RelativeLayout mProductPurchaseItemLayout;

        public TextView mNick;
        public TextView mDatetime;
        public TextView mProductPurchaseInfo;
        public RelativeLayout mProductPurchaseCommentLayout;
        public TextView mProductPurchaseCommentContent;
        public TextView mProductPurchaseCommentQuestion;
        public TextView mDateAddr;
        public TextView mBtnAsk;
        public View mItemLine;

        public FreshItemProductRecored(View view) {
            mProductPurchaseItemLayout = (RelativeLayout) view
                    .findViewById(R.id.product_purchase_item_layout);

            mNick = (TextView) view
                    .findViewById(R.id.nick);
            mDatetime = (TextView) view
                    .findViewById(R.id.datetime);
            mProductPurchaseInfo = (TextView) view
                    .findViewById(R.id.product_purchase_info);
            mProductPurchaseCommentLayout = (RelativeLayout) view
                    .findViewById(R.id.product_purchase_comment_layout);
            mProductPurchaseCommentContent = (TextView) view
                    .findViewById(R.id.product_purchase_comment_content);
            mProductPurchaseCommentQuestion = (TextView) view
                    .findViewById(R.id.product_purchase_comment_question);
            mDateAddr = (TextView) view.findViewById(R.id.dateAddr);
            mBtnAsk = (TextView) view.findViewById(R.id.btnAsk);
            // The (View) cast has no effect, because findViewById already returns View. item_line
            // may be any widget class.
            mItemLine = (View) view.findViewById(R.id.item_line);
        }

    }

    /**
     * Product row for order creation. Its ids product_iv, product_top_layout, product_title,
     * product_line, num_text, product_price, product_sku_* and lineBottom appear with the same
     * types in FreshItemOrderDetailProductItem and FreshItemProductCart.
     */
    static class FreshItemProductOrderCreate {

        public ImageView mProductIv;

        public RelativeLayout mProductTopLayout;

        public TextView mProductTitle;

        public View mProductLine;

        public LinearLayout mProductNumPlusLayout;

        public TextView mNumText;

        public TextView mProductPrice;

        public LinearLayout mProductSkuLayout;

        public TextView mProductSkuLabel;

        public TextView mProductSkuText;

        public RelativeLayout mLineBottom;

        public FreshItemProductOrderCreate(View view) {
            mProductIv = (ImageView) view.findViewById(R.id.product_iv);

            mProductTopLayout = (RelativeLayout) view
                    .findViewById(R.id.product_top_layout);

            mProductTitle = (TextView) view.findViewById(R.id.product_title);

            // The cast to View is redundant. Any element class can carry product_line without
            // breaking this line.
            mProductLine = (View) view.findViewById(R.id.product_line);

            mProductNumPlusLayout = (LinearLayout) view
                    .findViewById(R.id.product_num_plus_layout);

            mNumText = (TextView) view.findViewById(R.id.num_text);

            mProductPrice = (TextView) view.findViewById(R.id.product_price);

            mProductSkuLayout = (LinearLayout) view
                    .findViewById(R.id.product_sku_layout);

            mProductSkuLabel = (TextView) view
                    .findViewById(R.id.product_sku_label);

            mProductSkuText = (TextView) view
                    .findViewById(R.id.product_sku_text);

            mLineBottom = (RelativeLayout) view.findViewById(R.id.lineBottom);

        }

    }

    /**
     * Holds two separate panels, layout_error and layout_neterror, each with its own image and
     * text. The caller picks which one to show, while this holder only finds both.
     */
    static class FreshItemProductDetailTabRecored {

        public RelativeLayout mLayoutError;
        public ImageView mImgError;
        public TextView mTextError;
        public RelativeLayout mLayoutNeterror;
        public ImageView mImgNeterror;
        public TextView mTextNeterror;
        public PullDownView mPullDownView;
        /**
         * purchase_filter_iv is an ImageButton and purchase_progressBar a ProgressBar. Neither id
         * is used by any other holder in this file.
         */
        public ImageButton mPurchaseFilterIv;
        public ProgressBar mPurchaseProgressBar;

        public FreshItemProductDetailTabRecored(View view) {
            mLayoutError = (RelativeLayout) view
                    .findViewById(R.id.layout_error);
            mImgError = (ImageView) view.findViewById(R.id.img_error);
            mTextError = (TextView) view.findViewById(R.id.text_error);
            mLayoutNeterror = (RelativeLayout) view
                    .findViewById(R.id.layout_neterror);
            mImgNeterror = (ImageView) view.findViewById(R.id.img_neterror);
            mTextNeterror = (TextView) view.findViewById(R.id.text_neterror);
            mPullDownView = (PullDownView) view.findViewById(R.id.pullDownView);
            mPurchaseFilterIv = (ImageButton) view
                    .findViewById(R.id.purchase_filter_iv);
            mPurchaseProgressBar = (ProgressBar) view
                    .findViewById(R.id.purchase_progressBar);
        }
    }

    /**
     * Detail tab body: the web view, the shared error panel and a progress bar.
     */
    static class FreshItemProductDetailTabDetail {

        public ExtendedWebView mWebView;
        public RelativeLayout mLayoutError;
        public ImageView mImgError;
        public TextView mTextError;
        public ProgressBar mProgressBar;

        public FreshItemProductDetailTabDetail(View view) {
            // The id webView is cast to ExtendedWebView here and to the framework WebView in
            // FreshActivityArticle. Each layout decides the class, and each holder's cast must
            // match its own layout.
            mWebView = (ExtendedWebView) view.findViewById(R.id.webView);
            mLayoutError = (RelativeLayout) view
                    .findViewById(R.id.layout_error);
            mImgError = (ImageView) view.findViewById(R.id.img_error);
            mTextError = (TextView) view.findViewById(R.id.text_error);
            mProgressBar = (ProgressBar) view
                    .findViewById(R.id.progressBar);
        }
    }

/**
 * SS for Layout XMLs starting with "Fresh":
 * - fresh_item_filter_list
 * - fresh_item_filter_list_item
 * - fresh_item_footer
 * - fresh_item_gold_money
 * - fresh_item_grid_avatar
 * - fresh_item_install_floatview
 * - fresh_item_list_refresh_header
 * - fresh_item_mall_banner
 * - fresh_item_mall_banner_item
 * - fresh_item_mall_brand
 * - fresh_item_mall_brand_item
 * - fresh_item_mall_category
 * - fresh_item_mall_category_item
 * - fresh_item_mall_menu
 * - fresh_item_mall_menu_item
 * - fresh_item_mall_section
 * - fresh_item_mall_section_item
 * - fresh_item_menu
 * - fresh_item_order_detail_product_item
 * - fresh_item_orders
 * - fresh_item_paylog
 * - fresh_item_pay_help
 * - fresh_item_private_msg
 * - fresh_item_product_cart
 * - fresh_item_product_detail_tab_basic
 */

	public class FreshItemFilterList {
		
		/**
		 * Bare ListView under the generic listView id. Other holders cast the same id name to
		 * ListView, while the order screens cast it to FreshNoScrollListView.
		 */
		public ListView mListView;

		public FreshItemFilterList(View convertView) {
			mListView = (ListView) convertView.findViewById(R.id.listView);
		}
	}

	/**
	 * One filter row: name and CheckBox. Nothing here listens to the box, and a reused row keeps
	 * its previous checked state until the caller sets it.
	 */
	public class FreshItemFilterListItem {
		
		public TextView mFilterName;
		public CheckBox mCheckBox;

		public FreshItemFilterListItem(View convertView) {
			mFilterName = (TextView) convertView.findViewById(R.id.filterName);
			mCheckBox = (CheckBox) convertView.findViewById(R.id.checkBox);
		}
	}

	/**
	 * Load-more footer with a text and a ProgressBar. Switching between the two is left to the
	 * caller.
	 */
	public class FreshItemFooter {
		
		public RelativeLayout mFooterLayout;
		public TextView mPulldownFooterText;
		public ProgressBar mPulldownFooterLoading;

		public FreshItemFooter(View convertView) {
			mFooterLayout = (RelativeLayout) convertView.findViewById(R.id.footer_layout);
			mPulldownFooterText = (TextView) convertView.findViewById(R.id.pulldown_footer_text);
			mPulldownFooterLoading = (ProgressBar) convertView.findViewById(R.id.pulldown_footer_loading);
		}
	}

	/**
	 * Identical in ids and types to FreshItemSettingCell. Building either holder on a row that has
	 * the cell_* ids gives the same field values, because lookups depend only on ids and casts.
	 */
	public class FreshItemGoldMoney {
		
		public TextView mCellTitle;
		public TextView mCellTitleDesc;
		public TextView mCellArrowDesc;
		public ImageView mCellArrow;

		public FreshItemGoldMoney(View convertView) {
			mCellTitle = (TextView) convertView.findViewById(R.id.cell_title);
			mCellTitleDesc = (TextView) convertView.findViewById(R.id.cell_title_desc);
			mCellArrowDesc = (TextView) convertView.findViewById(R.id.cell_arrow_desc);
			mCellArrow = (ImageView) convertView.findViewById(R.id.cell_arrow);
			
		}
	}

	/**
	 * One ImageView per avatar grid cell. grid_item_avatar is the only lookup.
	 */
	public class FreshItemGridAvatar {
		
		public ImageView mGridItemAvatar;

		public FreshItemGridAvatar(View convertView) {
			mGridItemAvatar = (ImageView) convertView.findViewById(R.id.grid_item_avatar);
		}
	}

	/**
	 * Floating view with a container, the image and a close image. No listener is attached here,
	 * and an ImageView only reacts to taps once a caller sets one.
	 */
	public class FreshItemInstallFloatview {
		
		public RelativeLayout mAdLayout;
		public ImageView mImageViewAD;
		public ImageView mImgClose;

		public FreshItemInstallFloatview(View convertView) {
			mAdLayout = (RelativeLayout) convertView.findViewById(R.id.ad_layout);
			mImageViewAD = (ImageView) convertView.findViewById(R.id.imageViewAD);
			mImgClose = (ImageView) convertView.findViewById(R.id.imgClose);
		}
	}

	/**
	 * Pull-to-refresh header with a ProgressBar, separate pull-down and release-up images, the
	 * state text and a last-update text. Both images are found, and nothing here decides which one
	 * is visible.
	 */
	public class FreshItemListRefreshHeader {
		
		public ProgressBar mRefreshListHeaderProgressbar;
		public ImageView mRefreshListHeaderPullDown;
		public ImageView mRefreshListHeaderReleaseUp;
		public TextView mRefreshListHeaderText;
		public TextView mRefreshListHeaderLastUpdate;

		public FreshItemListRefreshHeader(View convertView) {
			mRefreshListHeaderProgressbar = (ProgressBar) convertView.findViewById(R.id.refresh_list_header_progressbar);
			mRefreshListHeaderPullDown = (ImageView) convertView.findViewById(R.id.refresh_list_header_pull_down);
			mRefreshListHeaderReleaseUp = (ImageView) convertView.findViewById(R.id.refresh_list_header_release_up);
			mRefreshListHeaderText = (TextView) convertView.findViewById(R.id.refresh_list_header_text);
			mRefreshListHeaderLastUpdate = (TextView) convertView.findViewById(R.id.refresh_list_header_last_update);
		}
	}

	/**
	 * ViewPager and CirclePageIndicator are found separately, and the holder does not connect
	 * them. FreshActivityTabMall looks up banner_viewpager and banner_indicator with the same
	 * types.
	 */
	public class FreshItemMallBanner {
		
		public ViewPager mBannerViewpager;
		public CirclePageIndicator mBannerIndicator;

		public FreshItemMallBanner(View convertView) {
			mBannerViewpager = (ViewPager) convertView.findViewById(R.id.banner_viewpager);
			mBannerIndicator = (CirclePageIndicator) convertView.findViewById(R.id.banner_indicator);
		}
	}

	/**
	 * Banner page with a container, an image and a caption text.
	 */
	public class FreshItemMallBannerItem {
		
		public RelativeLayout mBannerLayout;
		public ImageView mBannerImg;
		public TextView mBannerText;

		public FreshItemMallBannerItem(View convertView) {
			mBannerLayout = (RelativeLayout) convertView.findViewById(R.id.banner_layout);
			mBannerImg = (ImageView) convertView.findViewById(R.id.banner_img);
			mBannerText = (TextView) convertView.findViewById(R.id.banner_text);
		}
	}

	/**
	 * brand_bottom_space is kept as plain View. FreshActivityTabMall repeats both of these lookups
	 * with the same types.
	 */
	public class FreshItemMallBrand {
		
		public GridView mBrandGridview;
		public View mBrandBottomSpace;

		public FreshItemMallBrand(View convertView) {
			mBrandGridview = (GridView) convertView.findViewById(R.id.brand_gridview);
			mBrandBottomSpace = convertView.findViewById(R.id.brand_bottom_space);
		}
	}

	/**
	 * Image plus cover image for one brand. FreshItemMallCategoryItem has the same pair of types
	 * under category_* ids.
	 */
	public class FreshItemMallBrandItem {
		
		public ImageView mBrandImg;
		public ImageView mBrandImgCover;

		public FreshItemMallBrandItem(View convertView) {
			mBrandImg = (ImageView) convertView.findViewById(R.id.brand_img);
			mBrandImgCover = (ImageView) convertView.findViewById(R.id.brand_img_cover);
		}
	}

	/**
	 * Single GridView lookup. FreshActivityTabMall casts category_gridview the same way.
	 */
	public class FreshItemMallCategory {
		
		public GridView mCategoryGridview;

		public FreshItemMallCategory(View convertView) {
			mCategoryGridview = (GridView) convertView.findViewById(R.id.category_gridview);
		}
	}

	/**
	 * Category cell with image and cover image, both ImageViews.
	 */
	public class FreshItemMallCategoryItem {
		
		public ImageView mCategoryImg;
		public ImageView mCategoryImgCover;

		public FreshItemMallCategoryItem(View convertView) {
			mCategoryImg = (ImageView) convertView.findViewById(R.id.category_img);
			mCategoryImgCover = (ImageView) convertView.findViewById(R.id.category_img_cover);
		}
	}

	/**
	 * menu_gridview is a GridView here and in FreshActivityTabMall.
	 */
	public class FreshItemMallMenu {
		
		public GridView mMenuGridview;

		public FreshItemMallMenu(View convertView) {
			mMenuGridview = (GridView) convertView.findViewById(R.id.menu_gridview);
		}
	}

	/**
	 * Menu cell: one ImageView and one TextView.
	 */
	public class FreshItemMallMenuItem {
		
		public ImageView mMenuImg;
		public TextView mMenuText;

		public FreshItemMallMenuItem(View convertView) {
			mMenuImg = (ImageView) convertView.findViewById(R.id.menu_img);
			mMenuText = (TextView) convertView.findViewById(R.id.menu_text);
		}
	}

	/**
	 * section_listview is a ListView here and in FreshActivityTabMall.
	 */
	public class FreshItemMallSection {
		
		public ListView mSectionListview;

		public FreshItemMallSection(View convertView) {
			mSectionListview = (ListView) convertView.findViewById(R.id.section_listview);
		}
	}

	/**
	 * Section with a subject, a content container, a cover and five numbered product image and
	 * title pairs, with section_top_layout and section_bottom_layout as two more LinearLayout
	 * lookups.
	 */
	public class FreshItemMallSectionItem {
		
		public LinearLayout mSectionLayout;
		public TextView mSectionSubject;
		public LinearLayout mSectionContent;
		public LinearLayout mSectionTopLayout;
		public ImageView mSectionCover;
		public ImageView mSectionProduct1;
		public TextView mSectionTitle1;
		public ImageView mSectionProduct2;
		public TextView mSectionTitle2;
		public LinearLayout mSectionBottomLayout;
		public ImageView mSectionProduct5;
		public TextView mSectionTitle5;
		public ImageView mSectionProduct4;
		public TextView mSectionTitle4;
		public ImageView mSectionProduct3;
		public TextView mSectionTitle3;

		public FreshItemMallSectionItem(View convertView) {
			mSectionLayout = (LinearLayout) convertView.findViewById(R.id.section_layout);
			mSectionSubject = (TextView) convertView.findViewById(R.id.section_subject);
			mSectionContent = (LinearLayout) convertView.findViewById(R.id.section_content);
			mSectionTopLayout = (LinearLayout) convertView.findViewById(R.id.section_top_layout);
			mSectionCover = (ImageView) convertView.findViewById(R.id.section_cover);
			mSectionProduct1 = (ImageView) convertView.findViewById(R.id.section_product_1);
			mSectionTitle1 = (TextView) convertView.findViewById(R.id.section_title_1);
			mSectionProduct2 = (ImageView) convertView.findViewById(R.id.section_product_2);
			mSectionTitle2 = (TextView) convertView.findViewById(R.id.section_title_2);
			mSectionBottomLayout = (LinearLayout) convertView.findViewById(R.id.section_bottom_layout);
			// Products 5, 4 and 3 are looked up in reverse order. Order has no effect on the
			// result, and callers should pick products by field name, not by lookup order.
			mSectionProduct5 = (ImageView) convertView.findViewById(R.id.section_product_5);
			mSectionTitle5 = (TextView) convertView.findViewById(R.id.section_title_5);
			mSectionProduct4 = (ImageView) convertView.findViewById(R.id.section_product_4);
			mSectionTitle4 = (TextView) convertView.findViewById(R.id.section_title_4);
			mSectionProduct3 = (ImageView) convertView.findViewById(R.id.section_product_3);
			mSectionTitle3 = (TextView) convertView.findViewById(R.id.section_title_3);
		}
	}

	/**
	 * Same footer_layout and text lookups as FreshItemSearch, without the icon.
	 */
	public class FreshItemMenu {
		
		public RelativeLayout mFooterLayout;
		public TextView mText;

		public FreshItemMenu(View convertView) {
			mFooterLayout = (RelativeLayout) convertView.findViewById(R.id.footer_layout);
			mText = (TextView) convertView.findViewById(R.id.text);
			
		}
	}

	/**
	 * Ordered-product row. It has btnProductDetail and no product_num_plus_layout, unlike
	 * FreshItemProductOrderCreate and FreshItemProductCart.
	 */
	public class FreshItemOrderDetailProductItem {
		
		public ImageView mProductIv;
		public RelativeLayout mProductTopLayout;
		public TextView mProductTitle;
		public View mProductLine;
		public TextView mProductPrice;
		public TextView mNumText;
		public TextView mBtnProductDetail;
		public LinearLayout mProductSkuLayout;
		public TextView mProductSkuLabel;
		public TextView mProductSkuText;
		public RelativeLayout mLineBottom;

		public FreshItemOrderDetailProductItem(View convertView) {
			mProductIv = (ImageView) convertView.findViewById(R.id.product_iv);
			mProductTopLayout = (RelativeLayout) convertView.findViewById(R.id.product_top_layout);
			mProductTitle = (TextView) convertView.findViewById(R.id.product_title);
			mProductLine = convertView.findViewById(R.id.product_line);
			mProductPrice = (TextView) convertView.findViewById(R.id.product_price);
			mNumText = (TextView) convertView.findViewById(R.id.num_text);
			// btnProductDetail is a TextView. Any Button element also passes the cast.
			mBtnProductDetail = (TextView) convertView.findViewById(R.id.btnProductDetail);
			mProductSkuLayout = (LinearLayout) convertView.findViewById(R.id.product_sku_layout);
			mProductSkuLabel = (TextView) convertView.findViewById(R.id.product_sku_label);
			mProductSkuText = (TextView) convertView.findViewById(R.id.product_sku_text);
			mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
			
		}
	}

	/**
	 * Order summary row with label and value pairs for id, payment method, amount, state and
	 * create time. FreshActivityOrderDetail looks up these same ids with the same types.
	 */
	public class FreshItemOrders {
		
		public LinearLayout mContentLayout;
		public LinearLayout mOrderIdLayout;
		public TextView mOrderIdLabel;
		public TextView mOrderIdText;
		
		/**
		 * order_click_arrow is a TextView, not an image. The element must be a TextView or a
		 * subclass.
		 */
		public TextView mOrderClickArrow;
		public LinearLayout mOrderPaymentMethodsLayout;
		public TextView mOrderPaymentMethodsLabel;
		public TextView mOrderPaymentMethodsText;
		public LinearLayout mOrderAmountLayout;
		public TextView mOrderAmountLabel;
		public TextView mOrderAmountText;
		public LinearLayout mOrderStateLayout;
		public TextView mOrderStateLabel;
		public TextView mOrderStateText;
		public LinearLayout mOrderCreatetimeLayout;
		public TextView mOrderCreatetimeLabel;
		public TextView mOrderCreatetimeText;
		
		public FreshItemOrders(View convertView) {
			mContentLayout = (LinearLayout) convertView.findViewById(R.id.contentLayout);
			mOrderIdLayout = (LinearLayout) convertView.findViewById(R.id.order_id_layout);
			mOrderIdLabel = (TextView) convertView.findViewById(R.id.order_id_label);
			mOrderIdText = (TextView) convertView.findViewById(R.id.order_id_text);
			
			mOrderClickArrow = (TextView) convertView.findViewById(R.id.order_click_arrow);
			// order_payment_methods_layout is a LinearLayout here and in FreshActivityOrderDetail,
			// but a RelativeLayout in FreshActivityOrderCreate. Each holder's cast must match the
			// layout it is applied to.
			mOrderPaymentMethodsLayout = (LinearLayout) convertView.findViewById(R.id.order_payment_methods_layout);
			mOrderPaymentMethodsLabel = (TextView) convertView.findViewById(R.id.order_payment_methods_label);
			mOrderPaymentMethodsText = (TextView) convertView.findViewById(R.id.order_payment_methods_text);
			mOrderAmountLayout = (LinearLayout) convertView.findViewById(R.id.order_amount_layout);
			mOrderAmountLabel = (TextView) convertView.findViewById(R.id.order_amount_label);
			mOrderAmountText = (TextView) convertView.findViewById(R.id.order_amount_text);
			mOrderStateLayout = (LinearLayout) convertView.findViewById(R.id.order_state_layout);
			mOrderStateLabel = (TextView) convertView.findViewById(R.id.order_state_label);
			mOrderStateText = (TextView) convertView.findViewById(R.id.order_state_text);
			mOrderCreatetimeLayout = (LinearLayout) convertView.findViewById(R.id.order_createtime_layout);
			mOrderCreatetimeLabel = (TextView) convertView.findViewById(R.id.order_createtime_label);
			mOrderCreatetimeText = (TextView) convertView.findViewById(R.id.order_createtime_text);
		}
	}

	/**
	 * Bank entry row: icon, then holder, name and account, each as a label TextView plus a value
	 * TextView, with two separator images.
	 */
	public class FreshItemPayHelp {
		
		public ImageView mImgBankIcon;
		public TextView mTvBankLabelHolder;
		public TextView mTvBankHolder;
		public ImageView mSeperator1;
		public TextView mTvBankLabelName;
		public TextView mTvBankName;
		public ImageView mSeperator2;
		public TextView mTvBankLabelAccount;
		public TextView mTvBankAccount;

		public FreshItemPayHelp(View convertView) {
			mImgBankIcon = (ImageView) convertView.findViewById(R.id.img_bank_icon);
			mTvBankLabelHolder = (TextView) convertView.findViewById(R.id.tv_bank_label_holder);
			mTvBankHolder = (TextView) convertView.findViewById(R.id.tv_bank_holder);
			// seperator1 and seperator2 keep the layout's spelling and are ImageViews, not plain
			// Views.
			mSeperator1 = (ImageView) convertView.findViewById(R.id.seperator1);
			mTvBankLabelName = (TextView) convertView.findViewById(R.id.tv_bank_label_name);
			mTvBankName = (TextView) convertView.findViewById(R.id.tv_bank_name);
			mSeperator2 = (ImageView) convertView.findViewById(R.id.seperator2);
			mTvBankLabelAccount = (TextView) convertView.findViewById(R.id.tv_bank_label_account);
			mTvBankAccount = (TextView) convertView.findViewById(R.id.tv_bank_account);
		}
	}

	/**
	 * Three texts are MarqueeTextViews, while textTotalPay is a plain TextView. bottomLine is a
	 * RelativeLayout here and in FreshItemExpressinfo, but plain View in FreshActivityCall.
	 */
	public class FreshItemPaylog {

		public MarqueeTextView mTextPayType;
		public MarqueeTextView mTextNotifyTime;
		public RelativeLayout mBottomLine;
		public TextView mTextTotalPay;
		public MarqueeTextView mTextPayStatus;

		public FreshItemPaylog(View convertView) {
			mTextPayType = (MarqueeTextView) convertView.findViewById(R.id.textPayType);
			mTextNotifyTime = (MarqueeTextView) convertView.findViewById(R.id.textNotifyTime);
			mBottomLine = (RelativeLayout) convertView.findViewById(R.id.bottomLine);
			mTextTotalPay = (TextView) convertView.findViewById(R.id.textTotalPay);
			mTextPayStatus = (MarqueeTextView) convertView.findViewById(R.id.textPayStatus);
		}
	}

	/**
	 * Reuses the topic_detail_group_item_* ids of FreshItemTopicDetailGroup for avatar, nickname,
	 * body, level and date, with the same types. It has no level images, replies or line.
	 */
	public class FreshItemPrivateMsg {
		
		public ImageView mTopicDetailGroupItemAvatar;
		public TextView mTopicDetailGroupItemNickname;
		public TextView mTopicDetailGroupItemBody;
		public TextView mTopicDetailGroupItemLevel;
		public TextView mTopicDetailGroupItemDate;

		public FreshItemPrivateMsg(View convertView) {
			mTopicDetailGroupItemAvatar = (ImageView) convertView.findViewById(R.id.topic_detail_group_item_avatar);
			mTopicDetailGroupItemNickname = (TextView) convertView.findViewById(R.id.topic_detail_group_item_nickname);
			mTopicDetailGroupItemBody = (TextView) convertView.findViewById(R.id.topic_detail_group_item_body);
			mTopicDetailGroupItemLevel = (TextView) convertView.findViewById(R.id.topic_detail_group_item_level);
			mTopicDetailGroupItemDate = (TextView) convertView.findViewById(R.id.topic_detail_group_item_date);
		}
	}

	/**
	 * Cart row with two quantity sets: product_num_plus_layout with num_text, and
	 * product_num_plus_layout2 with num_plus, num_text_edit and num_sub. Both sets are found for
	 * each row, and visibility is not set here.
	 */
	public class FreshItemProductCart {
		
		public RelativeLayout mProductLayout;
		public CheckBox mProductCheckbox;
		public ImageView mProductIv;
		public RelativeLayout mProductTopLayout;
		public TextView mProductTitle;
		public View mProductLine;
		public LinearLayout mProductNumPlusLayout;
		public TextView mNumText;
		public TextView mProductPrice;
		public LinearLayout mProductSkuLayout;
		public TextView mProductSkuLabel;
		public TextView mProductSkuText;
		public RelativeLayout mLineBottom;
		public LinearLayout mProductNumPlusLayout2;
		/**
		 * num_plus and num_sub are Buttons. Nothing here limits the count, so the caller must keep
		 * it in range, for example by not going below one on num_sub.
		 */
		public Button mNumPlus;
		public TextView mNumTextEdit;
		public Button mNumSub;

		public FreshItemProductCart(View convertView) {
			mProductLayout = (RelativeLayout) convertView.findViewById(R.id.productLayout);
			mProductCheckbox = (CheckBox) convertView.findViewById(R.id.product_checkbox);
			mProductIv = (ImageView) convertView.findViewById(R.id.product_iv);
			mProductTopLayout = (RelativeLayout) convertView.findViewById(R.id.product_top_layout);
			mProductTitle = (TextView) convertView.findViewById(R.id.product_title);
			mProductLine = convertView.findViewById(R.id.product_line);
			mProductNumPlusLayout = (LinearLayout) convertView.findViewById(R.id.product_num_plus_layout);
			mNumText = (TextView) convertView.findViewById(R.id.num_text);
			mProductPrice = (TextView) convertView.findViewById(R.id.product_price);
			mProductSkuLayout = (LinearLayout) convertView.findViewById(R.id.product_sku_layout);
			mProductSkuLabel = (TextView) convertView.findViewById(R.id.product_sku_label);
			mProductSkuText = (TextView) convertView.findViewById(R.id.product_sku_text);
			mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
			mProductNumPlusLayout2 = (LinearLayout) convertView.findViewById(R.id.product_num_plus_layout2);
			mNumPlus = (Button) convertView.findViewById(R.id.num_plus);
			// num_text_edit is only guaranteed to be a TextView. An EditText element would pass
			// too, but this field exposes only the TextView API.
			mNumTextEdit = (TextView) convertView.findViewById(R.id.num_text_edit);
			mNumSub = (Button) convertView.findViewById(R.id.num_sub);
		}
	}

	/**
	 * Largest fragment holder: 26 lookups covering the scroll container, image gallery,
	 * description, favorite control, price block, sku row, separators and progress.
	 */
	public class FreshItemProductDetailTabBasic {
		
		public ScrollView mScrollView;
		public RelativeLayout mContentImagesLayout;
		public BannerLayout mContentGallery;
		public RelativeLayout mLayoutContentDesc;
		public MarqueeTextView mContentDesc;
		public LinearLayout mLayoutFavorite;
		public ImageView mBtnFavorite;
		public TextView mTextFavorite;
		public LinearLayout mGalleryPagePoint;
		public ImageView mImgProductSaleOut;
		public View mMaskView;
		public RelativeLayout mContentLayout;
		public ImageView mContentWatermark;
		public LinearLayout mContentPrice;
		public TextView mContentPriceLabel;
		public TextView mContentPriceCoupon;
		public TextView mContentPriceOrginal;
		public TextView mTextLabels;
		public RelativeLayout mContentSkuLayout;
		public MarqueeTextView mSkuLabel;
		public ImageView mSkuMore;
		public ImageView mImgIconNew;
		public View mLine1;
		public ImageView mSafeLayout;
		public View mLine2;
		public ProgressBar mProgressBar;

		public FreshItemProductDetailTabBasic(View convertView) {
			mScrollView = (ScrollView) convertView.findViewById(R.id.scrollView);
			mContentImagesLayout = (RelativeLayout) convertView.findViewById(R.id.content_images_layout);
			// content_gallery must be a BannerLayout element. The page-point LinearLayout
			// galleryPagePoint is a separate lookup.
			mContentGallery = (BannerLayout) convertView.findViewById(R.id.content_gallery);
			mLayoutContentDesc = (RelativeLayout) convertView.findViewById(R.id.layoutContentDesc);
			mContentDesc = (MarqueeTextView) convertView.findViewById(R.id.content_desc);
			mLayoutFavorite = (LinearLayout) convertView.findViewById(R.id.layoutFavorite);
			mBtnFavorite = (ImageView) convertView.findViewById(R.id.btnFavorite);
			mTextFavorite = (TextView) convertView.findViewById(R.id.textFavorite);
			mGalleryPagePoint = (LinearLayout) convertView.findViewById(R.id.galleryPagePoint);
			mImgProductSaleOut = (ImageView) convertView.findViewById(R.id.imgProductSaleOut);
			// maskView is plain View, so any element class is accepted.
			mMaskView = convertView.findViewById(R.id.maskView);
			mContentLayout = (RelativeLayout) convertView.findViewById(R.id.content_layout);
			mContentWatermark = (ImageView) convertView.findViewById(R.id.content_watermark);
			mContentPrice = (LinearLayout) convertView.findViewById(R.id.content_price);
			mContentPriceLabel = (TextView) convertView.findViewById(R.id.content_price_label);
			mContentPriceCoupon = (TextView) convertView.findViewById(R.id.content_price_coupon);
			// content_price_orginal keeps the layout's spelling. Renaming the field is harmless,
			// but renaming the id requires the same change in the layout.
			mContentPriceOrginal = (TextView) convertView.findViewById(R.id.content_price_orginal);
			mTextLabels = (TextView) convertView.findViewById(R.id.textLabels);
			mContentSkuLayout = (RelativeLayout) convertView.findViewById(R.id.content_sku_layout);
			mSkuLabel = (MarqueeTextView) convertView.findViewById(R.id.sku_label);
			mSkuMore = (ImageView) convertView.findViewById(R.id.sku_more);
			mImgIconNew = (ImageView) convertView.findViewById(R.id.imgIconNew);
			mLine1 = convertView.findViewById(R.id.line1);
			// safe_layout is an ImageView despite its name. The cast follows the element class.
			mSafeLayout = (ImageView) convertView.findViewById(R.id.safe_layout);
			mLine2 = convertView.findViewById(R.id.line2);
			mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Assigns through this., which is equivalent to the unqualified assignments elsewhere because
	 * no parameter shadows the fields. The semicolon after the class body is an empty declaration
	 * with no effect.
	 */
	static class FreshItemFavoriteProductListitem {
		public RelativeLayout mContentLayout;
		public ImageView mProductImg;
		public TextView mProductTitle;
		public RelativeLayout mPriceLayout;
		public TextView mTextLeftPrice;
		public TextView mTextRightPrice;
		public RelativeLayout mBottomLayout;
		public TextView mTextHDFK;
		public ImageView mImgProductSaleOut;
		public ImageView mImgIconNew;
		public RelativeLayout mLineLeft;
		public RelativeLayout mLineRight;
		public RelativeLayout mLineTop;
		public RelativeLayout mLineBottom;
		public TextView mTextLabels;

		public FreshItemFavoriteProductListitem(View convertView) {
			this.mContentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
			this.mProductImg = (ImageView) convertView.findViewById(R.id.productImg);
			this.mProductTitle = (TextView) convertView.findViewById(R.id.productTitle);
			this.mPriceLayout = (RelativeLayout) convertView.findViewById(R.id.priceLayout);
			this.mTextLeftPrice = (TextView) convertView.findViewById(R.id.textLeftPrice);
			this.mTextRightPrice = (TextView) convertView.findViewById(R.id.textRightPrice);
			this.mBottomLayout = (RelativeLayout) convertView.findViewById(R.id.bottomLayout);
			this.mTextHDFK = (TextView) convertView.findViewById(R.id.textHDFK);
			this.mImgProductSaleOut = (ImageView) convertView.findViewById(R.id.imgProductSaleOut);
			this.mImgIconNew = (ImageView) convertView.findViewById(R.id.imgIconNew);
			this.mLineLeft = (RelativeLayout) convertView.findViewById(R.id.lineLeft);
			this.mLineRight = (RelativeLayout) convertView.findViewById(R.id.lineRight);
			this.mLineTop = (RelativeLayout) convertView.findViewById(R.id.lineTop);
			this.mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
			this.mTextLabels = (TextView) convertView.findViewById(R.id.textLabels);
		}
	};

	/**
	 * Same fourteen ids and types as FreshItemProductsListitem2Item, including the MarqueeTextView
	 * title and clickLayout.
	 */
	static class FreshItemFavoriteProductGriditem {
		public RelativeLayout mContentLayout;
		public ImageView mProductImg;
		public MarqueeTextView mProductTitle;
		public TextView mTextLabels;
		public RelativeLayout mBottomLayout;
		public TextView mTextLeftPrice;
		public TextView mTextRightPrice;
		public ImageView mImgProductSaleOut;
		public ImageView mImgIconNew;
		public RelativeLayout mClickLayout;
		public RelativeLayout mLineLeft;
		public RelativeLayout mLineRight;
		public RelativeLayout mLineTop;
		public RelativeLayout mLineBottom;

		public FreshItemFavoriteProductGriditem(View convertView) {
			this.mContentLayout = (RelativeLayout) convertView.findViewById(R.id.contentLayout);
			this.mProductImg = (ImageView) convertView.findViewById(R.id.productImg);
			this.mProductTitle = (MarqueeTextView) convertView.findViewById(R.id.productTitle);
			this.mTextLabels = (TextView) convertView.findViewById(R.id.textLabels);
			this.mBottomLayout = (RelativeLayout) convertView.findViewById(R.id.bottomLayout);
			this.mTextLeftPrice = (TextView) convertView.findViewById(R.id.textLeftPrice);
			this.mTextRightPrice = (TextView) convertView.findViewById(R.id.textRightPrice);
			this.mImgProductSaleOut = (ImageView) convertView.findViewById(R.id.imgProductSaleOut);
			this.mImgIconNew = (ImageView) convertView.findViewById(R.id.imgIconNew);
			this.mClickLayout = (RelativeLayout) convertView.findViewById(R.id.clickLayout);
			this.mLineLeft = (RelativeLayout) convertView.findViewById(R.id.lineLeft);
			this.mLineRight = (RelativeLayout) convertView.findViewById(R.id.lineRight);
			this.mLineTop = (RelativeLayout) convertView.findViewById(R.id.lineTop);
			this.mLineBottom = (RelativeLayout) convertView.findViewById(R.id.lineBottom);
		}
	};

	/**
	 * Holds both a ListView and a GridView, a grid footer, the pager footer, a centre line and the
	 * error panel. Both list views are found each time, and switching between them is up to the
	 * caller.
	 */
	static class FreshItemFavoriteProduct {
		public ListView mListView;
		public GridView mGridView;
		public RelativeLayout mGridViewFooter;
		public RelativeLayout mFooterPagerLayout;
		public TextView mFooterPagerText;
		public RelativeLayout mLineCenter;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshItemFavoriteProduct(View convertView) {
			this.mListView = (ListView) convertView.findViewById(R.id.listView);
			this.mGridView = (GridView) convertView.findViewById(R.id.gridView);
			this.mGridViewFooter = (RelativeLayout) convertView.findViewById(R.id.gridViewFooter);
			this.mFooterPagerLayout = (RelativeLayout) convertView.findViewById(R.id.footerPagerLayout);
			this.mFooterPagerText = (TextView) convertView.findViewById(R.id.footerPagerText);
			this.mLineCenter = (RelativeLayout) convertView.findViewById(R.id.lineCenter);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
		}
	};

	/**
	 * Same pullDownView, error panel and progressBar ids and types as the body part of
	 * FreshItemTabFragArticle, without its title bar and footer.
	 */
	static class FreshItemFavoriteContent {
		public PullDownView mPullDownView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public ProgressBar mProgressBar;

		public FreshItemFavoriteContent(View convertView) {
			this.mPullDownView = (PullDownView) convertView.findViewById(R.id.pullDownView);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
		}
	};

	/**
	 * Same seventeen ids and types as FreshItemTabFragWqListitem, including the TextView imgNew
	 * and the ImageView layoutBg.
	 */
	static class FreshItemFavoriteArticleItem {
		public RelativeLayout mLayout;
		public LinearLayout mLayoutContent;
		public ImageView mImgCover;
		public RelativeLayout mTopLayout;
		public TextView mImgNew;
		public MarqueeTextView mTextTitle;
		public ImageView mImgTextTime;
		public TextView mTextTime;
		public RelativeLayout mLayoutRepost;
		public ImageView mImgLike;
		public TextView mBtnLike;
		public TextView mBtnLikeNum;
		public RelativeLayout mLayoutScanNum;
		public ImageView mImgScanNum;
		public TextView mBtnLabelScanNum;
		public TextView mBtnScanNum;
		public ImageView mLayoutBg;

		public FreshItemFavoriteArticleItem(View convertView) {
			this.mLayout = (RelativeLayout) convertView.findViewById(R.id.layout);
			this.mLayoutContent = (LinearLayout) convertView.findViewById(R.id.layoutContent);
			this.mImgCover = (ImageView) convertView.findViewById(R.id.imgCover);
			this.mTopLayout = (RelativeLayout) convertView.findViewById(R.id.topLayout);
			this.mImgNew = (TextView) convertView.findViewById(R.id.imgNew);
			this.mTextTitle = (MarqueeTextView) convertView.findViewById(R.id.textTitle);
			this.mImgTextTime = (ImageView) convertView.findViewById(R.id.imgTextTime);
			this.mTextTime = (TextView) convertView.findViewById(R.id.textTime);
			this.mLayoutRepost = (RelativeLayout) convertView.findViewById(R.id.layoutRepost);
			this.mImgLike = (ImageView) convertView.findViewById(R.id.imgLike);
			this.mBtnLike = (TextView) convertView.findViewById(R.id.btnLike);
			this.mBtnLikeNum = (TextView) convertView.findViewById(R.id.btnLikeNum);
			this.mLayoutScanNum = (RelativeLayout) convertView.findViewById(R.id.layoutScanNum);
			this.mImgScanNum = (ImageView) convertView.findViewById(R.id.imgScanNum);
			this.mBtnLabelScanNum = (TextView) convertView.findViewById(R.id.btnLabelScanNum);
			this.mBtnScanNum = (TextView) convertView.findViewById(R.id.btnScanNum);
			this.mLayoutBg = (ImageView) convertView.findViewById(R.id.layoutBg);
		}
	};

	/**
	 * Plain ListView with the error panel. Unlike FreshItemFavoriteContent it has no PullDownView
	 * or ProgressBar.
	 */
	static class FreshItemFavoriteArticle {
		public ListView mListView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshItemFavoriteArticle(View convertView) {
			this.mListView = (ListView) convertView.findViewById(R.id.listView);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
		}
	};

	/**
	 * Express row with a top line, coloured and gray state icons, state and time texts, and a
	 * bottom line. FreshActivityOrderDetail shares layoutExpress, layoutExpressLeft,
	 * imgIconExpressState and both MarqueeTextViews with the same types.
	 */
	static class FreshItemExpressinfo {
		public RelativeLayout mLayoutExpress;
		public LinearLayout mLayoutExpressLeft;
		public RelativeLayout mTopVLine;
		public ImageView mImgIconExpressState;
		public ImageView mImgIconExpressStateGray;
		public MarqueeTextView mTextExpressState;
		public MarqueeTextView mTextExpressTime;
		public RelativeLayout mBottomLine;

		public FreshItemExpressinfo(View convertView) {
			this.mLayoutExpress = (RelativeLayout) convertView.findViewById(R.id.layoutExpress);
			this.mLayoutExpressLeft = (LinearLayout) convertView.findViewById(R.id.layoutExpressLeft);
			this.mTopVLine = (RelativeLayout) convertView.findViewById(R.id.topVLine);
			this.mImgIconExpressState = (ImageView) convertView.findViewById(R.id.imgIconExpressState);
			this.mImgIconExpressStateGray = (ImageView) convertView.findViewById(R.id.imgIconExpressStateGray);
			this.mTextExpressState = (MarqueeTextView) convertView.findViewById(R.id.textExpressState);
			this.mTextExpressTime = (MarqueeTextView) convertView.findViewById(R.id.textExpressTime);
			this.mBottomLine = (RelativeLayout) convertView.findViewById(R.id.bottomLine);
		}
	};

	/**
	 * Thirteen views for one coupon. The enable, disenable and useable TextViews are three
	 * separate views, and nothing here keeps just one of them visible.
	 */
	static class FreshItemCoupon {
		public RelativeLayout mCommuItemLastedLayout;
		public RelativeLayout mLeftLayout;
		public TextView mCouponTitleText;
		public CheckBox mCouponCheckbox;
		public TextView mCouponMoneyText;
		public TextView mCouponConditionLabel;
		public TextView mCouponConditionText;
		public LinearLayout mRightLayout;
		public TextView mCouponEffectiveLabel;
		public TextView mCouponEffectiveText;
		public TextView mCouponEnableText;
		public TextView mCouponDisenableText;
		public TextView mCouponUseableText;

		public FreshItemCoupon(View convertView) {
			this.mCommuItemLastedLayout = (RelativeLayout) convertView.findViewById(R.id.commu_item_lasted_layout);
			this.mLeftLayout = (RelativeLayout) convertView.findViewById(R.id.leftLayout);
			this.mCouponTitleText = (TextView) convertView.findViewById(R.id.coupon_title_text);
			// coupon_checkbox is a CheckBox with its own checked state. For a reused row, the
			// caller must set it for each item.
			this.mCouponCheckbox = (CheckBox) convertView.findViewById(R.id.coupon_checkbox);
			this.mCouponMoneyText = (TextView) convertView.findViewById(R.id.coupon_money_text);
			this.mCouponConditionLabel = (TextView) convertView.findViewById(R.id.coupon_condition_label);
			this.mCouponConditionText = (TextView) convertView.findViewById(R.id.coupon_condition_text);
			this.mRightLayout = (LinearLayout) convertView.findViewById(R.id.rightLayout);
			this.mCouponEffectiveLabel = (TextView) convertView.findViewById(R.id.coupon_effective_label);
			this.mCouponEffectiveText = (TextView) convertView.findViewById(R.id.coupon_effective_text);
			this.mCouponEnableText = (TextView) convertView.findViewById(R.id.coupon_enable_text);
			this.mCouponDisenableText = (TextView) convertView.findViewById(R.id.coupon_disenable_text);
			this.mCouponUseableText = (TextView) convertView.findViewById(R.id.coupon_useable_text);
		}
	};
	
	/**
	 * Dialog content: message text, a LinearLayout button area with yes and no Buttons, and a
	 * line.
	 */
	static class FreshItemConfirmDialog {
		public View mDialogBottomLine;
		public LinearLayout mDialogButtonArea;
		public Button mDialogButtonYes;
		public Button mDialogButtonNo;
		public TextView mDialogContentText;

		public FreshItemConfirmDialog(View convertView) {
			// The cast to View is redundant, since findViewById already returns View.
			this.mDialogBottomLine = (View) convertView.findViewById(R.id.dialog_bottom_line);
			this.mDialogButtonArea = (LinearLayout) convertView.findViewById(R.id.dialog_button_area);
			this.mDialogButtonYes = (Button) convertView.findViewById(R.id.dialog_button_yes);
			this.mDialogButtonNo = (Button) convertView.findViewById(R.id.dialog_button_no);
			this.mDialogContentText = (TextView) convertView.findViewById(R.id.dialog_content_text);
		}
	};

	/**
	 * Single TextView per report item.
	 */
	static class FreshItemCommuReportItem {
		public TextView mCommuReportItemContent;

		public FreshItemCommuReportItem(View convertView) {
			this.mCommuReportItemContent = (TextView) convertView.findViewById(R.id.commu_report_item_content);
		}
	};
	
	/**
	 * Menu item with a notification ImageView and a text.
	 */
	static class FreshItemCommuMenuItem {
		public ImageView mCommuMenuItemNoti;
		public TextView mCommuMenuItemContent;

		public FreshItemCommuMenuItem(View convertView) {
			this.mCommuMenuItemNoti = (ImageView) convertView.findViewById(R.id.commu_menu_item_noti);
			this.mCommuMenuItemContent = (TextView) convertView.findViewById(R.id.commu_menu_item_content);
		}
	};

	/**
	 * pop_listview is a ListView and is the only lookup.
	 */
	static class FreshItemCommuMenu {
		public ListView mPopListview;

		public FreshItemCommuMenu(View convertView) {
			this.mPopListview = (ListView) convertView.findViewById(R.id.pop_listview);
		}
	};

	/**
	 * Body with a PullDownView, a ProgressBar and two error panels. The six FreshItemCommuFrag*
	 * classes after it have the same eight-field shape: only the list and progress ids change,
	 * while the six panel ids are shared.
	 */
	static class FreshItemCommuFragReplyMe {
		public PullDownView mExlistview;
		public ProgressBar mProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragReplyMe(View convertView) {
			// The element with id exlistview must be a PullDownView or a subclass for this cast to
			// pass.
			this.mExlistview = (PullDownView) convertView.findViewById(R.id.exlistview);
			this.mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	/**
	 * new_pulldownview and new_progressBar are used by no other holder here. On a tree holding
	 * several tab bodies, this holder still finds its own list and spinner, while the shared
	 * layout_error ids resolve to whichever match the search meets first.
	 */
	static class FreshItemCommuFragNew {
		public PullDownView mNewPulldownview;
		public ProgressBar mNewProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragNew(View convertView) {
			this.mNewPulldownview = (PullDownView) convertView.findViewById(R.id.new_pulldownview);
			this.mNewProgressBar = (ProgressBar) convertView.findViewById(R.id.new_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	/**
	 * A missing mine_progressBar leaves mMineProgressBar null without any error here. The caller's
	 * first call on it then throws NullPointerException.
	 */
	static class FreshItemCommuFragMine {
		public PullDownView mMinePulldownview;
		public ProgressBar mMineProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragMine(View convertView) {
			this.mMinePulldownview = (PullDownView) convertView.findViewById(R.id.mine_pulldownview);
			this.mMineProgressBar = (ProgressBar) convertView.findViewById(R.id.mine_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	/**
	 * Same structure as the other tab bodies, keyed by hot_pulldownview and hot_progressBar.
	 */
	static class FreshItemCommuFragHot {
		public PullDownView mHotPulldownview;
		public ProgressBar mHotProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragHot(View convertView) {
			this.mHotPulldownview = (PullDownView) convertView.findViewById(R.id.hot_pulldownview);
			this.mHotProgressBar = (ProgressBar) convertView.findViewById(R.id.hot_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	/**
	 * The holder is not tied to a Fragment. It can be built on any view whose subtree contains
	 * these ids.
	 */
	static class FreshItemCommuFragFollowed {
		public PullDownView mFollowedPulldownview;
		public ProgressBar mFollowedProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragFollowed(View convertView) {
			this.mFollowedPulldownview = (PullDownView) convertView.findViewById(R.id.followed_pulldownview);
			this.mFollowedProgressBar = (ProgressBar) convertView.findViewById(R.id.followed_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	/**
	 * The fields are public and mutable. Only this constructor assigns them, and it keeps
	 * references to the views for as long as the holder itself is kept.
	 */
	static class FreshItemCommuFragChecking {
		public PullDownView mCheckingPulldownview;
		public ProgressBar mCheckingProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragChecking(View convertView) {
			this.mCheckingPulldownview = (PullDownView) convertView.findViewById(R.id.checking_pulldownview);
			this.mCheckingProgressBar = (ProgressBar) convertView.findViewById(R.id.checking_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};

	/**
	 * Last tab-body holder, keyed by best_pulldownview and best_progressBar. Its error and
	 * network-error panel ids are the same six as in the five holders before it.
	 */
	static class FreshItemCommuFragBest {
		public PullDownView mBestPulldownview;
		public ProgressBar mBestProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mLayoutNeterror;
		public ImageView mImgNeterror;
		public TextView mTextNeterror;

		public FreshItemCommuFragBest(View convertView) {
			this.mBestPulldownview = (PullDownView) convertView.findViewById(R.id.best_pulldownview);
			this.mBestProgressBar = (ProgressBar) convertView.findViewById(R.id.best_progressBar);
			this.mLayoutError = (RelativeLayout) convertView.findViewById(R.id.layout_error);
			this.mImgError = (ImageView) convertView.findViewById(R.id.img_error);
			this.mTextError = (TextView) convertView.findViewById(R.id.text_error);
			this.mLayoutNeterror = (RelativeLayout) convertView.findViewById(R.id.layout_neterror);
			this.mImgNeterror = (ImageView) convertView.findViewById(R.id.img_neterror);
			this.mTextNeterror = (TextView) convertView.findViewById(R.id.text_neterror);
		}
	};


	
    /**
     * Prompt content with a line, a LinearLayout button row holding delivery and exit Buttons, and
     * a content text.
     */
    class FreshItemCartFull
    {
        public View mCartFullBottomLine;
        public LinearLayout mCartFullBottomLayout;
        public Button mCartFullDelivery;
        public Button mCartFullExit;
        public TextView mCartFullContent;
        
        public FreshItemCartFull(View view)
        {
            mCartFullBottomLine = view.findViewById(R.id.cart_full_bottom_line);
            mCartFullBottomLayout = (LinearLayout) view.findViewById(R.id.cart_full_bottom_layout);
            mCartFullDelivery = (Button) view.findViewById(R.id.cart_full_delivery);
            mCartFullExit = (Button) view.findViewById(R.id.cart_full_exit);
            mCartFullContent = (TextView) view.findViewById(R.id.cart_full_content);
        }
    }

    /**
     * Entry with an icon, a title, a description, a left line and a Button.
     */
    class FreshItemAdvlist
    {
        public ImageView mAdvIcon;
        public TextView mAdvTitle;
        public TextView mAdvDescrption;
        public TextView mAdvButtonLeftLine;
        public Button mAdvButton;
        
        public FreshItemAdvlist(View view)
        {
            mAdvIcon = (ImageView) view.findViewById(R.id.adv_icon);
            mAdvTitle = (TextView) view.findViewById(R.id.adv_title);
            mAdvDescrption = (TextView) view.findViewById(R.id.adv_descrption);
            // adv_button_left_line is cast to TextView, so that separator element must be a
            // TextView or a subclass. adv_descrption keeps the layout's spelling.
            mAdvButtonLeftLine = (TextView) view.findViewById(R.id.adv_button_left_line);
            mAdvButton = (Button) view.findViewById(R.id.adv_button);
        }
    }

    /**
     * Two TextViews: the generic textView and pay_remittance.
     */
    class FreshItemAddress
    {
        public TextView mTextView;
        public TextView mPayRemittance;
        
        public FreshItemAddress(View view)
        {
            mTextView = (TextView) view.findViewById(R.id.textView);
            mPayRemittance = (TextView) view.findViewById(R.id.pay_remittance);
        }
    }

    /**
     * Account list header with avatar, nickname, phone-validate and verified texts, coin and score
     * labels, and three shortcut groups for order, coupon and address. Each group is a
     * LinearLayout, an ImageView and a TextView.
     */
    class FreshItemAccountFeaturelistHeader
    {
        public RelativeLayout mLayout;
        public ImageView mUserAvatar;
        public LinearLayout mUserProfilelayout;
        public TextView mUserNickname;
        public TextView mPhoneValidate;
        
        public TextView mUserVerifiedInfo;
        public LinearLayout mUserInfoLayour;
        public TextView mMeCoinLabel;
        public TextView mMeScoreLabel;
        public LinearLayout mUserArea;
        
        public LinearLayout mLayoutUserOrder;
        public ImageView mImgOrder;
        public TextView mUserOrder;
        
        public LinearLayout mLayoutUserCoupon;
        public ImageView mImgCoupon;
        public TextView mUserCoupon;
        
        public LinearLayout mLayoutUserAdr;
        public ImageView mImgAddr;
        public TextView mUserAdr;
        
        public FreshItemAccountFeaturelistHeader(View view)
        {
            mLayout = (RelativeLayout) view.findViewById(R.id.layout);
            mUserAvatar = (ImageView) view.findViewById(R.id.user_avatar);
            mUserProfilelayout = (LinearLayout) view.findViewById(R.id.userProfilelayout);
            mUserNickname = (TextView) view.findViewById(R.id.user_nickname);
            mPhoneValidate = (TextView) view.findViewById(R.id.phone_validate);
            mUserVerifiedInfo = (TextView) view.findViewById(R.id.user_verified_info);
            // user_info_layour keeps the layout's spelling. The id name must match the generated
            // constant exactly.
            mUserInfoLayour = (LinearLayout) view.findViewById(R.id.user_info_layour);
            mMeCoinLabel = (TextView) view.findViewById(R.id.me_coin_label);
            mMeScoreLabel = (TextView) view.findViewById(R.id.me_score_label);
            mUserArea = (LinearLayout) view.findViewById(R.id.user_area);
            
            mLayoutUserOrder = (LinearLayout)view.findViewById(R.id.layoutUserOrder);
            mImgOrder = (ImageView)view.findViewById(R.id.imgOrder);
            mUserOrder = (TextView)view.findViewById(R.id.user_order);
            
            mLayoutUserCoupon = (LinearLayout)view.findViewById(R.id.layoutUserCoupon);
            mImgCoupon= (ImageView)view.findViewById(R.id.imgCoupon);
            mUserCoupon = (TextView)view.findViewById(R.id.user_coupon);
            
            mLayoutUserAdr = (LinearLayout)view.findViewById(R.id.layoutUserAdr);
            mImgAddr= (ImageView)view.findViewById(R.id.imgAddr);
            mUserAdr = (TextView)view.findViewById(R.id.user_adr);
        }
    }

    /**
     * A feature row carries a normal part (text, arrow, CheckBox), a phone part
     * (feature_item_tel_*), top padding, a top line and long and short bottom lines. All are found
     * each time, and the caller decides which ones are visible.
     */
    class FreshItemAccountFeatureItem
    {
        public RelativeLayout mFeatureItemAllLayout;
        public RelativeLayout mFeatureItemLayout;
        public TextView mFeatureItemText;
        public ImageView mFeatureItemArrow;
        public CheckBox mFeatureItemCheckbox;
        public View mFeatureBottomLine;
        public View mFeatureBottomLineShort;
        public LinearLayout mFeatureTopPaddingLayout;
        public View mFeatureTopLine;
        
        public RelativeLayout mFeatureItemTelLayout;
        public ImageView mFeatureItemTelIcon;
        public TextView mFeatureItemTelText;
        
        public FreshItemAccountFeatureItem(View view)
        {
            mFeatureItemAllLayout = (RelativeLayout) view.findViewById(R.id.feature_item_all_layout);
            mFeatureItemLayout = (RelativeLayout) view.findViewById(R.id.feature_item_layout);
            mFeatureItemText = (TextView) view.findViewById(R.id.feature_item_text);
            mFeatureItemArrow = (ImageView) view.findViewById(R.id.feature_item_arrow);
            mFeatureItemCheckbox = (CheckBox) view.findViewById(R.id.feature_item_checkbox);
            mFeatureBottomLine = view.findViewById(R.id.feature_bottom_line);
            mFeatureBottomLineShort = view.findViewById(R.id.feature_bottom_line_short);
            mFeatureTopPaddingLayout = (LinearLayout) view.findViewById(R.id.feature_top_padding_layout);
            mFeatureTopLine = view.findViewById(R.id.feature_top_line);
            
            // The three tel views are extra lookups on the same row. On a layout without them
            // these fields are null.
            mFeatureItemTelLayout = (RelativeLayout)view.findViewById(R.id.feature_item_tel_layout);
            mFeatureItemTelIcon = (ImageView)view.findViewById(R.id.feature_item_tel_icon);
            mFeatureItemTelText = (TextView)view.findViewById(R.id.feature_item_tel_text);
        }
    }

    /**
     * First activity holder. setContentView runs before any lookup because Activity.findViewById
     * searches the window's content, which holds none of this layout's ids until the layout is
     * set.
     */
    class FreshActivityViewPhoto
    {
        public RelativeLayout mViewPhotoLayout;
        public ImageView mViewPhotoImage;
        public LinearLayout mViewPhotoProgressLayout;
        public TextView mViewPhotoLoging;
        public ProgressBar mViewPhotoProgress;
        
        public FreshActivityViewPhoto(Activity activity)
        {
            // This call replaces any content the activity already had. A second activity holder
            // built on the same activity would replace this layout and leave these fields pointing
            // at views no longer shown.
            activity.setContentView(R.layout.fresh_activity_view_photo);
            mViewPhotoLayout = (RelativeLayout) activity.findViewById(R.id.view_photo_layout);
            mViewPhotoImage = (ImageView) activity.findViewById(R.id.view_photo_image);
            mViewPhotoProgressLayout = (LinearLayout) activity.findViewById(R.id.view_photo_progress_layout);
            mViewPhotoLoging = (TextView) activity.findViewById(R.id.view_photo_loging);
            mViewPhotoProgress = (ProgressBar) activity.findViewById(R.id.view_photo_progress);
        }
    }

    /**
     * Registration form with background, tips, avatar and hint, nickname EditText, gender group,
     * register action, progress bar and exit icon.
     */
    class FreshActivityUserRegiste
    {
        public RelativeLayout mRegisteLayout;
        public ImageView mRegisteBgImg;
        public TextView mRegisteTips;
        public ImageView mUserAvatar;
        public TextView mUserAvatarHint;
        public EditText mTextNickname;
        public RadioGroup mGenderRadioGroup;
        public RadioButton mRadioMale;
        public RadioButton mRadioFemal;
        public TextView mUserGenderHint;
        public TextView mBtnRegiste;
        public ProgressBar mMeProgressBar;
        public ImageView mIconExit;
        
        public FreshActivityUserRegiste(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_user_registe);
            mRegisteLayout = (RelativeLayout) activity.findViewById(R.id.registe_layout);
            mRegisteBgImg = (ImageView) activity.findViewById(R.id.registe_bg_img);
            mRegisteTips = (TextView) activity.findViewById(R.id.registe_tips);
            mUserAvatar = (ImageView) activity.findViewById(R.id.user_avatar);
            mUserAvatarHint = (TextView) activity.findViewById(R.id.user_avatar_hint);
            mTextNickname = (EditText) activity.findViewById(R.id.textNickname);
            // A RadioGroup keeps only one of its RadioButton children checked. That holds for
            // radioMale and radioFemal only if the layout nests them inside genderRadioGroup.
            mGenderRadioGroup = (RadioGroup) activity.findViewById(R.id.genderRadioGroup);
            mRadioMale = (RadioButton) activity.findViewById(R.id.radioMale);
            mRadioFemal = (RadioButton) activity.findViewById(R.id.radioFemal);
            mUserGenderHint = (TextView) activity.findViewById(R.id.user_gender_hint);
            // btn_registe is held as a TextView, so a Button element passes as well.
            mBtnRegiste = (TextView) activity.findViewById(R.id.btn_registe);
            mMeProgressBar = (ProgressBar) activity.findViewById(R.id.me_progressBar);
            mIconExit = (ImageView)activity.findViewById(R.id.icon_exit);
        }
    }

    /**
     * Three lookups: login and register Buttons and the icon_exit ImageView, an id shared with
     * FreshActivityUserRegiste.
     */
    class FreshActivityUserLogin
    {
        public Button mUserLogin;
        public Button mUserRegiste;
        public ImageView mIconExit;
        
        public FreshActivityUserLogin(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_user_login);
            mUserLogin = (Button) activity.findViewById(R.id.user_login);
            mUserRegiste = (Button) activity.findViewById(R.id.user_registe);
            mIconExit = (ImageView)activity.findViewById(R.id.icon_exit);
        }
    }

    /**
     * Profile editor with the navigation bar, coin and score labels and numbers, phone, nick and
     * gender rows, a save Button and a progress bar. genderRadioGroup, radioMale and radioFemal
     * repeat the ids and types of FreshActivityUserRegiste.
     */
    class FreshActivityUserDetail
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageButton mFreshNaviBack;
        public TextView mFreshNaviTitle;
        public ImageButton mFreshNaviForward;
        public ImageView mFreshNaviNoti;
        public TextView mFreshNaviEdit;
        public RelativeLayout mInfoCoinLayout;
        public TextView mMeCoinLabel;
        public TextView mMeScoreNum;
        public TextView mMeCoinNum;
        public TextView mMeScoreLabel;
        public RelativeLayout mInfoPhoneLayout;
        public TextView mInfoPhoneLabel;
        public EditText mInfoPhoneText;
        public RelativeLayout mInfoNickLayout;
        public TextView mInfoNickLabel;
        public EditText mInfoNickText;
        public RelativeLayout mInfoGenderLayout;
        public TextView mInfoGenderLabel;
        public TextView mInfoGender;
        public RadioGroup mGenderRadioGroup;
        public RadioButton mRadioMale;
        public RadioButton mRadioFemal;
        public Button mInfoBtnSave;
        public ProgressBar mMeProgressBar;
        
        public FreshActivityUserDetail(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_user_detail);
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
            mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
            mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
            mInfoCoinLayout = (RelativeLayout) activity.findViewById(R.id.info_coin_layout);
            mMeCoinLabel = (TextView) activity.findViewById(R.id.me_coin_label);
            mMeScoreNum = (TextView) activity.findViewById(R.id.me_score_num);
            mMeCoinNum = (TextView) activity.findViewById(R.id.me_coin_num);
            mMeScoreLabel = (TextView) activity.findViewById(R.id.me_score_label);
            mInfoPhoneLayout = (RelativeLayout) activity.findViewById(R.id.info_phone_layout);
            mInfoPhoneLabel = (TextView) activity.findViewById(R.id.info_phone_label);
            // info_phone_text is cast to EditText here and in FreshActivityBind, on the same id.
            mInfoPhoneText = (EditText) activity.findViewById(R.id.info_phone_text);
            mInfoNickLayout = (RelativeLayout) activity.findViewById(R.id.info_nick_layout);
            mInfoNickLabel = (TextView) activity.findViewById(R.id.info_nick_label);
            mInfoNickText = (EditText) activity.findViewById(R.id.info_nick_text);
            mInfoGenderLayout = (RelativeLayout) activity.findViewById(R.id.info_gender_layout);
            mInfoGenderLabel = (TextView) activity.findViewById(R.id.info_gender_label);
            mInfoGender = (TextView) activity.findViewById(R.id.info_gender);
            mGenderRadioGroup = (RadioGroup) activity.findViewById(R.id.genderRadioGroup);
            mRadioMale = (RadioButton) activity.findViewById(R.id.radioMale);
            mRadioFemal = (RadioButton) activity.findViewById(R.id.radioFemal);
            mInfoBtnSave = (Button) activity.findViewById(R.id.info_btn_save);
            mMeProgressBar = (ProgressBar) activity.findViewById(R.id.me_progressBar);
        }
    }

    /**
     * chat_root_layout is a RelativeLayout here and in FreshActivityPmChat. The avatar grid is a
     * plain GridView.
     */
    class FreshActivityUserAvatar
    {
        public RelativeLayout mChatRootLayout;
        public GridView mAvatarGridview;
        
        public FreshActivityUserAvatar(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_user_avatar);
            mChatRootLayout = (RelativeLayout) activity.findViewById(R.id.chat_root_layout);
            mAvatarGridview = (GridView) activity.findViewById(R.id.avatar_gridview);
        }
    }
    
    /**
     * Coupon use screen with the container, title, time and money texts, condition texts and
     * btnUse Button. Several ids repeat those of FreshItemCoupon with the same types.
     */
    class FreshActivityUsecoupon
    {
    	public RelativeLayout mCommuItemLastedLayout;
        public TextView mTitle;
        public RelativeLayout mLeftLayout;
        public LinearLayout mTimeLayout;
        public TextView mCouponEffectiveLabel;
        public TextView mCouponEffectiveText;
        public TextView mCouponMoneyText;
        public TextView mCouponConditionLabel;
        public TextView mCouponConditionText;
        public Button mBtnUse;
        
        public FreshActivityUsecoupon(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_usecoupon);
            mCommuItemLastedLayout = (RelativeLayout)activity.findViewById(R.id.commu_item_lasted_layout);
            mTitle = (TextView)activity.findViewById(R.id.title);
            mLeftLayout = (RelativeLayout)activity.findViewById(R.id.leftLayout);
            mTimeLayout = (LinearLayout)activity.findViewById(R.id.timeLayout);
            mCouponEffectiveLabel = (TextView)activity.findViewById(R.id.coupon_effective_label);
            mCouponEffectiveText = (TextView)activity.findViewById(R.id.coupon_effective_text);
            mCouponMoneyText = (TextView)activity.findViewById(R.id.coupon_money_text);
            mCouponConditionLabel = (TextView)activity.findViewById(R.id.coupon_condition_label);
            mCouponConditionText = (TextView)activity.findViewById(R.id.coupon_condition_text);
            mBtnUse = (Button)activity.findViewById(R.id.btnUse);
            
        }
    }
    
    /**
     * Keeps three kinds of error views: topic_detail_error_layout and the shared layout_error and
     * layout_neterror panels. All are found, and the caller chooses which one to show.
     */
    class FreshActivityTopicDetail
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageButton mFreshNaviBack;
        public TextView mFreshNaviTitle;
        public ImageButton mFreshNaviForward;
        public ImageView mFreshNaviNoti;
        public TextView mFreshNaviEdit;
        public PullDownExpandableListView mTopicDetailExlistview;
        public RelativeLayout mTopicDetailBottomLayout;
        public EditText mTopicDetailEdittext;
        public Button mTopicDetailSend;
        public ProgressBar mTopicDetailProgressBar;
        public RelativeLayout mTopicDetailErrorLayout;
        
        public RelativeLayout mLayoutError;
        public ImageView 	  mImgError;
        public TextView       mTextError;
        
        public RelativeLayout mLayoutNeterror;	// 网络错误
        public ImageView 	  mImgNeterror;
        public TextView 	  mTextNeterror;
        
        public FreshActivityTopicDetail(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_topic_detail);
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
            mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
            mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
            // topic_detail_exlistview must be a PullDownExpandableListView, not a plain
            // ExpandableListView.
            mTopicDetailExlistview = (PullDownExpandableListView) activity.findViewById(R.id.topic_detail_exlistview);
            mTopicDetailBottomLayout = (RelativeLayout) activity.findViewById(R.id.topic_detail_bottom_layout);
            mTopicDetailEdittext = (EditText) activity.findViewById(R.id.topic_detail_edittext);
            mTopicDetailSend = (Button) activity.findViewById(R.id.topic_detail_send);
            mTopicDetailProgressBar = (ProgressBar) activity.findViewById(R.id.topic_detail_progressBar);
            mTopicDetailErrorLayout = (RelativeLayout) activity.findViewById(R.id.topic_detail_error_layout);
            
            mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
            mImgError = (ImageView)activity.findViewById(R.id.img_error);
            mTextError = (TextView) activity.findViewById(R.id.text_error);
            
            mLayoutNeterror = (RelativeLayout) activity.findViewById(R.id.layout_neterror);
            mImgNeterror = (ImageView)activity.findViewById(R.id.img_neterror);
            mTextNeterror = (TextView) activity.findViewById(R.id.text_neterror);
        }
    }

    /**
     * Topic compose screen: navigation bar, content EditText, location TextView and progress bar.
     */
    class FreshActivityTopicCreate
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageButton mFreshNaviBack;
        public TextView mFreshNaviTitle;
        public ImageButton mFreshNaviForward;
        public ImageView mFreshNaviNoti;
        public TextView mFreshNaviEdit;
        public EditText mCreateTopicContent;
        public TextView mCreateTopicLocation;
        public ProgressBar mCreateTopicProgressBar;
        
        public FreshActivityTopicCreate(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_topic_create);
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
            mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
            mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
            mCreateTopicContent = (EditText) activity.findViewById(R.id.create_topic_content);
            mCreateTopicLocation = (TextView) activity.findViewById(R.id.create_topic_location);
            mCreateTopicProgressBar = (ProgressBar) activity.findViewById(R.id.create_topic_progressBar);
        }
    }

    /**
     * Its ids and types repeat those of FreshTitlebarTabhome and of the mall banner, menu,
     * section, category and brand holders. Given the same tree, both kinds of holder find the same
     * widgets.
     */
    class FreshActivityTabMall
    {
        public RelativeLayout mFreshNaviLayout;
        public ImageView mBtnSearch;
        public ImageView mBtnPhone;
        public TextView mFreshNaviTitle;
        public ScrollView mTabMallContent;
        public ViewPager mBannerViewpager;
        public CirclePageIndicator mBannerIndicator;
        public GridView mMenuGridview;
        public ListView mSectionListview;
        public GridView mCategoryGridview;
        public GridView mBrandGridview;
        public View mBrandBottomSpace;
        
        public RelativeLayout mLayoutError;
        public ImageView 	  mImgError;
        public TextView       mTextError;
        
        public ProgressBar mTabMallProgressBar;
        
        public FreshActivityTabMall(Activity activity)
        {
            activity.setContentView(R.layout.fresh_activity_tab_mall);
            mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
            mBtnSearch = (ImageView) activity.findViewById(R.id.btnSearch);
            mBtnPhone = (ImageView) activity.findViewById(R.id.btnPhone);
            mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
            // Activity.findViewById searches the whole window, so the ids below are found wherever
            // they sit in the layout's hierarchy under tab_mall_content.
            mTabMallContent = (ScrollView) activity.findViewById(R.id.tab_mall_content);
            mBannerViewpager = (ViewPager) activity.findViewById(R.id.banner_viewpager);
            mBannerIndicator = (CirclePageIndicator) activity.findViewById(R.id.banner_indicator);
            mMenuGridview = (GridView) activity.findViewById(R.id.menu_gridview);
            mSectionListview = (ListView) activity.findViewById(R.id.section_listview);
            mCategoryGridview = (GridView) activity.findViewById(R.id.category_gridview);
            mBrandGridview = (GridView) activity.findViewById(R.id.brand_gridview);
            mBrandBottomSpace = activity.findViewById(R.id.brand_bottom_space);
            mLayoutError = (RelativeLayout)activity.findViewById(R.id.layout_error);
            mImgError = (ImageView)activity.findViewById(R.id.img_error);
            mTextError = (TextView)activity.findViewById(R.id.text_error);
            mTabMallProgressBar = (ProgressBar) activity.findViewById(R.id.tab_mall_progressBar);
        }   
    }
	/**
	 * Only inflates fresh_activity_pay_order and keeps no views. A caller needing widgets from it
	 * must look them up on the activity itself.
	 */
	class FreshActivityPayOrder {
		public  FreshActivityPayOrder(Activity act){
			act.setContentView(R.layout.fresh_activity_pay_order);
		}
	}
	
	/**
	 * Constructing it has one effect, the setContentView call. The instance has no fields.
	 */
	class FreshActivityMain {
		public FreshActivityMain(Activity act) {
			act.setContentView(R.layout.fresh_activity_main);
		}
	}
	
	/**
	 * Area picker with the navigation bar and its save action, a textSelect TextView and the area
	 * ListView.
	 */
	class FreshActivityOrderArea {

		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public TextView mFreshNaviBtnSave;
		public TextView mTextSelect;
		public ListView mAreaListview;	
		
		public FreshActivityOrderArea(Activity act) {
			act.setContentView(R.layout.fresh_activity_order_area);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) act.findViewById(R.id.fresh_navi_title);
			mFreshNaviBtnSave = (TextView) act.findViewById(R.id.fresh_navi_btnSave);
			mTextSelect = (TextView) act.findViewById(R.id.textSelect);
			mAreaListview = (ListView) act.findViewById(R.id.area_listview);
		}
	}
	
	/**
	 * Order-creation form with 51 lookups: title bar, address block, two payment choices, coupon
	 * row, product list, comment, totals and the confirm Button.
	 */
	class FreshActivityOrderCreate {

		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnHelp;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public ProgressBar mTitleProgressBar;
		public ScrollView mScrollView;
		public LinearLayout mLayoutInfo;
		public TextView mLableInfo;
		public TextView mMsg0;
		public RelativeLayout mLayoutAddress;
		public LinearLayout mAddrGroupNameLayout;
		public ImageView mImgIconLocation;
		public RelativeLayout mClickableAddrLayout;
		public MarqueeTextView mTextUserNick;
		public TextView mEditextUserPhone;
		public TextView mTextUserAddress;
		public ImageView mImgArrow;
		public RelativeLayout mLayoutPayFee;
		public LinearLayout mPayfeeGroupNameLayout;
		public RelativeLayout mOrderPaymentMethodsLayout;
		public TextView mOrderPayHDFKLabel;
		public TextView mOrderPayHDFKDesc;
		public CheckBox mCheckeHDFK;
		public View mOrderPaymentLine;
		public RelativeLayout mOrderPaymentMethodsLayout2;
		public TextView mOrderPayZXZFLabel;
		public TextView mOrderPayZXZFDesc;
		public TextView mOrderPayZXZFDesc2;
		public CheckBox mCheckeZXZF;
		public RelativeLayout mContentCouponLayout;
		public LinearLayout mCouponGroupNameLayout;
		public RelativeLayout mCouponClickLayout;
		public MarqueeTextView mCouponLabel;
		public ImageView mImgArrowCoupon;
		public LinearLayout mProductsGroupNameLayout;
		public FreshNoScrollListView mListView;
		public LinearLayout mProductsGroupTotalLayout;
		public TextView mTextProductsNumber;
		public TextView mTextProductsTotal;
		public EditText mTextComment;
		public RelativeLayout mLayoutTotal;
		public TextView mLabelYunfei;
		public TextView mTextYunfei;
		public TextView mLabelTotalCoupon;
		public TextView mTextTotalCoupon;
		public TextView mLabelTotalMoney;
		public TextView mTextTotaMoney;
		public View mLayoutBuyAddCartLine;
		public RelativeLayout mLayoutBottom;
		public Button mBtnOK;

		
		public FreshActivityOrderCreate(Activity act) {
			act.setContentView(R.layout.fresh_activity_order_create);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mBtnHelp = (TextView) act.findViewById(R.id.btnHelp);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) act.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) act.findViewById(R.id.textTopicsNum);
			mTitleProgressBar = (ProgressBar) act.findViewById(R.id.titleProgressBar);
			mScrollView = (ScrollView) act.findViewById(R.id.scrollView);
			mLayoutInfo = (LinearLayout) act.findViewById(R.id.layoutInfo);
			mLableInfo = (TextView) act.findViewById(R.id.lableInfo);
			mMsg0 = (TextView) act.findViewById(R.id.msg_0);
			mLayoutAddress = (RelativeLayout) act.findViewById(R.id.layoutAddress);
			mAddrGroupNameLayout = (LinearLayout) act.findViewById(R.id.addr_group_name_layout);
			mImgIconLocation = (ImageView) act.findViewById(R.id.imgIconLocation);
			mClickableAddrLayout = (RelativeLayout) act.findViewById(R.id.clickableAddrLayout);
			mTextUserNick = (MarqueeTextView) act.findViewById(R.id.textUserNick);
			// editextUserPhone is cast to TextView, not EditText. An EditText element still
			// passes, but the field exposes only the TextView API.
			mEditextUserPhone = (TextView) act.findViewById(R.id.editextUserPhone);
			mTextUserAddress = (TextView) act.findViewById(R.id.textUserAddress);
			mImgArrow = (ImageView) act.findViewById(R.id.img_arrow);
			mLayoutPayFee = (RelativeLayout) act.findViewById(R.id.layoutPayFee);
			mPayfeeGroupNameLayout = (LinearLayout) act.findViewById(R.id.payfee_group_name_layout);
			// This cast is RelativeLayout, whereas FreshItemOrders and FreshActivityOrderDetail
			// cast the same id name to LinearLayout. It must match this layout's element.
			mOrderPaymentMethodsLayout = (RelativeLayout) act.findViewById(R.id.order_payment_methods_layout);
			mOrderPayHDFKLabel = (TextView) act.findViewById(R.id.orderPayHDFKLabel);
			mOrderPayHDFKDesc = (TextView) act.findViewById(R.id.orderPayHDFKDesc);
			// mCheckeHDFK and mCheckeZXZF are separate CheckBoxes, and CheckBoxes do not clear
			// each other. Any one-of-two rule between them is up to the caller.
			mCheckeHDFK = (CheckBox) act.findViewById(R.id.checkeHDFK);
			mOrderPaymentLine = act.findViewById(R.id.order_payment_line);
			mOrderPaymentMethodsLayout2 = (RelativeLayout) act.findViewById(R.id.order_payment_methods_layout2);
			mOrderPayZXZFLabel = (TextView) act.findViewById(R.id.orderPayZXZFLabel);
			mOrderPayZXZFDesc = (TextView) act.findViewById(R.id.orderPayZXZFDesc);
			mOrderPayZXZFDesc2 = (TextView) act.findViewById(R.id.orderPayZXZFDesc2);
			mCheckeZXZF = (CheckBox) act.findViewById(R.id.checkeZXZF);		
			mContentCouponLayout = (RelativeLayout) act.findViewById(R.id.content_coupon_layout);
			mCouponGroupNameLayout = (LinearLayout) act.findViewById(R.id.coupon_group_name_layout);
			mCouponClickLayout = (RelativeLayout) act.findViewById(R.id.couponClickLayout);
			mCouponLabel = (MarqueeTextView) act.findViewById(R.id.coupon_label);
			mImgArrowCoupon = (ImageView) act.findViewById(R.id.img_arrow_coupon);
			mProductsGroupNameLayout = (LinearLayout) act.findViewById(R.id.products_group_name_layout);
			// listView is a FreshNoScrollListView here but a plain ListView in other holders. The
			// same id name does not imply the same class.
			mListView = (FreshNoScrollListView) act.findViewById(R.id.listView);
			mProductsGroupTotalLayout = (LinearLayout) act.findViewById(R.id.products_group_total_layout);
			mTextProductsNumber = (TextView) act.findViewById(R.id.text_products_number);
			mTextProductsTotal = (TextView) act.findViewById(R.id.text_products_total);
			mTextComment = (EditText) act.findViewById(R.id.textComment);
			mLayoutTotal = (RelativeLayout) act.findViewById(R.id.layoutTotal);
			mLabelYunfei = (TextView) act.findViewById(R.id.labelYunfei);
			mTextYunfei = (TextView) act.findViewById(R.id.textYunfei);
			mLabelTotalCoupon = (TextView) act.findViewById(R.id.labelTotalCoupon);
			mTextTotalCoupon = (TextView) act.findViewById(R.id.textTotalCoupon);
			mLabelTotalMoney = (TextView) act.findViewById(R.id.labelTotalMoney);
			// textTotaMoney keeps the layout's spelling. The id must be used exactly as generated.
			mTextTotaMoney = (TextView) act.findViewById(R.id.textTotaMoney);
			mLayoutBuyAddCartLine = act.findViewById(R.id.layoutBuyAddCartLine);
			mLayoutBottom = (RelativeLayout) act.findViewById(R.id.layoutBottom);
			mBtnOK = (Button) act.findViewById(R.id.btnOK);
		}
	}
	
	/**
	 * Order detail screen: title bar, order summary block, pay group with a payment log list,
	 * products list, comment, address and express block.
	 */
	class FreshActivityOrderDetail {

		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnCancleOrder;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public ProgressBar mTitleProgressBar;
		public ScrollView mScrollView;
		public LinearLayout mMainLinearLayout;
		public RelativeLayout mLayoutOrderTotal;
		public LinearLayout mOrderTotalGroupNameLayout;
		public LinearLayout mOrderIdLayout;
		public TextView  mOrderIdLabel;
		public TextView mOrderIdText;
		public LinearLayout mOrderCreatetimeLayout;
		public TextView mOrderCreatetimeLabel;
		public TextView mOrderCreatetimeText;
		public LinearLayout mOrderPaymentMethodsLayout;
		public TextView mOrderPaymentMethodsLabel;
		public TextView mOrderPaymentMethodsText;
		public LinearLayout mOrderAmountLayout;
		public TextView mOrderAmountLabel;
		public TextView mOrderAmountText;
		public TextView mOrderPaymentZxzfState;
		public LinearLayout mOrderStateLayout;
		public TextView mOrderStateLabel;
		public TextView mOrderStateText;
		public LinearLayout mOrderExpressLayout;
		public TextView mOrderExpressText;
		public Button mBtnGotoPay;
		public RelativeLayout mGotoPayLayout;
		public LinearLayout mGotopayGroupNameLayout;
		public RelativeLayout mLogsClickLayout;
		public FreshNoScrollListView mPaylogsListView;
		public TextView mMsg0;
		public RelativeLayout mLayoutProducts;
		public LinearLayout mProductsGroupNameLayout;
		public FreshNoScrollListView mListView;
		public LinearLayout mLayoutComment;
		public TextView mLabelComment;
		public TextView mTextComment;
		public RelativeLayout mLayoutAddress;
		public LinearLayout mAddrGroupNameLayout;
		public ImageView mImgIconLocation;
		public MarqueeTextView mTextUserNick;
		public TextView mTextUserPhone;
		public TextView mTextUserAddress;
		public RelativeLayout mLayoutExpress;
		public LinearLayout mLayoutExpressLeft;
		public ImageView mImgIconExpressState;
		public MarqueeTextView mTextExpressState;
		public MarqueeTextView mTextExpressTime;
		
		
		public FreshActivityOrderDetail(Activity act) {
			act.setContentView(R.layout.fresh_activity_order_detail);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mBtnCancleOrder = (TextView) act.findViewById(R.id.btnCancleOrder);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) act.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) act.findViewById(R.id.textTopicsNum);
			mTitleProgressBar = (ProgressBar) act.findViewById(R.id.titleProgressBar);
			mScrollView = (ScrollView) act.findViewById(R.id.scrollView);
			mMainLinearLayout = (LinearLayout) act.findViewById(R.id.mainLinearLayout);
			mLayoutOrderTotal = (RelativeLayout) act.findViewById(R.id.layoutOrderTotal);
			mOrderTotalGroupNameLayout = (LinearLayout) act.findViewById(R.id.orderTotal_group_name_layout);
			mOrderIdLayout = (LinearLayout) act.findViewById(R.id.order_id_layout);
			
			mOrderIdLabel = (TextView) act.findViewById(R.id.order_id_label);
			mOrderIdText = (TextView) act.findViewById(R.id.order_id_text);
			mOrderCreatetimeLayout = (LinearLayout) act.findViewById(R.id.order_createtime_layout);
			mOrderCreatetimeLabel = (TextView) act.findViewById(R.id.order_createtime_label);
			mOrderCreatetimeText = (TextView) act.findViewById(R.id.order_createtime_text);
			mOrderPaymentMethodsLayout = (LinearLayout) act.findViewById(R.id.order_payment_methods_layout);
			mOrderPaymentMethodsLabel = (TextView) act.findViewById(R.id.order_payment_methods_label);
			mOrderPaymentMethodsText = (TextView) act.findViewById(R.id.order_payment_methods_text);
			mOrderAmountLayout = (LinearLayout) act.findViewById(R.id.order_amount_layout);
			mOrderAmountLabel = (TextView) act.findViewById(R.id.order_amount_label);
			mOrderAmountText = (TextView) act.findViewById(R.id.order_amount_text);
			// order_payment_zxzf_state is a TextView found only by this holder.
			mOrderPaymentZxzfState = (TextView) act.findViewById(R.id.order_payment_zxzf_state);
			mOrderStateLayout = (LinearLayout) act.findViewById(R.id.order_state_layout);
			mOrderStateLabel = (TextView) act.findViewById(R.id.order_state_label);
			mOrderStateText = (TextView) act.findViewById(R.id.order_state_text);
			mOrderExpressLayout = (LinearLayout) act.findViewById(R.id.order_express_layout);
			mOrderExpressText = (TextView) act.findViewById(R.id.order_express_text);
			mBtnGotoPay = (Button) act.findViewById(R.id.btnGotoPay);
			mGotoPayLayout = (RelativeLayout) act.findViewById(R.id.gotoPayLayout);
			mGotopayGroupNameLayout = (LinearLayout) act.findViewById(R.id.gotopay_group_name_layout);
			mLogsClickLayout = (RelativeLayout) act.findViewById(R.id.logsClickLayout);
			// paylogsListView and listView are two independent FreshNoScrollListViews. Each needs
			// its own adapter from the caller.
			mPaylogsListView = (FreshNoScrollListView) act.findViewById(R.id.paylogsListView);
			mMsg0 = (TextView) act.findViewById(R.id.msg_0);
			mLayoutProducts = (RelativeLayout) act.findViewById(R.id.layoutProducts);
			mProductsGroupNameLayout = (LinearLayout) act.findViewById(R.id.products_group_name_layout);
			mListView = (FreshNoScrollListView) act.findViewById(R.id.listView);
			mLayoutComment = (LinearLayout) act.findViewById(R.id.layoutComment);
			mLabelComment = (TextView) act.findViewById(R.id.labelComment);
			mTextComment = (TextView) act.findViewById(R.id.textComment);
			mLayoutAddress = (RelativeLayout) act.findViewById(R.id.layoutAddress);
			mAddrGroupNameLayout = (LinearLayout) act.findViewById(R.id.addr_group_name_layout);
			mImgIconLocation = (ImageView) act.findViewById(R.id.imgIconLocation);
			mTextUserNick = (MarqueeTextView) act.findViewById(R.id.textUserNick);
			// The phone id here is textUserPhone, while FreshActivityOrderCreate uses
			// editextUserPhone.
			mTextUserPhone = (TextView) act.findViewById(R.id.textUserPhone);
			mTextUserAddress = (TextView) act.findViewById(R.id.textUserAddress);
			mLayoutExpress = (RelativeLayout) act.findViewById(R.id.layoutExpress);
			mLayoutExpressLeft = (LinearLayout) act.findViewById(R.id.layoutExpressLeft);
			mImgIconExpressState = (ImageView) act.findViewById(R.id.imgIconExpressState);
			mTextExpressState = (MarqueeTextView) act.findViewById(R.id.textExpressState);
			mTextExpressTime = (MarqueeTextView) act.findViewById(R.id.textExpressTime);
		}
	}
	
	/**
	 * Order list screen: the FreshTitlebarOrders ids, a PullDownView and the shared error panel.
	 */
	class FreshActivityOrders {

		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnHelp;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
		public PullDownView mPullDownView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshActivityOrders(Activity act) {
			act.setContentView(R.layout.fresh_activity_orders);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mBtnHelp = (TextView) act.findViewById(R.id.btnHelp);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) act.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) act.findViewById(R.id.textTopicsNum);
			// PullDownView comes from the com.dravotra.view package rather than this app's view
			// package. The layout must declare that class or a subclass, or the cast throws.
			mPullDownView = (PullDownView) act.findViewById(R.id.pullDownView);
			mLayoutError = (RelativeLayout) act.findViewById(R.id.layout_error);
			mImgError = (ImageView) act.findViewById(R.id.img_error);
			mTextError = (TextView) act.findViewById(R.id.text_error);
			
		}
	}
	
	/**
	 * pay_listview must be an ExtendedListView element. The other lookups are the navigation bar,
	 * the pay_scroll ScrollView, info and tips texts and an OK Button.
	 */
	class FreshActivityPayHelp {

		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public ScrollView mPayScroll;
		public TextView mPayInfo;
		public ExtendedListView mPayListview;
		public TextView mPayTips;
		public Button mPayOk;

		public FreshActivityPayHelp(Activity act) {
			act.setContentView(R.layout.fresh_activity_pay_help);

			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) act.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) act.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) act.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) act.findViewById(R.id.fresh_navi_edit);
			mPayScroll = (ScrollView) act.findViewById(R.id.pay_scroll);
			mPayInfo = (TextView) act.findViewById(R.id.pay_info);
			mPayListview = (ExtendedListView) act.findViewById(R.id.pay_listview);
			mPayTips = (TextView) act.findViewById(R.id.pay_tips);
			mPayOk = (Button) act.findViewById(R.id.pay_ok);
		}
	}
	
	/**
	 * Chat screen: root layout, navigation bar, message ListView chat_lv, tool bar with send
	 * Button, chat_msg EditText and a progress bar.
	 */
	class FreshActivityPmChat {

		public RelativeLayout mChatRootLayout;
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public ListView mChatLv;
		public RelativeLayout mChatToolBar;
		public Button mChatSend;
		public EditText mChatMsg;
		public ProgressBar mProgressBar;
		

		public FreshActivityPmChat(Activity act) {
			act.setContentView(R.layout.fresh_activity_pm_chat);

			mChatRootLayout = (RelativeLayout) act.findViewById(R.id.chat_root_layout);
			mFreshNaviLayout = (RelativeLayout) act.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) act.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) act.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) act.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) act.findViewById(R.id.fresh_navi_edit);
			mChatLv = (ListView) act.findViewById(R.id.chat_lv);
			mChatToolBar = (RelativeLayout) act.findViewById(R.id.chat_tool_bar);
			mChatSend = (Button) act.findViewById(R.id.chat_send);
			mChatMsg = (EditText) act.findViewById(R.id.chat_msg);
			mProgressBar = (ProgressBar) act.findViewById(R.id.progressBar);
		}
	}
	
	/**
	 * Lock screen with a LockPatternView, hint image and text, and cancel and OK Buttons. There
	 * are no navigation bar lookups.
	 */
	class FreshActivityLock {
		public ImageView mHintImg;
		public TextView mHintText;
		public LockPatternView mLpvLock;
		public Button mBtnCancel;
		public Button mBtnOk;

		public FreshActivityLock(Activity act) {
			act.setContentView(R.layout.fresh_activity_lock);
			mHintImg = (ImageView) act.findViewById(R.id.hint_img);
			mHintText = (TextView) act.findViewById(R.id.hint_text);
			mLpvLock = (LockPatternView) act.findViewById(R.id.lpv_lock);
			mBtnCancel = (Button) act.findViewById(R.id.btn_cancel);
			mBtnOk = (Button) act.findViewById(R.id.btn_ok);
		}
	}
	
/********************************************************************************************************
 * Just for all Activity
 ********************************************************************************************************/

	class FreshActivityArticle {
		/**
		 * Article screen holder; its class line follows the banner comment. Title, back and
		 * favorite controls come from the same ids as FreshTitlebarArticle.
		 */
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public ImageButton mBtnFavorite;
		public WebView mWebView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public ProgressBar mProgressBar;

		public FreshActivityArticle(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_article);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) activity.findViewById(R.id.fresh_navi_title);
			mBtnFavorite = (ImageButton) activity.findViewById(R.id.btnFavorite);
			// webView is cast to the framework WebView. Whatever subclass the layout declares,
			// callers see only WebView methods through this field.
			mWebView = (WebView) activity.findViewById(R.id.webView);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Articles list screen: title bar with profile action, PullDownView, progress, error panel and
	 * pager footer.
	 */
	class FreshActivityArticles {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageView mBtnProfile;
		public PullDownView mPullDownView;
		public ProgressBar mProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mFooterPagerLayout;
		public TextView mFooterPagerText;

		public FreshActivityArticles(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_articles);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mBtnProfile = (ImageView) activity.findViewById(R.id.btnProfile);
			mPullDownView = (PullDownView) activity.findViewById(R.id.pullDownView);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
			mFooterPagerLayout = (RelativeLayout) activity.findViewById(R.id.footerPagerLayout);
			mFooterPagerText = (TextView) activity.findViewById(R.id.footerPagerText);
		}
	}

	/**
	 * Phone binding form: phone EditText with send Button, captcha EditText with bind Button, a
	 * prompt text and a progress bar.
	 */
	class FreshActivityBind {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public RelativeLayout mInfoPhoneLayout;
		public TextView mInfoPhoneLabel;
		public EditText mInfoPhoneText;
		public Button mInfoBtnSend;
		public RelativeLayout mInfoCaptchaLayout;
		public TextView mInfoCaptchaLabel;
		public EditText mInfoCaptchaText;
		public Button mInfoBtnBind;
		public TextView mInfoCapchaPrompt;
		public ProgressBar mInfoProgressBar;

		public FreshActivityBind(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_bind);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mInfoPhoneLayout = (RelativeLayout) activity.findViewById(R.id.info_phone_layout);
			mInfoPhoneLabel = (TextView) activity.findViewById(R.id.info_phone_label);
			mInfoPhoneText = (EditText) activity.findViewById(R.id.info_phone_text);
			mInfoBtnSend = (Button) activity.findViewById(R.id.info_btn_send);
			mInfoCaptchaLayout = (RelativeLayout) activity.findViewById(R.id.info_captcha_layout);
			mInfoCaptchaLabel = (TextView) activity.findViewById(R.id.info_captcha_label);
			mInfoCaptchaText = (EditText) activity.findViewById(R.id.info_captcha_text);
			// info_capcha_prompt is looked up before info_btn_bind, the reverse of their
			// declaration order. The order has no effect on either result.
			mInfoCapchaPrompt = (TextView) activity.findViewById(R.id.info_capcha_prompt);
			mInfoBtnBind = (Button) activity.findViewById(R.id.info_btn_bind);
			mInfoProgressBar = (ProgressBar) activity.findViewById(R.id.info_progressBar);
		}
	}

	/**
	 * Call screen without a navigation bar: title, message, icon, phone text, a line and a
	 * LinearLayout with positive and negative Buttons.
	 */
	class FreshActivityCall {
		public LinearLayout mLayout;
		public RelativeLayout mContent;
		public TextView mTitle;
		public TextView mMessage;
		public ImageView mIcon;
		public TextView mMessagePhone;
		public View mBottomLine;
		public LinearLayout mBottomLayout;
		public Button mPositiveButton;
		public Button mNegativeButton;

		public FreshActivityCall(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_call);
			mLayout = (LinearLayout) activity.findViewById(R.id.layout);
			mContent = (RelativeLayout) activity.findViewById(R.id.content);
			mTitle = (TextView) activity.findViewById(R.id.title);
			mMessage = (TextView) activity.findViewById(R.id.message);
			mIcon = (ImageView) activity.findViewById(R.id.icon);
			mMessagePhone = (TextView) activity.findViewById(R.id.messagePhone);
			// bottomLine is kept as plain View here, unlike the RelativeLayout bottomLine of
			// FreshItemPaylog and FreshItemExpressinfo, so any element class is accepted.
			mBottomLine = activity.findViewById(R.id.bottomLine);
			mBottomLayout = (LinearLayout) activity.findViewById(R.id.bottomLayout);
			mPositiveButton = (Button) activity.findViewById(R.id.positiveButton);
			mNegativeButton = (Button) activity.findViewById(R.id.negativeButton);
		}
	}

	/**
	 * Settings screen with the navigation bar, two switches, a separator line, the reply switch
	 * container and a progress bar.
	 */
	class FreshActivityCommuitySetting {
		public RelativeLayout mFreshNaviLayout;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviBack;
		public ImageButton mFreshNaviForward;
		public TextView mFreshNaviEdit;
		public ImageView mFreshNaviNoti;
		public CheckBox mPmSwitch;
		public View mSeperateLine;
		public LinearLayout mReplySwitchLayout;
		public CheckBox mReplySwitch;
		public ProgressBar mProgressBar;
		public FreshActivityCommuitySetting(Activity activity){
			// Main View
			activity.setContentView(R.layout.fresh_activity_commuity_setting);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			// pm_switch and reply_switch are CheckBoxes, each holding its own checked state.
			// seperate_line is cast to View, which any element satisfies.
			mPmSwitch = (CheckBox)activity.findViewById(R.id.pm_switch);
			mSeperateLine = (View) activity.findViewById(R.id.seperate_line);
			mReplySwitchLayout = (LinearLayout) activity.findViewById(R.id.reply_switch_layout);
			mReplySwitch =(CheckBox) activity.findViewById(R.id.reply_switch);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Tab strip and ViewPager are found separately. The holder does not connect them.
	 */
	class FreshActivityComunityMyNotes {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public PagerSlidingTabStrip mCommuNotesTabs;
		public ViewPager mCommuNotesViewpager;

		public FreshActivityComunityMyNotes(Activity activity) {
			// Main View
			activity.setContentView(R.layout.fresh_activity_comunity_my_notes);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mCommuNotesTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.commu_notes_tabs);
			mCommuNotesViewpager = (ViewPager) activity.findViewById(R.id.commu_notes_viewpager);
		}
	}

	/**
	 * Adds a bottom LinearLayout with a line and select and delete TextViews to the tab strip and
	 * pager.
	 */
	class FreshActivityComunityMySecret {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public PagerSlidingTabStrip mCommuSecretTabs;
		public ViewPager mCommuSecretViewpager;
		public LinearLayout mCommuSecretBottomLayout;
		public View mCommuSecretBottomLine;
		public TextView mCommuSecretSelect;
		public TextView mCommuSecretDelete;

		public FreshActivityComunityMySecret(Activity activity) {
			// Main View
			activity.setContentView(R.layout.fresh_activity_comunity_my_secret);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);

			mCommuSecretTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.commu_secret_tabs);
			mCommuSecretViewpager = (ViewPager) activity.findViewById(R.id.commu_secret_viewpager);

			mCommuSecretBottomLayout = (LinearLayout) activity.findViewById(R.id.commu_secret_bottom_layout);
			mCommuSecretBottomLine = activity.findViewById(R.id.commu_secret_bottom_line);
			mCommuSecretSelect = (TextView) activity.findViewById(R.id.commu_secret_select);
			mCommuSecretDelete = (TextView) activity.findViewById(R.id.commu_secret_delete);
		}
	}

	/**
	 * Coupon list screen: navigation bar, PullDownView and the shared error panel.
	 */
	class FreshActivityCoupons {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public ImageView mFreshNaviNoti;
		public TextView mFreshNaviEdit;
		public PullDownView mPullDownView;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshActivityCoupons(Activity activity){
			// Main View
			activity.setContentView(R.layout.fresh_activity_coupons);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);

			mPullDownView = (PullDownView) activity.findViewById(R.id.pullDownView);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
		}
	}

	/**
	 * Declared public explicitly, which matches the implicit public of the other nested classes.
	 * Holds an address form with EditTexts, two save actions (fresh_navi_btnSave and btnSave) and
	 * three WheelViews.
	 */
	public class FreshActivityDeliveryAddress {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public TextView mFreshNaviBtnSave;
		public ScrollView mScrollView;
		public EditText mTextName;
		public EditText mTelEt;
		public EditText mTextArea;
		public EditText mTextAreaDetail;
		public LinearLayout mBottomLayout;
		public View mLine2;
		public TextView mBtnSave;
		public LinearLayout mAddrWvLin;
		/**
		 * Province, city and area wheels are three separate lookups. Nothing here links one
		 * wheel's choice to the next.
		 */
		public WheelView mProvinceWv;
		public WheelView mCityWv;
		public WheelView mAreaWv;

		public FreshActivityDeliveryAddress(Activity activity){
			// Main View
			activity.setContentView(R.layout.fresh_activity_delivery_address);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviBtnSave = (TextView) activity.findViewById(R.id.fresh_navi_btnSave);

			mScrollView = (ScrollView) activity.findViewById(R.id.scrollView);
			mTextName = (EditText) activity.findViewById(R.id.textName);
			mTelEt = (EditText) activity.findViewById(R.id.telEt);
			mTextArea = (EditText) activity.findViewById(R.id.textArea);
			mTextAreaDetail = (EditText) activity.findViewById(R.id.textAreaDetail);

			mBottomLayout = (LinearLayout) activity.findViewById(R.id.bottomLayout);
			mLine2 = activity.findViewById(R.id.line2);
			mBtnSave = (TextView) activity.findViewById(R.id.btnSave);

			mAddrWvLin = (LinearLayout) activity.findViewById(R.id.addr_wv_lin);
			mProvinceWv = (WheelView) activity.findViewById(R.id.provinceWv);
			mCityWv = (WheelView) activity.findViewById(R.id.cityWv);
			mAreaWv = (WheelView) activity.findViewById(R.id.areaWv);

		}

	}

	/**
	 * Entry list screen: navigation bar, adv_list ListView, progress bar and the shared error
	 * panel.
	 */
	class FreshActivityAdvlist {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ListView mAdvList;
		public ProgressBar mProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;

		public FreshActivityAdvlist(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_advlist);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mAdvList = (ListView) activity.findViewById(R.id.adv_list);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
		}
	}

	/**
	 * mTabs and mPager use the generic ids tabs and pager, which FreshActivityProductDetail also
	 * casts to PagerSlidingTabStrip and ViewPager.
	 */
	class FreshActivityFavorite {
		public RelativeLayout mFreshNaviLayout;
		public MarqueeTextView mFreshNaviTitle;
		public ImageButton mFreshNaviBack;
		public ImageButton mBtnRight;
		public PagerSlidingTabStrip mTabs;
		public ViewPager mPager;

		public FreshActivityFavorite(Activity activity){
			activity.setContentView(R.layout.fresh_activity_favorite);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mBtnRight = (ImageButton) activity.findViewById(R.id.btnRight);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) activity.findViewById(R.id.fresh_navi_title);
			mTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.tabs);
			mPager = (ViewPager) activity.findViewById(R.id.pager);

		}
	}

	/**
	 * Express screen: the FreshTitlebarExpressInfo ids, a company icon and name, the express
	 * number label and text, and the tracking ListView.
	 */
	class FreshActivityExpressInfo {
		public RelativeLayout mFreshNaviLayout;
		public MarqueeTextView mFreshNaviTitle;
		public ImageButton mFreshNaviBack;
		public TextView mBtnExpress;
		public TextView mTextTopicsNum;

		public RelativeLayout mLayoutAddress;
		public ImageView mImgIconCom;
		public TextView mTextComName;
		public TextView mLabelExpressNum;
		public TextView mTextExpressNum;

		public ListView mListView;

		public FreshActivityExpressInfo(Activity activity){
			activity.setContentView(R.layout.fresh_activity_express_info);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviTitle = (MarqueeTextView) activity.findViewById(R.id.fresh_navi_title);
			mBtnExpress = (TextView) activity.findViewById(R.id.btnExpress);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mTextTopicsNum = (TextView) activity.findViewById(R.id.textTopicsNum);
			mLayoutAddress = (RelativeLayout) activity.findViewById(R.id.layoutAddress);
			mImgIconCom = (ImageView) activity.findViewById(R.id.imgIconCom);
			mTextComName = (TextView) activity.findViewById(R.id.textComName);
			mLabelExpressNum = (TextView) activity.findViewById(R.id.labelExpressNum);
			mTextExpressNum = (TextView) activity.findViewById(R.id.textExpressNum);
			mListView = (ListView) activity.findViewById(R.id.listView);
		}
	}

	/**
	 * Beyond the navigation bar, the only lookup is webView1, held as the framework WebView.
	 */
	class FreshActivityLicense {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public TextView mFreshNaviEdit;
		public ImageView mFreshNaviNoti;
		public WebView mWebView1;

		public FreshActivityLicense(Activity activity){
			activity.setContentView(R.layout.fresh_activity_license);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mWebView1 = (WebView) activity.findViewById(R.id.webView1);
		}
	}

	/**
	 * textGold and textGoldDesc texts, a plain View line and a settingListView.
	 * FreshActivitySetting uses the same id with the same ListView type.
	 */
	public class FreshActivityGoldMoney {
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public TextView mFreshNaviEdit;
		public ImageView mFreshNaviNoti;
		public TextView mTextGold;
		public TextView mTextGoldDesc;
		public View mLine;
		public ListView mSettingListView;
		public FreshActivityGoldMoney(Activity activity){
			activity.setContentView(R.layout.fresh_activity_gold_money);
			mFreshNaviLayout = (RelativeLayout) activity.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mFreshNaviNoti = (ImageView) activity.findViewById(R.id.fresh_navi_noti);
			mFreshNaviEdit = (TextView) activity.findViewById(R.id.fresh_navi_edit);
			mTextGold = (TextView) activity.findViewById(R.id.textGold);
			mTextGoldDesc = (TextView) activity.findViewById(R.id.textGoldDesc);
			mLine = activity.findViewById(R.id.line);
			mSettingListView = (ListView) activity.findViewById(R.id.settingListView);
		}
	}

	/**
	 * Holder for the splash screen. Like FreshActivityMain, it only sets the layout and keeps no
	 * view references.
	 */
	class FreshActivitySplash {
		public FreshActivitySplash(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_splash);
		}
	}

	/**
	 * Holder for the product detail screen: a tab strip over a pager, and a bottom bar with the
	 * buy and add-to-cart buttons and the cart count badge.
	 */
	class FreshActivityProductDetail {
		public PagerSlidingTabStrip mTabs;
		public ViewPager mPager;
		public Button mBtnProductAddCart;
		public Button mBtnProductBuy;
		public RelativeLayout mLayoutCartUnreadNum;
		public TextView mTextUnreadNum;

		/**
		 * btnProductAddCart, btnProductBuy, layoutCartUnreadNum and textUnreadNum repeat in
		 * FreshActivitySelectSku with the same types.
		 */
		public FreshActivityProductDetail(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_product_detail);
			mTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.tabs);
			mPager = (ViewPager) activity.findViewById(R.id.pager);
			mBtnProductAddCart = (Button) activity.findViewById(R.id.btnProductAddCart);
			mBtnProductBuy = (Button) activity.findViewById(R.id.btnProductBuy);
			mLayoutCartUnreadNum = (RelativeLayout) activity.findViewById(R.id.layoutCartUnreadNum);
			mTextUnreadNum = (TextView) activity.findViewById(R.id.textUnreadNum);
		}
	}

	/**
	 * Holder for the sku picker. sku1Layout holds one item per spec for measuring, and skuLayout
	 * the rows built from them; both are LinearLayouts.
	 */
	class FreshActivitySelectSku {
		public RelativeLayout mTopLayout;
		public RelativeLayout mContentLayout;
		public ImageView mImgClose;
		public TextView mTextTotalPrice;
		public LinearLayout mSku1Layout;
		public LinearLayout mSkuLayout;
		public ImageView mImgMinus;
		public EditText mTextNum;
		public ImageView mImgPlus;
		public Button mBtnOK;
		public Button mBtnProductAddCart;
		public Button mBtnProductBuy;
		public RelativeLayout mLayoutCartUnreadNum;
		public TextView mTextUnreadNum;

		/**
		 * textNum is cast to EditText, while imgMinus and imgPlus are ImageViews that react only
		 * once a caller sets listeners. Keeping the number within range is the caller's job.
		 */
		public FreshActivitySelectSku(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_select_sku);
			mTopLayout = (RelativeLayout) activity.findViewById(R.id.topLayout);
			mContentLayout = (RelativeLayout) activity.findViewById(R.id.contentLayout);
			mImgClose = (ImageView) activity.findViewById(R.id.imgClose);
			mTextTotalPrice = (TextView) activity.findViewById(R.id.textTotalPrice);
			mSku1Layout = (LinearLayout) activity.findViewById(R.id.sku1Layout);
			mSkuLayout = (LinearLayout) activity.findViewById(R.id.skuLayout);
			mImgMinus = (ImageView) activity.findViewById(R.id.imgMinus);
			mTextNum = (EditText) activity.findViewById(R.id.textNum);
			mImgPlus = (ImageView) activity.findViewById(R.id.imgPlus);
			mBtnOK = (Button) activity.findViewById(R.id.btnOK);
			mBtnProductAddCart = (Button) activity.findViewById(R.id.btnProductAddCart);
			mBtnProductBuy = (Button) activity.findViewById(R.id.btnProductBuy);
			mLayoutCartUnreadNum = (RelativeLayout) activity.findViewById(R.id.layoutCartUnreadNum);
			mTextUnreadNum = (TextView) activity.findViewById(R.id.textUnreadNum);
		}
	}

	/**
	 * Holder for the search screen. Its title bar is the search one (see FreshTitlebarSearch): the
	 * title is an AutoCompleteTextView and btnSearch a Button.
	 */
	class FreshActivitySearch {
		public ImageButton mFreshNaviBack;
		public AutoCompleteTextView mFreshNaviTitle;
		public Button mBtnSearch;
		public ListView mListView;

		/**
		 * Unlike FreshTitlebarSearch, there is no fresh_navi_layout lookup here. The list is a
		 * plain ListView under the id listView.
		 */
		public FreshActivitySearch(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_search);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (AutoCompleteTextView) activity.findViewById(R.id.fresh_navi_title);
			mBtnSearch = (Button) activity.findViewById(R.id.btnSearch);
			mListView = (ListView) activity.findViewById(R.id.listView);
		}
	}

	/**
	 * Holder for the products filter panel. A tap on layout (the area around the panel) closes it.
	 */
	class FreshActivityProductsFilter {
		public LinearLayout mLayout;
		public ExpandableListView mExpandableListView;
		public EditText mPriceMin;
		public EditText mPriceMax;
		public Button mBtnSure;

		/**
		 * priceMin and priceMax are EditTexts holding text. Any numeric parsing, empty-field
		 * handling and check that min does not exceed max belong to the caller.
		 */
		public FreshActivityProductsFilter(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_products_filter);
			mLayout = (LinearLayout) activity.findViewById(R.id.layout);
			mExpandableListView = (ExpandableListView) activity.findViewById(R.id.expandableListView);
			mPriceMin = (EditText) activity.findViewById(R.id.priceMin);
			mPriceMax = (EditText) activity.findViewById(R.id.priceMax);
			mBtnSure = (Button) activity.findViewById(R.id.btnSure);
		}
	}

	/**
	 * Holder for the account tab. Its title bar is the account one (see FreshTitlebarTabaccount).
	 */
	class FreshActivityTabAccount {
		public TextView mFreshNaviTitle;
		public ImageView mBtnSetting;
		public ListView mFeatureList;

		/**
		 * Only three lookups, and no back button is found.
		 */
		public FreshActivityTabAccount(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_tab_account);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mBtnSetting = (ImageView) activity.findViewById(R.id.btnSetting);
			mFeatureList = (ListView) activity.findViewById(R.id.feature_list);
		}
	}

	/**
	 * Holder for the settings screen: the settings list, the license link under it and a progress
	 * bar shown while the cache is cleared.
	 */
	class FreshActivitySetting {
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ListView mSettingListView;
		public TextView mAboutLicense;
		public ProgressBar mProgressBar;

		/**
		 * about_license is a TextView. settingListView has the same id and ListView type as in
		 * FreshActivityGoldMoney.
		 */
		public FreshActivitySetting(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_setting);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mSettingListView = (ListView) activity.findViewById(R.id.settingListView);
			mAboutLicense = (TextView) activity.findViewById(R.id.about_license);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
		}
	}

	/**
	 * Holder for the report dialog: a grid of reasons and a cancel button.
	 */
	class FreshActivityReport {
		public GridView mReportGridView;
		public Button mReportCancel;

		/**
		 * report_gridView is a GridView and report_cancel a Button. They are the only two lookups.
		 */
		public FreshActivityReport(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_report);
			mReportGridView = (GridView) activity.findViewById(R.id.report_gridView);
			mReportCancel = (Button) activity.findViewById(R.id.report_cancel);
		}
	}

	/**
	 * Holder for the community tab: a navigation bar (back = menu, forward = compose), a tab strip
	 * and a pager.
	 */
	class FreshActivityTabCommunity {
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public ImageButton mFreshNaviForward;
		public PagerSlidingTabStrip mCommuTabs;
		public ViewPager mCommuViewpager;

		/**
		 * commu_tabs and commu_viewpager are distinct from the tabs and pager ids of the favorite
		 * and product detail screens.
		 */
		public FreshActivityTabCommunity(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_tab_community);
			mFreshNaviBack = (ImageButton) activity.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) activity.findViewById(R.id.fresh_navi_title);
			mFreshNaviForward = (ImageButton) activity.findViewById(R.id.fresh_navi_forward);
			mCommuTabs = (PagerSlidingTabStrip) activity.findViewById(R.id.commu_tabs);
			mCommuViewpager = (ViewPager) activity.findViewById(R.id.commu_viewpager);
		}
	}

	/**
	 * Holder for the cart tab (title bar fresh_titlebar_tabcart included).
	 */
	class FreshActivityTabCart {
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public TextView mBtnEdit;
		public ListView mListView;
		public RelativeLayout mLayoutEmpty;
		public TextView mTextEmpty;
		public Button mBtnViewFav;
		public Button mBtnGoShop;
		public RelativeLayout mLayoutBottom;
		public CheckBox mCheckSelectAll;
		public TextView mTextTotalNum;
		public TextView mLabelTotalPrice;
		public TextView mTextTotalPrice;
		public Button mBtnDelete;
		public Button mBtnOK;

		/**
		 * layoutEmpty and layoutBottom are both found regardless of the cart's contents. Choosing
		 * which one is visible, and keeping checkSelectAll consistent with the row CheckBoxes, is
		 * the caller's job.
		 */
		public FreshActivityTabCart(Activity act) {
			act.setContentView(R.layout.fresh_activity_tab_cart);
			mFreshNaviBack = (ImageButton) act.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) act.findViewById(R.id.fresh_navi_title);
			mBtnEdit = (TextView) act.findViewById(R.id.btnEdit);
			mListView = (ListView) act.findViewById(R.id.listView);
			mLayoutEmpty = (RelativeLayout) act.findViewById(R.id.layoutEmpty);
			mTextEmpty = (TextView) act.findViewById(R.id.textEmpty);
			mBtnViewFav = (Button) act.findViewById(R.id.btnViewFav);
			mBtnGoShop = (Button) act.findViewById(R.id.btnGoShop);
			mLayoutBottom = (RelativeLayout) act.findViewById(R.id.layoutBottom);
			mCheckSelectAll = (CheckBox) act.findViewById(R.id.checkSelectAll);
			mTextTotalNum = (TextView) act.findViewById(R.id.textTotalNum);
			mLabelTotalPrice = (TextView) act.findViewById(R.id.labelTotalPrice);
			mTextTotalPrice = (TextView) act.findViewById(R.id.textTotalPrice);
			mBtnDelete = (Button) act.findViewById(R.id.btnDelete);
			mBtnOK = (Button) act.findViewById(R.id.btnOK);
		}
	}

	/**
	 * Holder for the product list by tag, category, brand, price or article; the title bar is
	 * bound separately with FreshTitlebarProductsWithCate.
	 */
	class FreshActivityProductsWithCate {
		public PullDownView mPullDownView;
		public ProgressBar mProgressBar;
		public RelativeLayout mLayoutError;
		public ImageView mImgError;
		public TextView mTextError;
		public RelativeLayout mFooterPagerLayout;
		public TextView mFooterPagerText;

		/**
		 * Body-only lookups: PullDownView, progress bar, error panel and pager footer, with the
		 * same ids and types as the matching parts of FreshActivityArticles.
		 */
		public FreshActivityProductsWithCate(Activity activity) {
			activity.setContentView(R.layout.fresh_activity_products_with_cate);
			mPullDownView = (PullDownView) activity.findViewById(R.id.pullDownView);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
			mLayoutError = (RelativeLayout) activity.findViewById(R.id.layout_error);
			mImgError = (ImageView) activity.findViewById(R.id.img_error);
			mTextError = (TextView) activity.findViewById(R.id.text_error);
			mFooterPagerLayout = (RelativeLayout) activity.findViewById(R.id.footerPagerLayout);
			mFooterPagerText = (TextView) activity.findViewById(R.id.footerPagerText);
		}
	}
}
