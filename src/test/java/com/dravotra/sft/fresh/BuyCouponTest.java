/*
 * Covers choosing a coupon for an order: the coupon list opened from the order form, and the
 * single-coupon page that checks a coupon against the products total and returns the discount.
 * use() builds that page with a coupon and a total and presses Use at once, so each call leaves
 * either a result intent or a toast to read. The list test loads its coupons from the server,
 * opens one and passes the page's result back to the list by hand.
 */
package com.dravotra.sft.fresh;

import static com.dravotra.sft.fresh.BuySteps.context;
import static com.dravotra.sft.fresh.BuySteps.started;
import static com.dravotra.sft.fresh.BuySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Coupon;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.view.PullDownView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The coupon list and the coupon page that checks a coupon against the order and returns it. */
public class BuyCouponTest extends ServerTest {

    /**
     * The total passed here is the products total before shipping, the figure the coupon threshold
     * is checked against.
     */
    private static UseCouponActivity use(Coupon coupon, float total) {
        Intent intent = new Intent(context(), UseCouponActivity.class)
                .putExtra(CommonDefine.IntentField.COUPON, coupon)
                .putExtra(CommonDefine.IntentField.PRODUCTS_TOTAL, total);
        UseCouponActivity page = Robolectric.buildActivity(UseCouponActivity.class, intent).setup().get();
        page.findViewById(R.id.btnUse).performClick();
        return page;
    }

    /**
     * Builds a coupon the way a server answer is parsed; org.json accepts the single-quoted keys
     * the tests use.
     */
    private static Coupon coupon(String json) throws Exception {
        return new Coupon(new JSONObject(json));
    }

    @Test
    public void couponsAreListedAndTheChosenOneGoesBackToTheOrder() {
        Intent intent = new Intent(context(), CouponsActivity.class)
                .putExtra(CommonDefine.IntentField.FROM_PRODUCT_ORDER, true)
                .putExtra(CommonDefine.IntentField.PRODUCTS_TOTAL, 120f);
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class, intent).setup().get();
        ListView list = ((PullDownView) coupons.findViewById(R.id.pullDownView)).getListView();
        // Waits until the data rows, header and footer excluded, number three; child 0 is the
        // header, so child 1 is the first coupon.
        await(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
        View first = list.getChildAt(1);
        assertEquals("满99包邮券", text(first, R.id.coupon_title_text));
        assertEquals("运费减20.0元", text(first, R.id.coupon_money_text));
        assertEquals(View.VISIBLE, first.findViewById(R.id.coupon_useable_text).getVisibility());
        // The third coupon needs 200, more than the 120 total, so its usable mark is hidden.
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.coupon_useable_text).getVisibility()); // 200 needed

        BuySteps.clickRow(list, 1);
        Intent ask = started(coupons, UseCouponActivity.class);
        UseCouponActivity page = Robolectric.buildActivity(UseCouponActivity.class, ask).setup().get();
        assertEquals("商品总价满99元", text(page, R.id.coupon_condition_text));
        page.findViewById(R.id.btnUse).performClick();
        // Use answers with result code 153 and an intent carrying the shipping discount (-20), the
        // coupon id and the pay type the coupon demands.
        assertEquals(153, shadowOf(page).getResultCode());
        Intent data = shadowOf(page).getResultIntent();
        assertEquals(-20f, data.getFloatExtra(CommonDefine.IntentField.MINUS_PRICE, 0), 0.001f);
        assertEquals("c1", data.getStringExtra(CommonDefine.IntentField.COUPON_ID));
        assertEquals(1, data.getIntExtra(CommonDefine.IntentField.PAY_TYPE_INT, -1));

        // The list forwards the same result and finishes, so the order form receives the coupon
        // page's answer unchanged.
        shadowOf(coupons).receiveResult(ask, 153, data);
        assertTrue(coupons.isFinishing());
        assertEquals(153, shadowOf(coupons).getResultCode());
    }

    @Test
    public void couponIsRefusedBelowItsThresholdOrWhenDisabledAndDiscountsAreRounded() throws Exception {
        // money 0.9 with condition 4 acts as a ratio of the total, and additional_condition 50 is
        // the threshold, as the two calls below show.
        String nineTenth = "{'id':'c2','category':8,'enabled':true,'money':0.9,'pay_type':0,'condition':4,"
                + "'additional_condition':50,'start_time':'2026-01-01T00:00:00+08:00','end_time':'2026-12-31T00:00:00+08:00'}";
        // 33.33 is under 50, so the page refuses with a toast and sets no result.
        UseCouponActivity page = use(coupon(nineTenth), 33.33f);
        assertEquals("不满足使用条件，", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getResultIntent());

        page = use(coupon(nineTenth), 66.66f);
        // 66.66 x 0.9 = 59.994, so the discount of 6.666 is rounded to two places: -6.67. The
        // label shows the ratio times ten.
        assertEquals(-6.67f, shadowOf(page).getResultIntent().getFloatExtra(CommonDefine.IntentField.MINUS_PRICE, 0), 0.0001f);
        assertEquals("总价9.0折", shadowOf(page).getResultIntent().getStringExtra(CommonDefine.IntentField.MINUS_STRING));

        // A disabled coupon is refused whatever the total, and the page stays cancelled.
        page = use(coupon(nineTenth.replace("'enabled':true", "'enabled':false")), 66.66f);
        assertEquals("优惠券不可用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getResultIntent());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
