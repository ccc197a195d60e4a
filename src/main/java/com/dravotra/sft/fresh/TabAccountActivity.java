/*
 * Builds the account tab. A header shows the user's coins, level, avatar and phone verification,
 * with shortcuts to orders, coupons and addresses, above a list of features read from a string
 * array. Each tap opens its screen through JumpManager, using the hosting parent activity when
 * there is one. onResume redraws the header from the member stored in preferences, asks LockUtils
 * whether to show the lock screen, and requests fresh member data. onRequestFinished saves the
 * fetched member back to preferences and redraws the header, and it stores the ads returned by the
 * notification-list request made in onCreate through AppAdvertisementDao.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.dravotra.sft.fresh.db.dao.AppAdvertisementDao;
import com.dravotra.sft.fresh.http.MembersInfoRequest;
import com.dravotra.sft.fresh.http.NotificationListGetRequest;
import com.dravotra.sft.fresh.http.MembersInfoResponse;
import com.dravotra.sft.fresh.http.NotificationListGetResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.http.volley.VoRequestManager;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.LockPatternUtils;
import com.dravotra.sft.fresh.utils.LockUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.cache.ImageDownloader;
import com.dravotra.sft.fresh.utils.cache.ImageOptions;
import com.dravotra.sft.fresh.view.adapter.AccountFeatureAdapter;

import java.util.List;

public class TabAccountActivity extends Activity implements VoListener {

    private final static String TAG = TabAccountActivity.class.getSimpleName();

    private SS.FreshActivityTabAccount self;
    private Context                    context;
    /**
     * Target for JumpManager.openPage: the parent activity when this one is embedded in another,
     * otherwise this activity itself.
     */
    private Activity                   activity;

    private AccountFeatureAdapter      adapter;
    private SS.FreshItemAccountFeaturelistHeader  account;
    /**
     * Member last read from preferences, or null when nobody is logged in; apiGetMemberInfo and
     * onRequestFinished both read it.
     */
    private Member                     member;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate :: savedInstanceState = " + savedInstanceState);
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        if (this.getParent() != null) {
            activity = this.getParent();
        }
        self = new SS.FreshActivityTabAccount(this);
        initNavibar();
        // Must run before onResume, because it creates the header holder account that
        // updateUserInfo writes to.
        initFeaturelist(LayoutInflater.from(context));
        member = HelperUtils.getInstance().getMemberFromPref(context);
        Logger.i(TAG, "onCreateView :: member =" + member);
        // The recommended apps of the feature list: onRequestFinished stores the ad list.
        VoNetCenter.doRequest(context, new NotificationListGetRequest(), this);
    }

    /**
     * Asks the server for the current member's details; with no stored member nothing is sent.
     */
    private void apiGetMemberInfo() {
        Logger.i(TAG, "getMemberFromServer ::");
        if (member != null) {
            MembersInfoRequest request = new MembersInfoRequest();
            request.setUserId(member.getId());
            // The TAG set here lets onStop cancel this request with cancelAll(TAG).
            request.setTag(TAG);
            VoNetCenter.doRequest(context, request, this);
        }
    }

    private void initFeaturelist(LayoutInflater inflater) {
        // The row text doubles as the key: onItemClick compares the clicked string with the
        // fresh_account_feature_list_* strings, so array entries must equal those strings exactly,
        // and an entry matching none of them does nothing when tapped.
        String[] features = getResources().getStringArray(R.array.fresh_account_feature_contents);
        adapter = new AccountFeatureAdapter(context, features);
        View header = inflater.inflate(R.layout.fresh_item_account_featurelist_header, null);
        // The header takes list position 0, which is why onItemClick subtracts one before reading
        // the adapter.
        self.mFeatureList.addHeaderView(header);
        self.mFeatureList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Logger.i(TAG, "onItemClick :: position =" + position);
                Resources res = getResources();
                // Position 0 is the header and is ignored; e.g. position 3 reads adapter item 2.
                if (position >= 1) {
                    String feature = (String) adapter.getItem(position - 1);
                    if (feature.equals(res.getString(R.string.fresh_account_feature_list_profile))) {
                        Logger.i(TAG, "onItemClick :: item =" + feature);
                        Intent intent = new Intent();
                        intent.setClass(context, UserDetailActivity.class);
                        JumpManager.openPage(activity, intent);
                    } else if (feature.equals(res.getString(R.string.fresh_account_feature_list_favor_product))) {
                        Logger.i(TAG, "onItemClick :: item =" + feature);
                        AgentImpl.getAgentImpl().onEvent(context, "from_userinfo_to_myfav");
                        Intent intent = new Intent();
                        intent.setClass(context, FavoriteActivity.class);
                        // Product and article favourites both open FavoriteActivity and differ
                        // only in the intent action, set here for products and through the Intent
                        // constructor below for articles.
                        intent.setAction("com.dravotra.sft.fresh.favo.product");
                        JumpManager.openPage(activity, intent);
                    } else if (feature.equals(res.getString(R.string.fresh_account_feature_list_favor_article))) {
                        Logger.i(TAG, "onItemClick :: item =" + feature);
                        AgentImpl.getAgentImpl().onEvent(context, "from_userinfo_to_myfav");
                        Intent intent = new Intent("com.dravotra.sft.fresh.favo.article");
                        intent.setClass(context, FavoriteActivity.class);
                        JumpManager.openPage(activity, intent);
                    } else if (feature.equals(res.getString(R.string.fresh_account_feature_list_apps))) {
                        Logger.i(TAG, "onItemClick :: item =" + feature);
                        Intent intent = new Intent();
                        intent.setClass(context, AdvListActivity.class);
                        JumpManager.openPage(activity, intent);
                    } else if (feature.equals(res.getString(R.string.fresh_account_feature_list_money))) {
                        Logger.i(TAG, "onItemClick :: item =" + feature);
                        Intent intent = new Intent();
                        intent.setClass(context, GoldMoneyActivity.class);
                        JumpManager.openPage(activity, intent);
                    } else if (feature.equals(res.getString(R.string.fresh_account_feature_list_privacy))) {
                        AgentImpl.getAgentImpl().onEvent(context, "from_userinfo_to_pricavy");
                        Intent intent = new Intent();
                        LockPatternUtils utils = new LockPatternUtils(context);
                        // If a lock pattern already exists, LockActivity is opened with
                        // unsetpasswd set to true; otherwise it opens without that extra.
                        boolean islock = utils.lockExists();
                        intent.setClass(context, LockActivity.class);
                        Logger.i(TAG, "onItemClick :: item =" + feature + " islock=" + islock);
                        if (islock) {
                            intent.putExtra("unsetpasswd", true);
                        }
                        JumpManager.openPage(activity, intent);
                    }
                }
            }
        });
        // Binds the inflated header view so its click targets can be wired up below.
        account = new SS.FreshItemAccountFeaturelistHeader(header);
        account.mPhoneValidate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Logger.i(TAG, "onclick :: mPhoneValidate");
                Intent intent = new Intent();
                intent.setClass(context, UserValidateActivity.class);
                JumpManager.openPage(activity, intent);
            }
        });
        account.mLayoutUserOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AgentImpl.getAgentImpl().onEvent(context, "from_userinfo_to_myorder");
                Intent intent = new Intent();
                intent.setClass(context, OrdersActivity.class);
                JumpManager.openPage(activity, intent);
            }
        });
        account.mLayoutUserCoupon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AgentImpl.getAgentImpl().onEvent(context, "from_userinfo_to_coupon");
                Intent intent = new Intent();
                intent.setClass(context, CouponsActivity.class);
                JumpManager.openPage(activity, intent);
            }
        });

        account.mLayoutUserAdr.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AgentImpl.getAgentImpl().onEvent(context, "from_userinfo_to_myaddr");
                Intent intent = new Intent();
                intent.setClass(context, DeliveryAddressActivity.class);
                JumpManager.openPage(activity, intent);
            }
        });

        // The adapter is set after addHeaderView, the order older Android ListView versions
        // require for a header to appear.
        self.mFeatureList.setAdapter(adapter);
    }

    private void initNavibar() {
        self.mFreshNaviTitle.setText(R.string.fresh_tab_item_name_account);
        self.mBtnSetting.setVisibility(View.VISIBLE);
        self.mBtnSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(context, SettingActivity.class);
                JumpManager.openPage(activity, intent);
            }
        });
    }

    @Override
    public void onResume() {
        Logger.i(TAG, "onResume ::");
        super.onResume();
        AgentImpl.getAgentImpl().onPageStart(TabAccountActivity.class.getSimpleName());
        // The header is redrawn from preferences on every return to the tab; apiGetMemberInfo
        // below then refreshes it from the server.
        updateUserInfo();
        adapter.notifyDataSetChanged();

        // When checklock returns false, LockActivity starts with request code 1, and its result
        // reaches onActivityResult, which passes it on to LockUtils.
        if (!LockUtils.checklock(context)) {
			Intent intent = new Intent(context, LockActivity.class);
			startActivityForResult(intent, 1);
        }
        apiGetMemberInfo();

    }

    @Override
    public void onPause() {
        Logger.i(TAG, "onPause :: ");
        super.onPause();
        AgentImpl.getAgentImpl().onPageEnd(TabAccountActivity.class.getSimpleName());
    }

    @Override
    public void onStop() {
        Logger.i(TAG, "onStop :: ");
        // Cancels queued requests carrying TAG so a pending member-info reply is not delivered
        // while the tab is stopped.
        VoRequestManager.getRequestQueue().cancelAll(TAG);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Logger.i(TAG, "onDestroy :: ");
        super.onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	// Every result, including the lock screen's request code 1, is handed to LockUtils.
    	LockUtils.fragOnActivityResult(this,requestCode, resultCode, data);
    }
    @Override
	public void onSaveInstanceState(Bundle outState) {
    	super.onSaveInstanceState(outState);
    }
    private void updateUserInfo() {
        // The member is re-read on each call, so a login or logout made elsewhere shows here; a
        // null member switches the header to the logged-out layout.
        member = HelperUtils.getInstance().getMemberFromPref(context);
        Logger.d(TAG, "updateUserInfo :: user = " + member);
        if (member == null) {

            // Logged-out layout: coin and score labels hidden, welcome text and default avatar
            // shown, and the verify link visible.
            account.mMeCoinLabel.setVisibility(View.GONE);
            account.mMeScoreLabel.setVisibility(View.GONE);
            account.mUserNickname.setText(R.string.fresh_info_welcome);
            account.mUserAvatar.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
            account.mPhoneValidate.setVisibility(View.VISIBLE);
            account.mUserVerifiedInfo.setVisibility(View.GONE);

            // Only the logged-out layout makes the avatar open the login page; the logged-in
            // branch turns clicks off with setClickable(false).
            account.mUserAvatar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(context, UserLoginActivity.class);
                    JumpManager.openPage(context, intent);
                }
            });
        } else {

            account.mMeCoinLabel.setVisibility(View.VISIBLE);
            account.mMeScoreLabel.setVisibility(View.VISIBLE);
            account.mUserAvatar.setClickable(false);

            // 桔子币
            String coin = getResources().getString(R.string.fresh_info_coin);
            // Each label is the resource text, a colon and the number, e.g. the coin text followed
            // by :120 for a member with 120 coins.
            account.mMeCoinLabel.setText(coin + ":" + member.getCoin_total());
            // 积分-本期为等级展示
            String score = getResources().getString(R.string.fresh_info_score);
            account.mMeScoreLabel.setText(score + ":" + member.getLevel());
            
            String nickname = member.getNickname();
            account.mUserNickname.setText(nickname);
            
            // An avatar value of "default" skips the download and shows the default image.
            // getAvatar must not return null here.
            if (!member.getAvatar().equals("default")) {
                ImageDownloader.download(account.mUserAvatar, member.getAvatar(), ImageOptions.cacheInMemoryOnDisk(R.drawable.fresh_ic_commu_avatar_n));
            } else {
                account.mUserAvatar.setImageResource(R.drawable.fresh_ic_commu_avatar_n);
            }
            // Verified members see a masked phone in place of the verify link; unverified members
            // get the link back and the verified label hidden.
            if (member.isVerified()) {// 已验证
                account.mPhoneValidate.setVisibility(View.GONE);
                account.mUserVerifiedInfo.setVisibility(View.VISIBLE);

                String verified_user = getString(R.string.fresh_account_verified_user);
                String phone = member.getPhone();
                // With an empty phone the verified label is shown but its text is not set here, so
                // it keeps whatever it held before.
                if (!TextUtils.isEmpty(phone)) {
                    // Masks characters 4 to 7: for 12345678901, phone.length() -
                    // phone.substring(3).length() is 3, desensitize is 45678901, and rs becomes
                    // 123****8901. The phone needs at least seven characters, or a substring call
                    // throws.
                    String desensitize = phone.substring(phone.length() - phone.substring(3).length());
                    String rs = phone.substring(0, phone.length() - phone.substring(3).length()) + "****" + desensitize.substring(4);
                    Logger.i(TAG, "phone = " + rs);
                    verified_user = verified_user + rs;
                    account.mUserVerifiedInfo.setText(verified_user);
                    account.mUserVerifiedInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.fresh_ic_validate_phone, 0, 0, 0);
                }
            } else {
                account.mPhoneValidate.setVisibility(View.VISIBLE);
                account.mUserVerifiedInfo.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onResponse :: response = " + response);
        // Both requests report to this one listener, so replies are told apart by their response
        // class.
        if (response != null && response instanceof MembersInfoResponse) {
            if (response.getResultType() == ResultType.SUCCESS) {
                MembersInfoResponse mResponse = (MembersInfoResponse) response;
                Member newMember = mResponse.getUser();
                if (newMember != null) {
                    // Phone and password are copied from the previous member onto the fetched one
                    // before it replaces the stored member, so those stored values carry over.
                    newMember.setPhone(member.getPhone());
                    newMember.setPassword(member.getPassword());
                    HelperUtils.getInstance().setMemberToPref(context, newMember);
                    // updateUserInfo re-reads the member just saved, so the header shows the
                    // merged data.
                    updateUserInfo();
                }
            }
		} else if (response != null&& response instanceof NotificationListGetResponse) {
			if (response.getResultType() == ResultType.SUCCESS) {
				final NotificationListGetResponse mResponse = (NotificationListGetResponse) response;

				final List<AppAdvertisement> advs = mResponse.getAdvs();
				final AppAdvertisementDao dao = AppAdvertisementDao.getDao(context);
				// Only a successful reply writes to the DAO; a failed one leaves the stored ads
				// untouched.
				dao.addAppAdvertisementList(advs);
			}
		}
    }
}
