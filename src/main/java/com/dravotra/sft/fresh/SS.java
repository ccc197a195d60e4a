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

// View-holder classes that cache the widgets of title bars and list item layouts,
// each looked up by id from an inflated view.
public interface SS{
	
	
	
	/**
	 * 标题栏-带返回按钮
	 */
	class FreshTitlebarTabwq{
		
		/**
		 * Each holder is a nested class of an interface, so it is implicitly public and static and
		 * needs no enclosing instance. All lookups run once, here, and the fields are meant to be
		 * read only after this. If an id is missing from convertView's tree, findViewById returns
		 * null and the cast still succeeds. The field then stays null and fails only when it is
		 * first used.
		 */
		public FreshTitlebarTabwq(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			// The id fresh_navi_title is cast to TextView, AutoCompleteTextView or MarqueeTextView
			// depending on the holder. Each holder must therefore be built from the layout whose
			// widget at this id has the matching class. A mismatch throws ClassCastException in
			// the constructor.
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
	}
	
	/**
	 * 标题栏-首页
	 */
	class FreshTitlebarTabhome{

		public FreshTitlebarTabhome(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// btnSearch is an ImageView here but a Button in FreshTitlebarSearch. A Button is not
			// an ImageView, so passing the search title bar to this holder throws
			// ClassCastException, and the reverse fails too.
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

		public FreshTitlebarTabcart(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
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

		public FreshTitlebarTabaccount(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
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
			// This needs a Button at btnSearch. The home title bar's ImageView at the same id does
			// not fit.
			mBtnSearch = (Button) convertView.findViewById(R.id.btnSearch);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			// AutoCompleteTextView extends TextView, so the title bars cast as TextView also
			// accept this widget. This holder, however, accepts only an AutoCompleteTextView at
			// fresh_navi_title.
			mFreshNaviTitle = (AutoCompleteTextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//搜索标题栏
		public RelativeLayout mFreshNaviLayout;
		public Button mBtnSearch;
		public ImageButton mFreshNaviBack;
		public AutoCompleteTextView mFreshNaviTitle;
	}
	
	class FreshTitlebarProductsWithCate{
		
		public FreshTitlebarProductsWithCate(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// ImageButton extends ImageView, so this cast accepts either widget at btnRight.
			// FreshTitlebarFavorite casts the same id to ImageButton and rejects a plain
			// ImageView.
			mBtnRight = (ImageView) convertView.findViewById(R.id.btnRight);
			mFilterLayout = (LinearLayout) convertView.findViewById(R.id.filterLayout);
			mFilterImg = (ImageView) convertView.findViewById(R.id.filterImg);
			mTextFilter = (TextView) convertView.findViewById(R.id.textFilter);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			// The layout must declare MarqueeTextView itself at both title ids. The plain TextView
			// holders cannot share a layout with this one.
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
	
	class FreshTitlebarPayOrder{
		
		public FreshTitlebarPayOrder(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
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
	
	class FreshTitlebarOrders{
		
		public FreshTitlebarOrders(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// Button extends TextView, so a Button or a plain TextView at btnHelp satisfies this
			// cast.
			mBtnHelp = (TextView) convertView.findViewById(R.id.btnHelp);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (MarqueeTextView) convertView.findViewById(R.id.fresh_navi_title);
			mTextTopicsNum = (TextView) convertView.findViewById(R.id.textTopicsNum);
		}
		
		//订单列表标题栏
		public RelativeLayout mFreshNaviLayout;
		public TextView mBtnHelp;
		public ImageButton mFreshNaviBack;
		public MarqueeTextView mFreshNaviTitle;
		public TextView mTextTopicsNum;
	}
	
	class FreshTitlebarOrderDetail{
		
		public FreshTitlebarOrderDetail(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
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
	
	class FreshTitlebarOrderArea{
		
		public FreshTitlebarOrderArea(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
		}
		
		//创建订单标题栏地区选择
		public RelativeLayout mFreshNaviLayout;
		public TextView mFreshNaviTitle;
	}
	
	class FreshTitlebarFavorite{
		
		public FreshTitlebarFavorite(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// This cast is stricter than the ImageView one in FreshTitlebarProductsWithCate: a
			// plain ImageView at btnRight fails here.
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
	
	class FreshTitlebarDeliveryAddr{
		
		public FreshTitlebarDeliveryAddr(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			// This holder, FreshTitlebarTabwq and FreshTitlebarAdvlist look up the same three ids
			// with the same types, so any of them can be built from a layout that has those
			// widgets.
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
			mFreshNaviBtnSave = (TextView) convertView.findViewById(R.id.fresh_navi_btnSave);
		}
		
		//收货地址标题栏
		public RelativeLayout mFreshNaviLayout;
		public ImageButton mFreshNaviBack;
		public TextView mFreshNaviTitle;
		public TextView mFreshNaviBtnSave;
	}
	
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
	

	
	class FreshNavibar{
		
		public FreshNavibar(View convertView){
			mFreshNaviLayout = (RelativeLayout) convertView.findViewById(R.id.fresh_navi_layout);
			mFreshNaviBack = (ImageButton) convertView.findViewById(R.id.fresh_navi_back);
			mFreshNaviTitle = (TextView) convertView.findViewById(R.id.fresh_navi_title);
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
	 * The outgoing and incoming chat rows use disjoint ids. A holder built on the other row's
	 * layout gets null fields rather than a ClassCastException.
	 */
	class FreshItemXmppChatOut{
		
		public FreshItemXmppChatOut(View convertView){
			// This root, and mItemCsLayout in the incoming row, are the only handles kept on the
			// whole row layout.
			mItemOutLayout = (RelativeLayout) convertView.findViewById(R.id.item_out_layout);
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
	
	class FreshItemTopics{

		public FreshItemTopics(View convertView){
			// Every field below is looked up from the one item view. Changing a widget's class in
			// the layout requires the matching cast here to change with it.
			mTopicsItemLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_layout);
			mTopicsItemNickname = (TextView) convertView.findViewById(R.id.topics_item_nickname);
			mTopicsItemAvatar = (ImageView) convertView.findViewById(R.id.topics_item_avatar);
			mTopicsItemBody = (TextView) convertView.findViewById(R.id.topics_item_body);
			// This is kept as a plain View with no cast, so the layout may use any widget class
			// for this line. The same applies to the other line fields.
			mContentsItemBottomLine = convertView.findViewById(R.id.contents_item_bottom_line);
			mTopicsItemBottomLayout = (LinearLayout) convertView.findViewById(R.id.topics_item_bottom_layout);
			mTopicsItemLikesLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_likes_layout);
			mTopicsItemLikes = (TextView) convertView.findViewById(R.id.topics_item_likes);
			mTopicsItemLikesAdd = (TextView) convertView.findViewById(R.id.topics_item_likes_add);
			mTopicsItemUnlikesLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_unlikes_layout);
			mTopicsItemUnlikes = (TextView) convertView.findViewById(R.id.topics_item_unlikes);
			mTopicsItemUnlikesSub = (TextView) convertView.findViewById(R.id.topics_item_unlikes_sub);
			mTopicsItemRepliesLayout = (RelativeLayout) convertView.findViewById(R.id.topics_item_replies_layout);
			mTopicsItemReplies = (TextView) convertView.findViewById(R.id.topics_item_replies);
			mTopicsItemLevel = (TextView) convertView.findViewById(R.id.topics_item_level);
			// img_user_level and img_user_validate are shared with FreshItemTopicMineReply and
			// FreshItemTopicDetailGroup. All three layouts must keep ImageView-compatible widgets
			// at these ids.
			mImgUserLevel = (ImageView) convertView.findViewById(R.id.img_user_level);
			mImgUserValidate = (ImageView) convertView.findViewById(R.id.img_user_validate);
			mTopicsItemDate = (TextView) convertView.findViewById(R.id.topics_item_date);
			mTopicsItemProvince = (TextView) convertView.findViewById(R.id.topics_item_province);
			mTopicsItemLine = convertView.findViewById(R.id.topics_item_line);
			mTopicsItemTop = (ImageView) convertView.findViewById(R.id.topics_item_top);
			// The check layout and checkbox are found on every row, so any view or state change to
			// them applies to this holder's row alone.
			mTopicsItemCheckLayout = (LinearLayout) convertView.findViewById(R.id.topics_item_check_layout);
			// The widget at this id must be a CheckBox or a subclass of it.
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
	
	class FreshItemTopicMineReply{
		
		public FreshItemTopicMineReply(View convertView){
			// Unlike FreshItemTopics, this holder keeps no reference to a root layout. Only the
			// child widgets below are reachable through it.
			mTopicMineItemAvatar = (ImageView) convertView.findViewById(R.id.topic_mine_item_avatar);
			mTopicMineItemNickname = (TextView) convertView.findViewById(R.id.topic_mine_item_nickname);
			mTopicMineItemBody = (TextView) convertView.findViewById(R.id.topic_mine_item_body);
			mTopicMineItemLevel = (TextView) convertView.findViewById(R.id.topic_mine_item_level);
			mImgUserLevel = (ImageView) convertView.findViewById(R.id.img_user_level);
			mImgUserValidate = (ImageView) convertView.findViewById(R.id.img_user_validate);
			mTopicMineItemDate = (TextView) convertView.findViewById(R.id.topic_mine_item_date);
			mTopicMineItemLine = convertView.findViewById(R.id.topic_mine_item_line);
			// reply_to_content exists only in this holder. A topic row layout passed here leaves
			// this field null.
			mTopicMineItemReplyToContent = (TextView) convertView.findViewById(R.id.topic_mine_item_reply_to_content);
			mTopicMineItemCheckLayout = (LinearLayout) convertView.findViewById(R.id.topic_mine_item_check_layout);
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
	
	class FreshItemTopicDetailGroup{
		
		/**
		 * The ids mix topic_detail_ and topics_detail_ prefixes. Each lookup must match the
		 * layout's id spelling exactly, or the field stays null.
		 */
		public FreshItemTopicDetailGroup(View convertView){
			mTopicDetailGroupItemAvatar = (ImageView) convertView.findViewById(R.id.topic_detail_group_item_avatar);
			mTopicDetailGroupItemNickname = (TextView) convertView.findViewById(R.id.topic_detail_group_item_nickname);
			mTopicDetailGroupItemBody = (TextView) convertView.findViewById(R.id.topic_detail_group_item_body);
			mTopicsDetailGroupItemReplies = (TextView) convertView.findViewById(R.id.topics_detail_group_item_replies);
			mTopicDetailGroupItemLevel = (TextView) convertView.findViewById(R.id.topic_detail_group_item_level);
			mImgUserLevel = (ImageView) convertView.findViewById(R.id.img_user_level);
			mImgUserValidate = (ImageView) convertView.findViewById(R.id.img_user_validate);
			mTopicDetailGroupItemDate = (TextView) convertView.findViewById(R.id.topic_detail_group_item_date);
			// This is a plain View like the other line fields, so it carries no widget class
			// requirement.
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
	



	
}
