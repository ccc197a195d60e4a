/*
 * Follows an online order into the payment page, and checks the remittance help. The payment test
 * places an online order, builds the payment page from the intent the form started, waits for it
 * to finish with a cancelled toast, then asks the pay server's log for that order number to see
 * the payment recorded but not confirmed. The help test checks the bank list and the photo page a
 * bank row opens.
 */
package com.dravotra.sft.fresh;

import static com.dravotra.sft.fresh.BuySteps.started;
import static com.dravotra.sft.fresh.BuySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.http.PayLogRequest;
import com.dravotra.sft.fresh.http.PayLogResponse;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.model.PayLog;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Online payment through the pay server's RSA signing and the Alipay stand-in; the remittance help. */
public class BuyPayTest extends ServerTest {

    @Test
    public void paymentIsSignedHandedToAlipayAndItsUnpaidAnswerShown() throws Exception {
        OrderCreateActivity form = BuySteps.order(BuySteps.item(0, 0, 1), true);
        Intent payIntent = started(form, PayOrderActivity.class);

        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, payIntent).setup().get();
        // The payment page finishes by itself; the latest toast reports it cancelled.
        await(pay::isFinishing);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());

        // The pay server logged the started payment, not yet confirmed.
        Order order = BuySteps.orders().get(0);
        PayLogRequest request = new PayLogRequest();
        request.setOrder_num(order.getNumber());
        request.setShouldCache(false);
        // send comes from ServerTest; the request is uncached so the current log is read.
        List<PayLog> logs = ((PayLogResponse) send(request)).getPayLogs();
        assertEquals(1, logs.size());
        // One item at 39.9 plus 20 shipping, logged but not marked done.
        assertEquals(59.9f, logs.get(0).getTotal_fee(), 0.001f); // 39.9 + 20
        assertFalse(logs.get(0).isButt());
    }

    @Test
    public void remittanceHelpListsTheBanksAndShowsABanksPicture() {
        PayHelpActivity help = Robolectric.buildActivity(PayHelpActivity.class).setup().get();
        assertEquals(help.getString(com.dravotra.compass.R.string.fresh_title_activity_pay_help), text(help, R.id.fresh_navi_title));
        ListView banks = help.findViewById(R.id.pay_listview);
        // Five banks are listed.
        assertEquals(5, banks.getAdapter().getCount());
        View first = banks.getAdapter().getView(0, null, banks);
        assertEquals("中国工商银行上海徐汇支行", text(first, R.id.tv_bank_name));

        // A bank row opens the photo page with the picture address as its url extra.
        BuySteps.clickRow(banks, 0);
        Intent photo = started(help, ViewPhotoActivity.class);
        assertEquals("http://image.shop.example/images/20140724/bank_business.jpg", photo.getStringExtra("url"));
        ViewPhotoActivity view = Robolectric.buildActivity(ViewPhotoActivity.class, photo).setup().get();
        // Waits until the image is shown; by then the loading overlay must be hidden.
        await(() -> view.findViewById(R.id.view_photo_image).getVisibility() == View.VISIBLE);
        assertTrue(view.findViewById(R.id.view_photo_progress_layout).getVisibility() != View.VISIBLE);
    }
}
