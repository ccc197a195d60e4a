/*
 * Groups view holders for the app's screens and list items: each nested class looks up the child
 * views of one layout by resource id and keeps them in fields, so callers can reach them without
 * searching the tree again. There are two kinds. Classes built from an Activity first call
 * setContentView with a fixed layout and then search the activity's content, so building one
 * replaces what the activity shows. Classes built from a View search only that view's subtree and
 * change nothing on screen. All lookups happen once, in each constructor, and an id missing from
 * the searched tree leaves its field null without any error. No state is shared between the
 * classes, but many read the same ids, so changing one of those ids or its view type in a layout
 * affects every holder that reads it.
 */
package com.dravotra.compass;

import android.app.Activity;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The interface declares no methods and only holds nested classes. Java makes these implicitly
 * public and static, so each can be created with an expression like new SS.IItemStars(view),
 * without any instance or implementation of SS.
 */
public interface SS {

	/**
	 * Holds the fifteen views of a monthly item tree. Its field names, types and ids match
	 * IItemTabWeek and IItemTabYear one for one, so an edit meant for all three has to be made
	 * three times.
	 */
	class IItemTabMonth {
		public TextView mTvLabelOverviewDesc;
		public TextView mTvWealthDesc;
		public TextView mTvLabelHealthDesc;
		public TextView mTvNoData;
		public TextView mTvWorkDesc;
		public TextView mTvLabelWealthDesc;
		public TextView mTvLabelWorkDesc;
		public TextView mTitle;
		public ProgressBar mProgressBar;
		public TextView mTvOverviewDesc;
		public LinearLayout mContentLayout;
		public RelativeLayout mMainLayout;
		public TextView mTvLabelLoveDesc;
		public TextView mTvHealthDesc;
		public TextView mTvLoveDesc;

		/**
		 * convertView must be the root of an inflated item tree, since findViewById searches only
		 * that view and its descendants. Each search runs here once, so a holder kept alongside
		 * its view spares later code from repeating these tree walks. If the view is reused for
		 * other data, the same holder stays valid, but a newly inflated tree needs a new holder.
		 */
		public IItemTabMonth(View convertView) {
			mTvLabelOverviewDesc = (TextView) convertView.findViewById(R.id.tv_label_overview_desc);
			mTvWealthDesc = (TextView) convertView.findViewById(R.id.tv_wealth_desc);
			mTvLabelHealthDesc = (TextView) convertView.findViewById(R.id.tv_label_health_desc);
			mTvNoData = (TextView) convertView.findViewById(R.id.tv_no_data);
			mTvWorkDesc = (TextView) convertView.findViewById(R.id.tv_work_desc);
			mTvLabelWealthDesc = (TextView) convertView.findViewById(R.id.tv_label_wealth_desc);
			mTvLabelWorkDesc = (TextView) convertView.findViewById(R.id.tv_label_work_desc);
			// The title id is cast to TextView here but to Button in the title-bar and activity
			// holders. A Button satisfies both casts because Button extends TextView. A plain
			// TextView under this id passes here but throws ClassCastException in those holders.
			mTitle = (TextView) convertView.findViewById(R.id.title);
			mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			mTvOverviewDesc = (TextView) convertView.findViewById(R.id.tv_overview_desc);
			// content_layout is read as a LinearLayout here and in the week and year holders, but
			// as a RelativeLayout in IItemTabToday. The tree passed in must use the matching
			// container class, or construction fails with ClassCastException.
			mContentLayout = (LinearLayout) convertView.findViewById(R.id.content_layout);
			mMainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
			mTvLabelLoveDesc = (TextView) convertView.findViewById(R.id.tv_label_love_desc);
			mTvHealthDesc = (TextView) convertView.findViewById(R.id.tv_health_desc);
			mTvLoveDesc = (TextView) convertView.findViewById(R.id.tv_love_desc);
		}
	}

	/**
	 * Unlike the item holders, these fields are package-private. They are readable only from
	 * classes in com.dravotra.compass.
	 */
	class ITitlebar {
		ImageView mIconBack;
		ImageView mIcon;
		ImageButton mImgMemu;
		Button mTitle;
		ImageView mImageGesture;
		RelativeLayout mLayout1;
		ImageView mImgFlipper;
		RelativeLayout mTitleLayout;
		TextView mTextGesture;
		ImageButton mImgShare;
		RelativeLayout mRelativeLayout1;
		ImageView mSeprator;

