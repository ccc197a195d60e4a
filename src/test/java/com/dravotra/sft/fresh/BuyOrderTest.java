/*
 * Places orders through the order form and checks what the server stored: pay type, total and
 * coupon. BuySteps.order fills the form as a user would and waits for the post; the other tests
 * build the form directly from the want-to-buy store and feed the address and coupon pages'
 * results back with receiveResult. Totals are traced from the server's product prices plus a 20
 * shipping charge.
 */
package com.dravotra.sft.fresh;

import static com.dravotra.sft.fresh.BuySteps.click;
import static com.dravotra.sft.fresh.BuySteps.context;
import static com.dravotra.sft.fresh.BuySteps.started;
import static com.dravotra.sft.fresh.BuySteps.text;
import static com.dravotra.sft.fresh.BuySteps.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.http.OrderCreateRequest;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The order form, its pay types and coupon, posted to the server; online pay goes on to payment. */
public class BuyOrderTest extends ServerTest {

    /**
     * Pay types are CheckBoxes on the form, read by view id.
     */
    private static boolean checked(OrderCreateActivity form, int id) {
        return ((CheckBox) form.findViewById(id)).isChecked();
    }

    @Test
    public void onlineOrderIsPostedAndGoesOnToPayment() throws Exception {
        Product apples = BuySteps.item(0, 0, 2);
        // Two at 39.9 bought online: 79.8 + 20 = 99.8.
        OrderCreateActivity form = BuySteps.order(apples, true);

        // The payment is started last, on top of my orders.
        Intent pay = started(form, PayOrderActivity.class);
        // Each started() call consumes one intent, so these two reads must stay in this order.
        started(form, OrdersActivity.class);
        List<Order> orders = BuySteps.orders();
        assertEquals(1, orders.size());
        Order order = orders.get(0);
        assertEquals(OrderCreateRequest.PayType.ZXZF.value, order.getPay_type());
        assertEquals(99.8f, order.getTotal(), 0.001f); // 39.9 x 2 + 20 shipping
        // The pay page is fed the order's id, number, amount and product title from the stored
        // order.
        assertEquals(order.getId(), pay.getStringExtra(PayOrderActivity.APP_ORDER_ID));
        assertEquals(order.getNumber(), pay.getStringExtra(PayOrderActivity.APP_ORDER_NUM));
        assertEquals(99.8f, pay.getFloatExtra(PayOrderActivity.APP_ORDER_PAY, 0), 0.001f);
        assertEquals(apples.getTitle(), pay.getStringExtra(PayOrderActivity.APP_PRODUCT_NAME));
    }

    @Test
    public void payTypeFollowsTheAreaAndTheCouponAndTheServerAgreesOnTheTotal() throws Exception {
        // Product 0, prop 1, quantity 1, priced 72.
        CacheUtils.addProductToWantToBuy(context(), BuySteps.item(0, 1, 1)); // 72
        OrderCreateActivity form = Robolectric.buildActivity(OrderCreateActivity.class).setup().get();
        click(form, R.id.clickableAddrLayout);
        // An address without cash on delivery turns the first pay option into remittance.
        BuySteps.pickAddress(form, BuySteps.address(false));

        // No cash on delivery there: the first option becomes remittance, with its help page.
        assertEquals(form.getString(R.string.fresh_order_pay_type_remittance), text(form, R.id.orderPayHDFKLabel));
        assertTrue(visible(form, R.id.btnHelp));
        // Clicking the only checked option leaves it checked, so one pay type is always chosen.
        click(form, R.id.checkeHDFK);
        assertTrue("one option stays checked", checked(form, R.id.checkeHDFK));
        click(form, R.id.btnHelp);
        started(form, PayHelpActivity.class);

        // A coupon for online pay switches the pay type and lowers the total.
        click(form, R.id.couponClickLayout);
        Intent ask = started(form, CouponsActivity.class);
        // The coupon list is given the goods total, 72, without the 20 shipping.
        assertEquals(72f, ask.getFloatExtra(CommonDefine.IntentField.PRODUCTS_TOTAL, 0), 0.001f);
        // The coupon page's answer is built by hand; pay type 0 makes the form switch to online
        // pay, as the checks below show.
        Intent coupon = new Intent().putExtra(CommonDefine.IntentField.COUPON_ID, "c2")
                .putExtra(CommonDefine.IntentField.MINUS_PRICE, -7.2f)
                .putExtra(CommonDefine.IntentField.MINUS_STRING, "总价9.0折")
                .putExtra(CommonDefine.IntentField.PAY_TYPE_INT, 0);
        shadowOf(form).receiveResult(ask, 153, coupon);
        assertTrue(checked(form, R.id.checkeZXZF));
        assertFalse(checked(form, R.id.checkeHDFK));
        assertFalse(visible(form, R.id.btnHelp));
        assertEquals("总价9.0折", text(form, R.id.coupon_label));
        assertEquals("-\uffe57.2", text(form, R.id.textTotalCoupon));
        // 72 - 7.2 + 20 = 84.8.
        assertEquals("\uffe584.8", text(form, R.id.textTotaMoney));

        click(form, R.id.btnOK);
        await(form::isFinishing);
        Order order = BuySteps.orders().get(0);
        // The server applies the coupon itself and arrives at the same 84.8.
        assertEquals(84.8f, order.getTotal(), 0.001f); // 72 x 0.9 + 20
        assertEquals(OrderCreateRequest.PayType.ZXZF.value, order.getPay_type());
    }

    @Test
    public void orderIsRefusedWithoutAnAddressOrForFreeGoods() throws Exception {
        Product apples = BuySteps.item(0, 0, 1);
        CacheUtils.addProductToWantToBuy(context(), apples);
        OrderCreateActivity form = Robolectric.buildActivity(OrderCreateActivity.class).setup().get();
        // Without an address the post is refused with a toast and the address page is opened.
        click(form, R.id.btnOK);
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        started(form, DeliveryAddressActivity.class);

        // With the price set to 0 and re-added, a rebuilt form refuses the order, stays open and
        // posts nothing.
        apples.getSku().setRetail_price(0);
        CacheUtils.addProductToWantToBuy(context(), apples);
        form = Robolectric.buildActivity(OrderCreateActivity.class).setup().get();
        click(form, R.id.btnOK);
        assertEquals(form.getString(R.string.fresh_product_toast_0yg_only), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(BuySteps.orders().isEmpty());
    }
}
