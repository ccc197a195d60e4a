package com.dravotra.sft.fresh;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravotra.sft.fresh.view.ExtendedWebView;
import com.dravotra.sft.fresh.view.MarqueeTextView;
import com.dravotra.sft.fresh.view.NoScrollGridView;
import com.dravotra.view.PullDownView;

/**
 * Each nested class binds the child views of one inflated layout to fields, using one findViewById
 * call per child. Members of an interface are implicitly public and static, so any class that can
 * see SS can build these holders without an enclosing instance.
 */
public interface SS {

    /**
     * Holder for the collapse row of the topic detail list. The view passed in must be the root of
     * the layout that declares these ids, or an ancestor of it.
     */
    static class FreshItemTopicDetailCollapse {

        public TextView mTopicDetailGroupItemCollapse;
        public View mTopicsDetailGroupItemLine;

        /**
         * findViewById searches this view and its descendants. If an id is missing from the
         * inflated layout, the field is left null rather than failing here, and a later access to
         * that field throws NullPointerException.
         */
        public FreshItemTopicDetailCollapse(View view) {
            // The cast is checked at runtime. If the layout declares this id on something other
            // than a TextView, construction throws ClassCastException instead of returning a
            // partly filled holder.
            mTopicDetailGroupItemCollapse = (TextView) view
                    .findViewById(R.id.topic_detail_group_item_collapse);
            // Typed as a plain View, so the layout can use any widget for this line without a
            // change here.
            mTopicsDetailGroupItemLine = view.findViewById(R.id.topics_detail_group_item_line);

        }

    }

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
     * Holder for one topic row: header, body, like/unlike/reply counters and a date line.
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
        public ImageView mTopicsItemLineArrow;
        public ImageView mTopicsItemTop;

        /**
         * Every lookup is independent, so the order of the assignments below does not change the
         * result.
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
     * Holder for one tab cell: icon, name, unread count and a divider image on each side.
     */
    static class FreshItemTabView {

        public RelativeLayout mTabItemRootLayout;
        public ImageView mDiverLeft;
        public ImageView mTabItemIcon;
        public TextView mTabName;
        public TextView mTextUnreadNum;
        public ImageView mDiverRight;

