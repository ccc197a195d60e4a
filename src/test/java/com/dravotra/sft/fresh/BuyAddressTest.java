/*
 * Fills in the delivery address screen and picks its area in OrderAreaActivity, which goes from
 * province to city to district in the same list. Each click refills the list and title for the
 * next level. Picking a district, or a city with no districts, finishes the picker with the area,
 * zip, city and cash-on-delivery flag as result extras. That result is passed back by hand through
 * receiveResult. Saving then checks the phone and area, stores the address for getSavedAddress,
 * and returns it as a serializable extra.
 */
package com.dravotra.sft.fresh;

import static com.dravotra.sft.fresh.BuySteps.click;
import static com.dravotra.sft.fresh.BuySteps.clickRow;
import static com.dravotra.sft.fresh.BuySteps.context;
import static com.dravotra.sft.fresh.BuySteps.started;
import static com.dravotra.sft.fresh.BuySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.DeliveryAddress;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The delivery address with its area picked province, city, district from the local address database. */
public class BuyAddressTest extends ServerTest {

    /**
     * The picker is built from the intent the address screen started, so it opens as it would from
     * that screen.
     */
    private static OrderAreaActivity area(Intent intent) {
        return Robolectric.buildActivity(OrderAreaActivity.class, intent).setup().get();
    }

    /**
     * The same list view is refilled at each level, so it is looked up again after every click.
     */
    private static ListView list(OrderAreaActivity area) {
        return area.findViewById(R.id.area_listview);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addressWithPickedAreaIsSavedAndReturned() {
        DeliveryAddressActivity page = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        type(page, R.id.textName, "李四");
        type(page, R.id.telEt, "13900139000");
        type(page, R.id.textAreaDetail, "文三路 2 号");
        // The area field opens the picker instead of being typed in; its start intent is kept to
        // deliver the result to.
        click(page, R.id.textArea);
        Intent ask = started(page, OrderAreaActivity.class);

        OrderAreaActivity area = area(ask);
        // Five provinces in the local address database.
        assertEquals(5, list(area).getAdapter().getCount());
        clickRow(list(area), 2); // 浙江
        assertEquals(area.getString(R.string.fresh_area_select_city), text(area, R.id.fresh_navi_title));
        assertEquals("浙江", text(area, R.id.textSelect));
        clickRow(list(area), 0); // 杭州市
        assertEquals(area.getString(R.string.fresh_area_select_districta), text(area, R.id.fresh_navi_title));
        clickRow(list(area), 1); // 西湖区
        assertTrue(area.isFinishing());
        Intent picked = shadowOf(area).getResultIntent();
        // The area extra joins province, city and district with single spaces.
        assertEquals("浙江 杭州市 西湖区", picked.getStringExtra("area"));
        assertEquals("310013", picked.getStringExtra("zip"));
        // Cash on delivery is reported for the chosen place.
        assertTrue(picked.getBooleanExtra("cash_on_delivery", false));

        // Passing the picker's result back fills in the area field on the address screen.
        shadowOf(page).receiveResult(ask, Activity.RESULT_OK, picked);
        assertEquals("浙江 杭州市 西湖区", text(page, R.id.textArea));
        // Saving finishes with RESULT_OK, and the stored address can be read back through
        // getSavedAddress.
        click(page, R.id.btnSave);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        DeliveryAddress saved = DeliveryAddressActivity.getSavedAddress(context());
        assertEquals("李四", saved.getUserName());
        assertEquals("西湖区", saved.getAreaDistrict());
        // The returned address matches the stored one.
        assertEquals(saved.getAreaDetail(),
                ((DeliveryAddress) shadowOf(page).getResultIntent().getSerializableExtra(DeliveryAddressActivity.EXTRA_ADDRESS)).getAreaDetail());
    }

    @Test
    public void backStepsUpOneLevelAndACityWithoutDistrictsEndsThePick() {
        OrderAreaActivity area = area(new Intent(context(), OrderAreaActivity.class));
        // A province offers cash on delivery when any of its cities does.
        ListView provinces = list(area);
        // A province's row label comes from its cities: delivery when any city offers cash on
        // delivery, remittance otherwise.
        assertEquals(area.getString(R.string.fresh_area_delivery),
                text(provinces.getAdapter().getView(3, null, provinces), R.id.pay_remittance)); // 广东
        assertEquals(area.getString(R.string.fresh_area_remittance),
                text(provinces.getAdapter().getView(4, null, provinces), R.id.pay_remittance)); // 新疆
        clickRow(list(area), 3); // 广东
        // The city count is kept so re-entry can be compared with it and the last city can be
        // reached.
        int cities = list(area).getAdapter().getCount();
        // Back at the city level steps up to provinces instead of finishing.
        area.onBackPressed();
        assertEquals(area.getString(R.string.fresh_area_select_province), text(area, R.id.fresh_navi_title));
        assertEquals(5, list(area).getAdapter().getCount());
        assertFalse(area.isFinishing());

        clickRow(list(area), 3);
        assertEquals(cities, list(area).getAdapter().getCount());
        // The last city has no districts, so picking it ends the choice at the city level.
        clickRow(list(area), cities - 1); // 东莞市: no districts, no cash on delivery
        assertTrue(area.isFinishing());
        assertEquals("东莞市", shadowOf(area).getResultIntent().getStringExtra("city"));
        // The default passed here is true, so false proves the extra was set to false.
        assertFalse(shadowOf(area).getResultIntent().getBooleanExtra("cash_on_delivery", true));
    }

    @Test
    public void addressIsNotSavedWithAWrongPhoneOrWithoutArea() {
        DeliveryAddressActivity page = Robolectric.buildActivity(DeliveryAddressActivity.class).setup().get();
        type(page, R.id.textName, "李四");
        type(page, R.id.telEt, "12345");
        // The title-bar save button checks the phone before the area.
        click(page, R.id.fresh_navi_btnSave);
        assertEquals(page.getString(R.string.fresh_info_phone_not_right), ShadowToast.getTextOfLatestToast());
        type(page, R.id.telEt, "13900139000");
        click(page, R.id.fresh_navi_btnSave);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // With either check failing, nothing is stored and the screen stays open.
        assertNull(DeliveryAddressActivity.getSavedAddress(context()));
        assertFalse(page.isFinishing());
    }
}