		/**
		 * Collects the twelve title-bar views from convertView. IActivityStarSymbol,
		 * IActivityStars, IActivityPhones and IActivityHoroscope each repeat all twelve of these
		 * lookups directly on their activity instead of building an ITitlebar, so renaming a
		 * title-bar id touches all five classes.
		 */
		public ITitlebar(View convertView) {
			mIconBack = (ImageView) convertView.findViewById(R.id.icon_back);
			mIcon = (ImageView) convertView.findViewById(R.id.icon);
			mImgMemu = (ImageButton) convertView.findViewById(R.id.img_memu);
			mTitle = (Button) convertView.findViewById(R.id.title);
			mImageGesture = (ImageView) convertView.findViewById(R.id.imageGesture);
			mLayout1 = (RelativeLayout) convertView.findViewById(R.id.layout_1);
			mImgFlipper = (ImageView) convertView.findViewById(R.id.img_flipper);
			mTitleLayout = (RelativeLayout) convertView.findViewById(R.id.titleLayout);
			mTextGesture = (TextView) convertView.findViewById(R.id.textGesture);
			mImgShare = (ImageButton) convertView.findViewById(R.id.img_share);
			mRelativeLayout1 = (RelativeLayout) convertView.findViewById(R.id.relativeLayout1);
			mSeprator = (ImageView) convertView.findViewById(R.id.seprator);
		}
	}

	/**
	 * Holds the views of the i_activity_star_symbol layout: the twelve title-bar views, seven
	 * label and value text pairs, a progress bar, a no-data text, a scroll view and the root
	 * container.
	 */
	class IActivityStarSymbol {
		ImageView mIconBack;
		TextView mTvLabelLover;
		TextView mTvRepresent;
		TextView mTextGesture;
		TextView mTvSymbol;
		RelativeLayout mRelativeLayout1;
		TextView mTvLabelSymbol;
		ImageButton mImgMemu;
		Button mTitle;
		TextView mTvLabelBoronTime;
		TextView mTvQuardian;
		TextView mTvLabelRepresent;
		ProgressBar mProgressBar;
		ImageView mImgFlipper;
		RelativeLayout mTitleLayout;
		ScrollView mMainContent;
		TextView mTvLabelQuardian;
		TextView mSTitle;
		ImageView mIcon;
		RelativeLayout mLayout1;
		TextView mTvBoronTime;
		TextView mTvNoData;
		TextView mTvLabelProperty;
		ImageView mSeprator;
		RelativeLayout mRootLayout;
		TextView mTvCharacters;
		ImageView mImageGesture;
		TextView mTvLover;
		TextView mTvLabelCharacters;
		TextView mTvProperty;
		ImageButton mImgShare;