        /**
         * The fields are public and are only written by the constructor. A holder reflects the
         * view tree as it was when built, so children added or replaced later are not picked up.
         */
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
     * Holder for one list row with a cover image, title, time, like and scan counters.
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
            // The element with id imgNew must be a TextView or a subclass of it, because that is
            // the cast used here.
            mImgNew = (TextView) view
                    .findViewById(R.id.imgNew);
            // The layout must declare a MarqueeTextView under this id; a plain TextView would
            // throw ClassCastException.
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
            mLayoutBg = (ImageView) view.findViewById(R.id.layoutBg);
        }
    }

    /**
     * Single-field holder. The layout must declare a NoScrollGridView under gridView for the cast
     * to succeed.
     */
    static class FreshItemTabFragWqGridview {

        public NoScrollGridView mGridView;

        public FreshItemTabFragWqGridview(View view) {
            mGridView = (NoScrollGridView) view.findViewById(R.id.gridView);
        }
    }

    /**
     * Holder for the article tab: navigation bar, pull-down list, pager footer, error pane and
     * progress bar.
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
         * The id names layout_error, img_error, text_error, progressBar and pullDownView are also
         * looked up by the product detail holders. Each name resolves to one integer in R.id, so
         * each holder only works when it is handed the root of its own layout.
         */
        public FreshItemTabFragArticle(View view) {
            mFreshNaviLayout = (RelativeLayout) view
                    .findViewById(R.id.fresh_navi_layout);
            mFreshNaviBack = (ImageButton) view
                    .findViewById(R.id.fresh_navi_back);
            mFreshNaviTitle = (TextView) view
                    .findViewById(R.id.fresh_navi_title);
            mPullDownView = (PullDownView) view.findViewById(R.id.pullDownView);
            mFooterPagerLayout = (RelativeLayout) view
                    .findViewById(R.id.footerPagerLayout);
            mFooterPagerText = (TextView) view
                    .findViewById(R.id.footerPagerText);
            mLayoutError = (RelativeLayout) view
                    .findViewById(R.id.layout_error);
            mImgError = (ImageView) view.findViewById(R.id.img_error);
            mTextError = (TextView) view.findViewById(R.id.text_error);
            mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        }
    }

    /**
     * The top, center and bottom cells all read cell_title. They differ only in the layout they
     * are handed, and only the top cell also binds its title container.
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

    static class FreshItemSettingCellCenter {

        public TextView mCellTitle;

        public FreshItemSettingCellCenter(View view) {
            mCellTitle = (TextView) view.findViewById(R.id.cell_title);
        }
    }

    static class FreshItemSettingCellBottom {

        public TextView mCellTitle;

        public FreshItemSettingCellBottom(View view) {
            mCellTitle = (TextView) view.findViewById(R.id.cell_title);
        }
    }

    /**
     * Full settings cell: title, a second description line, text next to the arrow, and the arrow
     * image.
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
     * Same shape as FreshItemProductSku: both read one TextView under the id textView.
     */
    static class FreshItemSearchWord {

        public TextView mTextView;

        public FreshItemSearchWord(View view) {
            mTextView = (TextView) view.findViewById(R.id.textView);
        }
    }

    static class FreshItemSearch {

        public RelativeLayout mFooterLayout;
        public TextView mText;
        public ImageView mImgIcon;

        public FreshItemSearch(View view) {
            mFooterLayout = (RelativeLayout) view.findViewById(R.id.footer_layout);
            mText = (TextView) view.findViewById(R.id.text);
            mImgIcon = (ImageView) view.findViewById(R.id.imgIcon);
        }
    }

    /**
     * Holder for one product cell inside a two-column row, with border pieces on all four sides.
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

        /**
         * Lookups walk the tree depth-first from the given view. If a layout held two children
         * with the same id, the first one found would be bound, so each id here should appear only
         * once per item.
         */
        public FreshItemProductsListitem2Item(View view) {
            mContentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            mProductImg = (ImageView) view.findViewById(R.id.productImg);
            mProductTitle = (MarqueeTextView) view.findViewById(R.id.productTitle);
            mTextLabels = (TextView) view.findViewById(R.id.textLabels);
            mBottomLayout = (RelativeLayout) view.findViewById(R.id.bottomLayout);
            mTextLeftPrice = (TextView) view.findViewById(R.id.textLeftPrice);
            mTextRightPrice = (TextView) view.findViewById(R.id.textRightPrice);
            mImgProductSaleOut = (ImageView) view.findViewById(R.id.imgProductSaleOut);
            mImgIconNew = (ImageView) view.findViewById(R.id.imgIconNew);
            mClickLayout = (RelativeLayout) view.findViewById(R.id.clickLayout);
            mLineLeft = (RelativeLayout) view.findViewById(R.id.lineLeft);
            mLineRight = (RelativeLayout) view.findViewById(R.id.lineRight);
            mLineTop = (RelativeLayout) view.findViewById(R.id.lineTop);
            mLineBottom = (RelativeLayout) view.findViewById(R.id.lineBottom);
        }
    }

    /**
     * Binds only the row containers and the center divider. Children inside layout1 and layout2
     * are not looked up by this holder.
     */
    static class FreshItemProductsListitem2 {

        public LinearLayout mItem;
        public LinearLayout mLayout1;
        public LinearLayout mLayout2;
        public RelativeLayout mLineCenter;

        public FreshItemProductsListitem2(View view) {
            mItem = (LinearLayout) view.findViewById(R.id.item);
            mLayout1 = (LinearLayout) view.findViewById(R.id.layout1);
            mLayout2 = (LinearLayout) view.findViewById(R.id.layout2);
            mLineCenter = (RelativeLayout) view.findViewById(R.id.lineCenter);
        }


    }

    /**
     * Shares most ids with FreshItemProductsListitem2Item. Here productTitle is cast to TextView,
     * while the other holder casts it to MarqueeTextView, so a layout written for this holder may
     * not satisfy the other's cast.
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
     * Both arrow images are bound. This holder does not decide which one is shown.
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


    static class FreshItemProductSku {

        public TextView mTextView;

        public FreshItemProductSku(View view) {
            mTextView = (TextView) view.findViewById(R.id.textView);
        }

    }

    /**
     * Holder for one purchase record row: nick, time, purchase info, an optional comment block,
     * and an ask button.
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
            // item_line is kept as a generic View, so any widget type in the layout is accepted.
            mItemLine = (View) view.findViewById(R.id.item_line);
        }

    }

    /**
     * Holder for one product line on the order creation screen: image, title, quantity, price and
     * sku text.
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

            // product_line is likewise accepted as any View.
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
     * Holds two separate error panes, layout_error and layout_neterror, each with its own image
     * and text, plus the pull-down list. All of them are bound whichever one is shown.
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
         * The filter control must be an ImageButton in the layout, or the cast throws.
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
     * Holder for the product detail tab: web view, error pane and progress bar.
     */
    static class FreshItemProductDetailTabDetail {

        public ExtendedWebView mWebView;
        public RelativeLayout mLayoutError;
        public ImageView mImgError;
        public TextView mTextError;
        public ProgressBar mProgressBar;

        public FreshItemProductDetailTabDetail(View view) {
            // The layout must declare an ExtendedWebView under webView; a plain WebView would fail
            // the cast.
            mWebView = (ExtendedWebView) view.findViewById(R.id.webView);
            mLayoutError = (RelativeLayout) view
                    .findViewById(R.id.layout_error);
            mImgError = (ImageView) view.findViewById(R.id.img_error);
            mTextError = (TextView) view.findViewById(R.id.text_error);
            mProgressBar = (ProgressBar) view
                    .findViewById(R.id.progressBar);
        }
    }

}
