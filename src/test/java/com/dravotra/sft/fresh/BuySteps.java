/*
 * Helpers shared by the shop tests: fetching products and orders from the server, a fixed delivery
 * address, view lookups, and walking the order form. item, order and orders talk to the server
 * through ServerTest.send with caching off, so every call sees current data. started consumes the
 * next intent an activity launched and checks its class, and pickAddress and order build on it, so
 * callers must read started intents in launch order.
 */
package com.dravotra.sft.fresh;

import static com.dravotra.ServerTest.send;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.http.OrderListRequest;
import com.dravotra.sft.fresh.http.OrderListResponse;
import com.dravotra.sft.fresh.http.ProductListRequest;
import com.dravotra.sft.fresh.http.ProductListResponse;
import com.dravotra.sft.fresh.model.DeliveryAddress;
import com.dravotra.sft.fresh.model.Order;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the shop tests share: the app's requests, products from the server, addresses and placed orders. */
final class BuySteps {

    /**
     * Only static helpers; no instances.
     */
    private BuySteps() {
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }


    /** Product n (0-based) of the shop's list with its sku number prop and the quantity, as SelectSku leaves it. */
    static Product item(int n, int prop, int quantity) throws Exception {
        // The list is fetched on every call and indexed by n; a shorter list throws.
        ProductListRequest request = new ProductListRequest();
        request.setShouldCache(false);
        Product product = ((ProductListResponse) send(request)).getProducts().get(n);
        // The chosen prop gets the quantity and becomes the product's sku, so cart and order code
        // read quantity and price from getSku().
        ProductProp sku = product.getProps().get(prop);
        sku.setQuantity(quantity);
        product.setSku(sku);
        return product;
    }

    /**
     * cod sets the delivery flag; false makes the form offer remittance instead of cash on
     * delivery.
     */
    static DeliveryAddress address(boolean cod) {
        DeliveryAddress address = new DeliveryAddress();
        address.setUserName("张三");
        address.setUserPhone("13800138000");
        address.setAreaProvince("浙江省");
        address.setAreaCity("杭州市");
        address.setAreaDistrict("西湖区");
        address.setArea("浙江省 杭州市 西湖区");
        address.setAreaDetail("文三路 1 号");
        address.setDelivery(cod);
        return address;
    }

    /**
     * Fails with a ClassCastException if the view is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * The position doubles as the row id; headers count in the position.
     */
    static void clickRow(AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
    }

    /**
     * INVISIBLE and GONE both count as not visible.
     */
    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The next page the activity started, checked to be of the class. */
    static Intent started(Activity activity, Class<?> cls) {
        // The intent is removed from the queue, so the next call returns the following one.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Answers the address page that OrderCreate/OrderDetail opened with the saved address. */
    static void pickAddress(Activity activity, DeliveryAddress address) {
        // The activity must have opened the address page, else started() fails.
        Intent asked = started(activity, DeliveryAddressActivity.class);
        Intent data = new Intent().putExtra(DeliveryAddressActivity.EXTRA_ADDRESS, address);
        // The result is delivered by hand with RESULT_OK, as the address page would send it.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, data);
    }

    /** Buys the item now with the order form as the user does; returns the form after the post. */
    static OrderCreateActivity order(Product item, boolean online) {
        // The form reads the want-to-buy store when it is created, so the item is added first.
        CacheUtils.addProductToWantToBuy(context(), item);
        OrderCreateActivity form = Robolectric.buildActivity(OrderCreateActivity.class).setup().get();
        click(form, R.id.clickableAddrLayout);
        // A cash-on-delivery address; online orders then switch the pay type to online.
        pickAddress(form, address(true));
        if (online) {
            click(form, R.id.checkeZXZF);
        }
        click(form, R.id.btnOK);
        // Returns only after the post ended and the form closed.
        ServerTest.await(form::isFinishing);
        return form;
    }

    /** This device's orders on the server, newest first. */
    static List<Order> orders() {
        OrderListRequest request = new OrderListRequest();
        // Orders are filtered by this device's id from MiscUtils.getIMEI.
        request.getParams().put("device_id", MiscUtils.getIMEI(context()));
        request.setShouldCache(false);
        List<Order> orders = ((OrderListResponse) send(request)).getOrders();
        // A missing list becomes empty, so callers can check size or isEmpty.
        return orders == null ? new ArrayList<Order>() : orders;
    }
}