		public IActivityStarSymbol(Activity activity) {
			// setContentView must run before the lookups, because Activity.findViewById searches
			// the current content view; otherwise every field would be null or point into an
			// earlier layout. Calling it also replaces what the activity was showing, so building
			// a second activity holder on the same activity leaves the first one's fields pointing
			// at detached views.
			activity.setContentView(R.layout.i_activity_star_symbol);
			mIconBack = (ImageView) activity.findViewById(R.id.icon_back);
			mTvLabelLover = (TextView) activity.findViewById(R.id.tv_label_lover);
			mTvRepresent = (TextView) activity.findViewById(R.id.tv_represent);
			mTextGesture = (TextView) activity.findViewById(R.id.textGesture);
			mTvSymbol = (TextView) activity.findViewById(R.id.tv_symbol);
			mRelativeLayout1 = (RelativeLayout) activity.findViewById(R.id.relativeLayout1);
			mTvLabelSymbol = (TextView) activity.findViewById(R.id.tv_label_symbol);
			mImgMemu = (ImageButton) activity.findViewById(R.id.img_memu);
			mTitle = (Button) activity.findViewById(R.id.title);
			mTvLabelBoronTime = (TextView) activity.findViewById(R.id.tv_label_boron_time);
			mTvQuardian = (TextView) activity.findViewById(R.id.tv_quardian);
			mTvLabelRepresent = (TextView) activity.findViewById(R.id.tv_label_represent);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
			mImgFlipper = (ImageView) activity.findViewById(R.id.img_flipper);
			mTitleLayout = (RelativeLayout) activity.findViewById(R.id.titleLayout);
			mMainContent = (ScrollView) activity.findViewById(R.id.main_content);
			mTvLabelQuardian = (TextView) activity.findViewById(R.id.tv_label_quardian);
			// s_title is a separate id from title above, so this TextView and the title Button are
			// different views.
			mSTitle = (TextView) activity.findViewById(R.id.s_title);
			mIcon = (ImageView) activity.findViewById(R.id.icon);
			mLayout1 = (RelativeLayout) activity.findViewById(R.id.layout_1);
			mTvBoronTime = (TextView) activity.findViewById(R.id.tv_boron_time);
			mTvNoData = (TextView) activity.findViewById(R.id.tv_no_data);
			mTvLabelProperty = (TextView) activity.findViewById(R.id.tv_label_property);
			mSeprator = (ImageView) activity.findViewById(R.id.seprator);
			// Reads rootLayout, the camel-case id also used by IActivityHoroscope. IActivitySplash
			// and IActivityStars read root_layout, a different resource id, so the two spellings
			// cannot be swapped without changing the layouts too.
			mRootLayout = (RelativeLayout) activity.findViewById(R.id.rootLayout);
			mTvCharacters = (TextView) activity.findViewById(R.id.tv_characters);
			mImageGesture = (ImageView) activity.findViewById(R.id.imageGesture);
			mTvLover = (TextView) activity.findViewById(R.id.tv_lover);
			mTvLabelCharacters = (TextView) activity.findViewById(R.id.tv_label_characters);
			mTvProperty = (TextView) activity.findViewById(R.id.tv_property);
			mImgShare = (ImageButton) activity.findViewById(R.id.img_share);
		}
	}

	/**
	 * Holds a list view and a footer container found under convertView. footer_layout is also read
	 * by IItemMenu and IItemHeader, and each of these holders expects a RelativeLayout under that
	 * id.
	 */
	class IItemWindowStars {
		public ListView mStarsListView;
		public RelativeLayout mFooterLayout;

		/**
		 * The two lookups are independent: if the tree lacks one id, only that field is null and
		 * the other is still filled.
		 */
		public IItemWindowStars(View convertView) {
			mStarsListView = (ListView) convertView.findViewById(R.id.starsListView);
			mFooterLayout = (RelativeLayout) convertView.findViewById(R.id.footer_layout);
		}
	}

	/**
	 * Same members and lookups as IItemTabMonth, so the notes there on the title cast and the
	 * LinearLayout content_layout apply here too.
	 */
	class IItemTabWeek {
		public TextView mTvLabelOverviewDesc;
		public TextView mTvWealthDesc;
		public TextView mTvLabelHealthDesc;
		public TextView mTvNoData;
		public TextView mTvWorkDesc;
		public TextView mTvLabelWealthDesc;
		public TextView mTvLabelWorkDesc;
		public TextView mTitle;
		public ProgressBar mProgressBar;
		public TextView mTvOverviewDesc;
		public LinearLayout mContentLayout;
		public RelativeLayout mMainLayout;
		public TextView mTvLabelLoveDesc;
		public TextView mTvHealthDesc;
		public TextView mTvLoveDesc;

		public IItemTabWeek(View convertView) {
			mTvLabelOverviewDesc = (TextView) convertView.findViewById(R.id.tv_label_overview_desc);
			mTvWealthDesc = (TextView) convertView.findViewById(R.id.tv_wealth_desc);
			mTvLabelHealthDesc = (TextView) convertView.findViewById(R.id.tv_label_health_desc);
			mTvNoData = (TextView) convertView.findViewById(R.id.tv_no_data);
			mTvWorkDesc = (TextView) convertView.findViewById(R.id.tv_work_desc);
			mTvLabelWealthDesc = (TextView) convertView.findViewById(R.id.tv_label_wealth_desc);
			mTvLabelWorkDesc = (TextView) convertView.findViewById(R.id.tv_label_work_desc);
			mTitle = (TextView) convertView.findViewById(R.id.title);
			mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			mTvOverviewDesc = (TextView) convertView.findViewById(R.id.tv_overview_desc);
			mContentLayout = (LinearLayout) convertView.findViewById(R.id.content_layout);
			mMainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
			mTvLabelLoveDesc = (TextView) convertView.findViewById(R.id.tv_label_love_desc);
			mTvHealthDesc = (TextView) convertView.findViewById(R.id.tv_health_desc);
			mTvLoveDesc = (TextView) convertView.findViewById(R.id.tv_love_desc);
		}
	}

