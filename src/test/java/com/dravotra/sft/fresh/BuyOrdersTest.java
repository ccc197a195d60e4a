/*
 * Reads back orders placed through the order form: the orders list, one order's detail with pay,
 * address change, cancel and delete, and parcel tracking. Orders are created with BuySteps.order
 * and fetched with BuySteps.orders; screens load from the server asynchronously, so each check
 * first awaits a visible sign that loading ended. Confirmation dialogs are answered through the
 * latest dialog Robolectric recorded.
 */
package com.dravotra.sft.fresh;

import static com.dravotra.sft.fresh.BuySteps.click;
import static com.dravotra.sft.fresh.BuySteps.started;
import static com.dravotra.sft.fresh.BuySteps.text;
import static com.dravotra.sft.fresh.BuySteps.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.DeliveryAddress;
import com.dravotra.sft.fresh.model.ExpressData;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.view.PullDownView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders, one order's detail with its operations, and the parcel tracking. */
public class BuyOrdersTest extends ServerTest {

    /**
     * The detail screen is given both the order id and the serialized order under these keys.
     */
    private static OrderDetailActivity detail(Order order) {
        Intent intent = new Intent(BuySteps.context(), OrderDetailActivity.class)
                .putExtra("order_id", order.getId()).putExtra("order", order);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /**
     * Presses yes on the most recent dialog, so it must directly follow the click that opened it.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_button_yes).performClick();
    }

    @Test
    public void ordersAreListedNewestFirstAndLeadToDetailAndTracking() throws Exception {
        // Cash-on-delivery first, online second; newest first puts the online order at position 1,
        // after the header.
        BuySteps.order(BuySteps.item(0, 0, 1), false);
        BuySteps.order(BuySteps.item(1, 0, 1), true);

        OrdersActivity orders = Robolectric.buildActivity(OrdersActivity.class).setup().get();
        ListView list = ((PullDownView) orders.findViewById(R.id.pullDownView)).getListView();
        // Three entries means the header plus both orders.
        await(() -> list.getAdapter().getCount() >= 3);
        // getView with no recycled view inflates a fresh row, independent of what is laid out.
        View online = list.getAdapter().getView(1, null, list);
        View cod = list.getAdapter().getView(2, null, list);
        assertEquals(orders.getString(R.string.fresh_order_pay_type_zxzf), text(online, R.id.order_payment_methods_text));
        assertEquals(View.GONE, online.findViewById(R.id.order_click_arrow).getVisibility());
        // The shipped cash-on-delivery order shows its state and an arrow into its detail; the
        // online row shows no arrow.
        assertEquals("已发货", text(cod, R.id.order_state_text));
        assertEquals(View.VISIBLE, cod.findViewById(R.id.order_click_arrow).getVisibility());

        BuySteps.clickRow(list, 2);
        Intent open = started(orders, OrderDetailActivity.class);
        Order order = (Order) open.getSerializableExtra("order");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The progress bar hiding is the sign the detail finished loading.
        await(() -> !visible(detail, R.id.titleProgressBar));
        assertEquals(order.getNumber(), text(detail, R.id.order_id_text));
        assertEquals(detail.getString(R.string.fresh_order_pay_type_cash_on_delivery), text(detail, R.id.order_payment_methods_text));
        // A shipped cash-on-delivery order offers neither cancel nor pay.
        assertFalse("nothing to cancel or delete", visible(detail, R.id.btnCancleOrder));
        assertFalse(visible(detail, R.id.gotoPayLayout));
        assertEquals(1, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());
        assertTrue(visible(detail, R.id.layoutExpress));

        click(detail, R.id.layoutExpress);
        Intent track = started(detail, ExpressInfoActivity.class);
        ExpressInfoActivity express = Robolectric.buildActivity(ExpressInfoActivity.class, track).setup().get();
        // Waits until either carrier name appears, which means tracking has loaded.
        await(() -> "圆通速递".equals(text(express, R.id.textComName)) || "顺丰速运".equals(text(express, R.id.textComName)));
        ListView steps = express.findViewById(R.id.listView);
        assertEquals("【浙江杭州】快件已揽收", text(steps.getAdapter().getView(0, null, steps), R.id.textExpressState));
        // Tracking steps are also cached in preferences under a key ending with the order id, one
        // per listed step.
        List<ExpressData> cached = CacheUtils.getFreshObjectsFromPrefs(BuySteps.context(), "22_EXPRESS_INFO" + order.getId(),
                ExpressData.class);
        assertEquals(steps.getAdapter().getCount(), cached.size());
    }

    @Test
    public void operationCodesAllowAddressChangeAndCancelThenDelete() throws Exception {
        BuySteps.order(BuySteps.item(0, 0, 1), true);
        Order order = BuySteps.orders().get(0);
        // A fresh online order carries the cancellable operation code.
        assertEquals(Order.ORDER_CANCLE_ABLE, order.getOperation_code());
        // created_at is parsed with a fixed +08:00 offset and must lie within 60 seconds of now.
        long created = DateUtils.parseDate(order.getCreated_at(), "yyyy-MM-dd'T'HH:mm:ss'+'08:00").getTime();
        assertTrue("created just now", Math.abs(System.currentTimeMillis() - created) < 60000);

        OrderDetailActivity detail = detail(order);
        await(() -> !visible(detail, R.id.titleProgressBar));
        assertEquals(detail.getString(R.string.fresh_order_cancle), text(detail, R.id.btnCancleOrder));
        assertEquals(detail.getString(R.string.fresh_order_payment_zxzf_state_none), text(detail, R.id.order_payment_zxzf_state));
        assertEquals(detail.getString(R.string.fresh_order_payment_zxzf_btn_gotopay), text(detail, R.id.btnGotoPay));
        click(detail, R.id.btnGotoPay);
        assertEquals(order.getNumber(), started(detail, PayOrderActivity.class).getStringExtra(PayOrderActivity.APP_ORDER_NUM));

        // Not shipped yet: the address can change.
        click(detail, R.id.layoutAddress);
        DeliveryAddress moved = BuySteps.address(true);
        moved.setAreaDetail("莫干山路 8 号");
        BuySteps.pickAddress(detail, moved);
        await(() -> text(detail, R.id.textUserAddress).endsWith("莫干山路 8 号"));

        // Cancel asks for confirmation; afterwards the same button turns into delete, the order
        // reads cancelled, paying is hidden and the address is locked.
        click(detail, R.id.btnCancleOrder);
        confirm();
        await(() -> detail.getString(R.string.fresh_order_delete).equals(text(detail, R.id.btnCancleOrder)));
        assertEquals("已取消", text(detail, R.id.order_state_text));
        assertFalse("a cancelled order is not paid", visible(detail, R.id.gotoPayLayout));
        click(detail, R.id.layoutAddress);
        assertEquals(detail.getString(R.string.fresh_order_cannot_change_hint), ShadowToast.getTextOfLatestToast());

        // The second press deletes the order, closes the screen and leaves no order on the server.
        click(detail, R.id.btnCancleOrder);
        confirm();
        await(detail::isFinishing);
        assertEquals(detail.getString(R.string.fresh_order_delete_successful), ShadowToast.getTextOfLatestToast());
        assertTrue(BuySteps.orders().isEmpty());
    }
}
