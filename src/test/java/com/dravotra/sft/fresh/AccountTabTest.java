/*
 * Opens the account tab against the test server and checks its member header, shortcuts, feature
 * list and settings button. On resume the tab fetches the stored member's record from the server,
 * overwrites the copy kept in prefs, and stores the ad list behind its recommended apps. Started
 * activities are taken from the shadow's queue one at a time, so each click is checked against the
 * next start in order. The feature list has one header row ahead of the feature rows, so list
 * positions are one higher than adapter positions.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.db.dao.AppAdvertisementDao;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.model.Member;
import com.dravotra.sft.fresh.utils.HelperUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The account tab's member header, shortcuts, feature list and settings button. */
public class AccountTabTest extends ServerTest {

    private static String text(TabAccountActivity tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next start off the queue, so each call checks exactly one click, in the order the
     * clicks were made.
     */
    private static String next(TabAccountActivity tab) {
        return shadowOf(tab).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void headerIsRefreshedFromServerAndKeepsPhoneAndPassword() {
        AccountSteps.register(AccountSteps.nickname());
        String phone = AccountSteps.phone();
        // The phone is bound to the member just registered, because bindPhone acts on the stored
        // member.
        Member bound = AccountSteps.bindPhone(phone);
        // The kept copy is out of date: the server's record wins on the next resume.
        Member stale = AccountSteps.stored();
        // Only the local copy gets the old nickname; the server still has the bound one.
        stale.setNickname("旧昵称");
        HelperUtils.getInstance().setMemberToPref(AccountSteps.context(), stale);

        AppAdvertisementDao ads = AppAdvertisementDao.getDao(AccountSteps.context());
        // An empty list is stored first, so the tab's own fetch shows up as the list becoming
        // non-empty.
        ads.addAppAdvertisementList(new ArrayList<AppAdvertisement>());

        ActivityController<TabAccountActivity> shown = Robolectric.buildActivity(TabAccountActivity.class).setup();
        TabAccountActivity tab = shown.get();
        assertEquals(tab.getString(R.string.fresh_tab_item_name_account), text(tab, R.id.fresh_navi_title));
        // The header first shows the stale copy; this waits until the server's nickname replaces
        // it.
        await(() -> bound.getNickname().equals(text(tab, R.id.user_nickname)));
        // The tab also stores the ad list behind its recommended apps.
        await(() -> !ads.getAdvList().isEmpty());

        // A newly registered member has 0 coins and level 1.
        assertEquals("桔子币:0", text(tab, R.id.me_coin_label));
        assertEquals("等级:1", text(tab, R.id.me_score_label));
        // The phone is masked as the first three digits, four asterisks, and digits 7 onward;
        // 13812345678 becomes 138****5678.
        assertEquals(tab.getString(R.string.fresh_account_verified_user) + phone.substring(0, 3) + "****" + phone.substring(7),
                text(tab, R.id.user_verified_info));
        // The bind-phone shortcut is hidden once the member is verified.
        assertEquals(View.GONE, tab.findViewById(R.id.phone_validate).getVisibility());
        Member kept = AccountSteps.stored();
        assertEquals(bound.getNickname(), kept.getNickname());
        assertEquals(phone, kept.getPhone());
        // The refreshed copy in prefs still has the bound phone and the password from binding.
        assertEquals(bound.getPassword(), kept.getPassword());

        // A new account made from a page opened here has no phone bound yet.
        String other = AccountSteps.nickname();
        // Registering elsewhere replaces the stored member; the tab picks this up only on its next
        // resume.
        AccountSteps.register(other);
        // Pausing and resuming the same controller makes the tab reload from prefs and the server.
        shown.pause().resume();
        await(() -> other.equals(text(tab, R.id.user_nickname)));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.phone_validate).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.user_verified_info).getVisibility());
    }

    @Test
    public void shortcutsFeatureRowsAndSettingsOpenTheirPages() {
        // No member is stored in this test, so the header shows the logged-out state with the coin
        // label hidden.
        TabAccountActivity tab = Robolectric.buildActivity(TabAccountActivity.class).setup().get();
        assertEquals(View.GONE, tab.findViewById(R.id.me_coin_label).getVisibility());
        // With no member, tapping the avatar opens the login screen.
        tab.findViewById(R.id.user_avatar).performClick();
        assertEquals(UserLoginActivity.class.getName(), next(tab));
        tab.findViewById(R.id.phone_validate).performClick();
        assertEquals(UserValidateActivity.class.getName(), next(tab));
        tab.findViewById(R.id.layoutUserOrder).performClick();
        assertEquals(OrdersActivity.class.getName(), next(tab));
        tab.findViewById(R.id.layoutUserCoupon).performClick();
        assertEquals(CouponsActivity.class.getName(), next(tab));
        tab.findViewById(R.id.layoutUserAdr).performClick();
        assertEquals(DeliveryAddressActivity.class.getName(), next(tab));
        tab.findViewById(R.id.btnSetting).performClick();
        assertEquals(SettingActivity.class.getName(), next(tab));

        ListView list = tab.findViewById(R.id.feature_list);
        // One header plus seven feature rows, so the first feature row is at list position 1.
        assertEquals(1 + 7, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertEquals(UserDetailActivity.class.getName(), next(tab));
        list.performItemClick(null, 2, 2);
        Intent products = shadowOf(tab).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), products.getComponent().getClassName());
        // Both favorite rows open FavoriteActivity; only the action tells products from articles.
        assertEquals("com.dravotra.sft.fresh.favo.product", products.getAction());
        list.performItemClick(null, 3, 3);
        assertEquals("com.dravotra.sft.fresh.favo.article", shadowOf(tab).getNextStartedActivity().getAction());
        list.performItemClick(null, 4, 4);
        assertEquals(AdvListActivity.class.getName(), next(tab));
        list.performItemClick(null, 5, 5);
        assertEquals(GoldMoneyActivity.class.getName(), next(tab));
        list.performItemClick(null, 6, 6);
        Intent lock = shadowOf(tab).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), lock.getComponent().getClassName());
        // The lock row opens LockActivity without the unsetpasswd extra.
        assertFalse(lock.hasExtra("unsetpasswd"));

        // Row 6 of the list is the phone row: its own layout opens the call prompt.
        View phoneRow = list.getAdapter().getView(7, null, list);
        // The phone row hides the usual row layout and shows its own call layout.
        assertEquals(View.GONE, phoneRow.findViewById(R.id.feature_item_layout).getVisibility());
        phoneRow.findViewById(R.id.feature_item_tel_layout).performClick();
        assertEquals(CallActivity.class.getName(), next(tab));
        // No click above started more than one activity.
        assertTrue(shadowOf(tab).getNextStartedActivity() == null);
    }

    @Test
    public void recycledPrivacyRowGetsItsArrowBack() {
        TabAccountActivity tab = Robolectric.buildActivity(TabAccountActivity.class).setup().get();
        // The wrapped adapter leaves out the header, so positions here are one lower: 5 is the
        // lock row at list position 6.
        android.widget.Adapter features = ((android.widget.HeaderViewListAdapter) ((ListView) tab.findViewById(R.id.feature_list))
                .getAdapter()).getWrappedAdapter();
        View row = features.getView(5, null, null);
        // The lock row shows a checkbox.
        assertEquals(View.VISIBLE, row.findViewById(R.id.feature_item_checkbox).getVisibility());
        // Passing that row back as the recycled view for row 0 checks that the adapter resets the
        // checkbox and arrow visibility instead of keeping what the last row set.
        row = features.getView(0, row, null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.feature_item_arrow).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.feature_item_checkbox).getVisibility());
    }
}