	/**
	 * Holds two views per item: a text and an image icon. The text id is also read by IItemMenu
	 * and IItemHeader, and all three cast it to TextView.
	 */
	class IItemStars {
		public TextView mText;
		public ImageView mImgIcon;

		public IItemStars(View convertView) {
			mText = (TextView) convertView.findViewById(R.id.text);
			mImgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
		}
	}

	/**
	 * Holds the views of a daily item. For each of five areas (love, work, health, overview,
	 * wealth) it keeps a label TextView, a value TextView and an ImageView under an rb_ id. It
	 * also keeps lucky colour, lucky number and fast-match label and value pairs, plus the title,
	 * icons, progress bar and no-data text.
	 */
	class IItemTabToday {
		public ImageView mRbLoveIndex;
		public TextView mTvLabelFastMatch;
		public TextView mTvLabelWorkIndex;
		public TextView mTvLabelHealthIndex;
		public TextView mTitle;
		public ImageView mRbWorkIndex;
		public ProgressBar mProgressBar;
		public ImageView mRbOverviewIndex;
		public TextView mTvLabelOverviewIndex;
		public TextView mTvLabelDescription;
		public ImageView mIconTip;
		public TextView mTvHealthIndex;
		public TextView mTvLuckyColor;
		public TextView mTvFastMatch;
		public ImageView mIcon;
		public ImageView mRbHealthIndex;
		public TextView mTvLabelLuckyColor;
		public TextView mTvWorkIndex;
		public TextView mTvNoData;
		public TextView mTvLuckyNumber;
		public TextView mTvLoveIndex;
		public TextView mTvOverviewIndex;
		public TextView mTvLabelLoveIndex;
		public TextView mTvLabelLuckyNumber;
		public TextView mTvLabelWealthIndex;
		/**
		 * content_layout is a RelativeLayout here, unlike the LinearLayout the month, week and
		 * year holders expect, so one tree cannot serve this holder and those.
		 */
		public RelativeLayout mContentLayout;
		public TextView mTvWealthIndex;
		public ImageView mRbWealthIndex;
		public RelativeLayout mMainLayout;

		/**
		 * Runs twenty-nine lookups, all within convertView. The rb_ views are cast to ImageView,
		 * so the tree must hold an ImageView or a subclass under each of those ids.
		 */
		public IItemTabToday(View convertView) {
			mRbLoveIndex = (ImageView) convertView.findViewById(R.id.rb_love_index);
			mTvLabelFastMatch = (TextView) convertView.findViewById(R.id.tv_label_fast_match);
			mTvLabelWorkIndex = (TextView) convertView.findViewById(R.id.tv_label_work_index);
			mTvLabelHealthIndex = (TextView) convertView.findViewById(R.id.tv_label_health_index);
			mTitle = (TextView) convertView.findViewById(R.id.title);
			mRbWorkIndex = (ImageView) convertView.findViewById(R.id.rb_work_index);
			mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			mRbOverviewIndex = (ImageView) convertView.findViewById(R.id.rb_overview_index);
			mTvLabelOverviewIndex = (TextView) convertView.findViewById(R.id.tv_label_overview_index);
			mTvLabelDescription = (TextView) convertView.findViewById(R.id.tv_label_description);
			mIconTip = (ImageView) convertView.findViewById(R.id.iconTip);
			mTvHealthIndex = (TextView) convertView.findViewById(R.id.tv_health_index);
			mTvLuckyColor = (TextView) convertView.findViewById(R.id.tv_lucky_color);
			mTvFastMatch = (TextView) convertView.findViewById(R.id.tv_fast_match);
			mIcon = (ImageView) convertView.findViewById(R.id.icon);
			mRbHealthIndex = (ImageView) convertView.findViewById(R.id.rb_health_index);
			mTvLabelLuckyColor = (TextView) convertView.findViewById(R.id.tv_label_lucky_color);
			mTvWorkIndex = (TextView) convertView.findViewById(R.id.tv_work_index);
			mTvNoData = (TextView) convertView.findViewById(R.id.tv_no_data);
			mTvLuckyNumber = (TextView) convertView.findViewById(R.id.tv_lucky_number);
			mTvLoveIndex = (TextView) convertView.findViewById(R.id.tv_love_index);
			mTvOverviewIndex = (TextView) convertView.findViewById(R.id.tv_overview_index);
			mTvLabelLoveIndex = (TextView) convertView.findViewById(R.id.tv_label_love_index);
			mTvLabelLuckyNumber = (TextView) convertView.findViewById(R.id.tv_label_lucky_number);
			mTvLabelWealthIndex = (TextView) convertView.findViewById(R.id.tv_label_wealth_index);
			mContentLayout = (RelativeLayout) convertView.findViewById(R.id.content_layout);
			mTvWealthIndex = (TextView) convertView.findViewById(R.id.tv_wealth_index);
			mRbWealthIndex = (ImageView) convertView.findViewById(R.id.rb_wealth_index);
			mMainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
		}
	}

	/**
	 * The smallest activity holder: it sets i_activity_splash and reads only the root container
	 * and a version text.
	 */
	class IActivitySplash {
		RelativeLayout mRootLayout;
		TextView mTvVersion;

		public IActivitySplash(Activity activity) {
			// As in IActivityStarSymbol, the layout is set first so the two lookups below search
			// it.
			activity.setContentView(R.layout.i_activity_splash);
			// Uses root_layout with an underscore, not the rootLayout id read by the star-symbol
			// and horoscope holders.
			mRootLayout = (RelativeLayout) activity.findViewById(R.id.root_layout);
			mTvVersion = (TextView) activity.findViewById(R.id.tv_version);
		}
	}

	/**
	 * Reads the same text and footer_layout ids as IItemHeader, which also reads imgSelected. A
	 * tree built for a header therefore also fills every field of this holder.
	 */
	class IItemMenu {
		public TextView mText;
		public RelativeLayout mFooterLayout;

		public IItemMenu(View convertView) {
			mText = (TextView) convertView.findViewById(R.id.text);
			mFooterLayout = (RelativeLayout) convertView.findViewById(R.id.footer_layout);
		}
	}

	/**
	 * Same members and lookups as IItemTabMonth and IItemTabWeek, down to the view types, so a
	 * tree that fits one of them fits all three.
	 */
	class IItemTabYear {
		public TextView mTvLabelOverviewDesc;
		public TextView mTvWealthDesc;
		public TextView mTvLabelHealthDesc;
		public TextView mTvNoData;
		public TextView mTvWorkDesc;
		public TextView mTvLabelWealthDesc;
		public TextView mTvLabelWorkDesc;
		public TextView mTitle;
		public ProgressBar mProgressBar;
		public TextView mTvOverviewDesc;
		public LinearLayout mContentLayout;
		public RelativeLayout mMainLayout;
		public TextView mTvLabelLoveDesc;
		public TextView mTvHealthDesc;
		public TextView mTvLoveDesc;

		public IItemTabYear(View convertView) {
			mTvLabelOverviewDesc = (TextView) convertView.findViewById(R.id.tv_label_overview_desc);
			mTvWealthDesc = (TextView) convertView.findViewById(R.id.tv_wealth_desc);
			mTvLabelHealthDesc = (TextView) convertView.findViewById(R.id.tv_label_health_desc);
			mTvNoData = (TextView) convertView.findViewById(R.id.tv_no_data);
			mTvWorkDesc = (TextView) convertView.findViewById(R.id.tv_work_desc);
			mTvLabelWealthDesc = (TextView) convertView.findViewById(R.id.tv_label_wealth_desc);
			mTvLabelWorkDesc = (TextView) convertView.findViewById(R.id.tv_label_work_desc);
			mTitle = (TextView) convertView.findViewById(R.id.title);
			mProgressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
			mTvOverviewDesc = (TextView) convertView.findViewById(R.id.tv_overview_desc);
			mContentLayout = (LinearLayout) convertView.findViewById(R.id.content_layout);
			mMainLayout = (RelativeLayout) convertView.findViewById(R.id.main_layout);
			mTvLabelLoveDesc = (TextView) convertView.findViewById(R.id.tv_label_love_desc);
			mTvHealthDesc = (TextView) convertView.findViewById(R.id.tv_health_desc);
			mTvLoveDesc = (TextView) convertView.findViewById(R.id.tv_love_desc);
		}
	}

	/**
	 * Sets i_activity_stars, then reads a GridView, the twelve title-bar views and root_layout.
	 * Nothing here fills the grid, so its adapter and item views come from elsewhere.
	 */
	class IActivityStars {
		GridView mGridView;
		ImageView mIconBack;
		ImageView mIcon;
		RelativeLayout mLayout1;
		TextView mTextGesture;
		ImageView mSeprator;
		RelativeLayout mRelativeLayout1;
		Button mTitle;
		ImageButton mImgMemu;
		ImageView mImageGesture;
		RelativeLayout mRootLayout;
		ImageView mImgFlipper;
		RelativeLayout mTitleLayout;
		ImageButton mImgShare;

		public IActivityStars(Activity activity) {
			// The layout is set before any lookup, for the ordering reason given in
			// IActivityStarSymbol.
			activity.setContentView(R.layout.i_activity_stars);
			mGridView = (GridView) activity.findViewById(R.id.gridView);
			mIconBack = (ImageView) activity.findViewById(R.id.icon_back);
			mIcon = (ImageView) activity.findViewById(R.id.icon);
			mLayout1 = (RelativeLayout) activity.findViewById(R.id.layout_1);
			mTextGesture = (TextView) activity.findViewById(R.id.textGesture);
			mSeprator = (ImageView) activity.findViewById(R.id.seprator);
			mRelativeLayout1 = (RelativeLayout) activity.findViewById(R.id.relativeLayout1);
			mTitle = (Button) activity.findViewById(R.id.title);
			mImgMemu = (ImageButton) activity.findViewById(R.id.img_memu);
			mImageGesture = (ImageView) activity.findViewById(R.id.imageGesture);
			mRootLayout = (RelativeLayout) activity.findViewById(R.id.root_layout);
			mImgFlipper = (ImageView) activity.findViewById(R.id.img_flipper);
			mTitleLayout = (RelativeLayout) activity.findViewById(R.id.titleLayout);
			mImgShare = (ImageButton) activity.findViewById(R.id.img_share);
		}
	}

	/**
	 * Sets i_activity_phones and reads the twelve title-bar views, the lv_phones list and a
	 * progress bar under the progressBar id.
	 */
	class IActivityPhones {
		ImageView mIconBack;
		ImageView mIcon;
		RelativeLayout mLayout1;
		ListView mLvPhones;
		TextView mTextGesture;
		ImageView mSeprator;
		RelativeLayout mRelativeLayout1;
		Button mTitle;
		ImageButton mImgMemu;
		ImageView mImageGesture;
		ProgressBar mProgressBar;
		ImageView mImgFlipper;
		RelativeLayout mTitleLayout;
		ImageButton mImgShare;

		public IActivityPhones(Activity activity) {
			// Replaces the activity's content before searching it, as every activity holder here
			// does.
			activity.setContentView(R.layout.i_activity_phones);
			mIconBack = (ImageView) activity.findViewById(R.id.icon_back);
			mIcon = (ImageView) activity.findViewById(R.id.icon);
			mLayout1 = (RelativeLayout) activity.findViewById(R.id.layout_1);
			mLvPhones = (ListView) activity.findViewById(R.id.lv_phones);
			mTextGesture = (TextView) activity.findViewById(R.id.textGesture);
			mSeprator = (ImageView) activity.findViewById(R.id.seprator);
			mRelativeLayout1 = (RelativeLayout) activity.findViewById(R.id.relativeLayout1);
			mTitle = (Button) activity.findViewById(R.id.title);
			mImgMemu = (ImageButton) activity.findViewById(R.id.img_memu);
			mImageGesture = (ImageView) activity.findViewById(R.id.imageGesture);
			mProgressBar = (ProgressBar) activity.findViewById(R.id.progressBar);
			mImgFlipper = (ImageView) activity.findViewById(R.id.img_flipper);
			mTitleLayout = (RelativeLayout) activity.findViewById(R.id.titleLayout);
			mImgShare = (ImageButton) activity.findViewById(R.id.img_share);
		}
	}

	/**
	 * Holds an item's text, its footer container and a selection image. The first two ids match
	 * IItemMenu, and imgSelected is the only extra lookup.
	 */
	class IItemHeader {
		public TextView mText;
		public RelativeLayout mFooterLayout;
		public ImageView mImgSelected;

		public IItemHeader(View convertView) {
			mText = (TextView) convertView.findViewById(R.id.text);
			mFooterLayout = (RelativeLayout) convertView.findViewById(R.id.footer_layout);
			mImgSelected = (ImageView) convertView.findViewById(R.id.imgSelected);
		}
	}

	/**
	 * Holds the horoscope screen's views: the twelve title-bar views plus a ViewPager, a
	 * PagerTabStrip, a tabs container, an adview container, the root container and progressBar1.
	 */
	class IActivityHoroscope {
		ImageView mIconBack;
		ImageView mIcon;
		ViewPager mViewPager;
		RelativeLayout mLayout1;
		ProgressBar mProgressBar1;
		TextView mTextGesture;
		ImageView mSeprator;
		RelativeLayout mRelativeLayout1;
		RelativeLayout mRootLayout;
		Button mTitle;
		ImageButton mImgMemu;
		ImageView mImageGesture;
		RelativeLayout mAdview;
		ImageView mImgFlipper;
		RelativeLayout mTitleLayout;
		PagerTabStrip mPagerTabStrip;
		ImageButton mImgShare;
		LinearLayout mTabs;

		public IActivityHoroscope(Activity activity) {
			// Setting the layout first makes the eighteen lookups below search
			// i_activity_horoscope rather than whatever the activity showed before.
			activity.setContentView(R.layout.i_activity_horoscope);
			mIconBack = (ImageView) activity.findViewById(R.id.icon_back);
			mIcon = (ImageView) activity.findViewById(R.id.icon);
			// ViewPager comes from the support library, so the layout must declare that class or a
			// subclass under viewPager; a different view type makes this cast throw.
			mViewPager = (ViewPager) activity.findViewById(R.id.viewPager);
			mLayout1 = (RelativeLayout) activity.findViewById(R.id.layout_1);
			// Reads progressBar1, not the progressBar id used by the item, phones and star-symbol
			// holders, so this screen's bar is reached through mProgressBar1.
			mProgressBar1 = (ProgressBar) activity.findViewById(R.id.progressBar1);
			mTextGesture = (TextView) activity.findViewById(R.id.textGesture);
			mSeprator = (ImageView) activity.findViewById(R.id.seprator);
			mRelativeLayout1 = (RelativeLayout) activity.findViewById(R.id.relativeLayout1);
			mRootLayout = (RelativeLayout) activity.findViewById(R.id.rootLayout);
			mTitle = (Button) activity.findViewById(R.id.title);
			mImgMemu = (ImageButton) activity.findViewById(R.id.img_memu);
			mImageGesture = (ImageView) activity.findViewById(R.id.imageGesture);
			mAdview = (RelativeLayout) activity.findViewById(R.id.adview);
			mImgFlipper = (ImageView) activity.findViewById(R.id.img_flipper);
			mTitleLayout = (RelativeLayout) activity.findViewById(R.id.titleLayout);
			// PagerTabStrip is also a support-library class. The view under pager_tab_strip must
			// be that class or a subclass, or construction fails with ClassCastException.
			mPagerTabStrip = (PagerTabStrip) activity.findViewById(R.id.pager_tab_strip);
			mImgShare = (ImageButton) activity.findViewById(R.id.img_share);
			mTabs = (LinearLayout) activity.findViewById(R.id.tabs);
		}
	}
}
