/*
 * Drives the cart screen, opened with its back button shown, against a cart seeded with two
 * products, and checks totals, checkout, batch delete, quantity edits and the empty state. The
 * cart lives in CacheUtils preferences, so each test reads it back from there after the screen has
 * acted. openAlone builds the activity and drains the main looper, so the list rows exist before
 * rowCheck reaches them by child index. The order form and the delete confirmation are built by
 * hand from the intents the cart starts, and their results are fed back with receiveResult.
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
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.CommonDefine;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The cart tab, alone with a back button, its totals, checkout and batch delete. */
public class BuyCartTest extends ServerTest {

    /**
     * Set by fillCart before each test; apples is row 0 and the first cart entry, kiwis row 1,
     * which the row-index taps below depend on.
     */
    private Product apples;
    private Product kiwis;

    @Before
    public void fillCart() throws Exception {
        // First product, first prop, quantity 2: 39.9 x 2 = 79.8. Kiwis are product 2, prop 1,
        // quantity 1, at 159.
        apples = BuySteps.item(0, 0, 2);
        kiwis = BuySteps.item(2, 1, 1);
        CacheUtils.addOrUpdateProductToCart(context(), apples);
        CacheUtils.addOrUpdateProductToCart(context(), kiwis);
    }

    /**
     * The SHOW_BACK extra is what makes the back button visible. setup() runs the activity to
     * resumed, and idling the main looper runs posted work so the list is laid out.
     */
    private static TabCartActivity openAlone() {
        Intent intent = new Intent(context(), TabCartActivity.class).putExtra(CommonDefine.IntentField.SHOW_BACK, true);
        TabCartActivity cart = Robolectric.buildActivity(TabCartActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return cart;
    }

    /**
     * getChildAt counts laid-out children, not adapter positions, so this only works while the
     * wanted row is on screen.
     */
    private static CheckBox rowCheck(TabCartActivity cart, int row) {
        ListView list = cart.findViewById(R.id.listView);
        return list.getChildAt(row).findViewById(R.id.product_checkbox);
    }

    /**
     * Idles after the click so work the click posted has run before totals are read.
     */
    private static void tapRowCheck(TabCartActivity cart, int row) {
        rowCheck(cart, row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checkedItemsAreTotalledAndCheckedOutAloneThenBackCloses() {
        TabCartActivity cart = openAlone();
        assertTrue(visible(cart, R.id.fresh_navi_back));
        // Both items start checked: 2 + 1 = 3 pieces, and 79.8 + 159 + 20 = 258.8.
        assertEquals("共3件", text(cart, R.id.textTotalNum));
        assertEquals("\uffe5258.8", text(cart, R.id.textTotalPrice)); // 39.9 x 2 + 159 + 20 shipping

        // Unchecking row 1 drops the kiwis: 2 pieces and 79.8 + 20 = 99.8, and select-all clears
        // because not every row is checked.
        tapRowCheck(cart, 1);
        assertEquals("共2件", text(cart, R.id.textTotalNum));
        assertEquals("\uffe599.8", text(cart, R.id.textTotalPrice));
        assertFalse(((CheckBox) cart.findViewById(R.id.checkSelectAll)).isChecked());

        click(cart, R.id.btnOK);
        // The form shows the goods alone (79.8) and the payable sum with the 20 shipping (99.8).
        Intent order = started(cart, OrderCreateActivity.class);
        OrderCreateActivity form = Robolectric.buildActivity(OrderCreateActivity.class, order).setup().get();
        assertEquals("共2件", text(form, R.id.text_products_number));
        assertEquals("\uffe579.8", text(form, R.id.text_products_total));
        assertEquals("\uffe599.8", text(form, R.id.textTotaMoney));
        // Once ordered, the checked items leave the cart; the unchecked one stays.
        click(form, R.id.clickableAddrLayout);
        BuySteps.pickAddress(form, BuySteps.address(true));
        click(form, R.id.btnOK);
        // The order post is asynchronous; await polls until the form finishes.
        await(form::isFinishing);
        List<Product> left = CacheUtils.getProductsFromCart(context());
        assertEquals(1, left.size());
        assertEquals(kiwis.getId(), left.get(0).getId());

        click(cart, R.id.fresh_navi_back);
        assertTrue(cart.isFinishing());
    }

    @Test
    public void batchDeleteRemovesCheckedItemsOnlyWhenConfirmed() {
        TabCartActivity cart = openAlone();
        // Edit mode swaps the OK button for Delete.
        click(cart, R.id.btnEdit);
        assertTrue(visible(cart, R.id.btnDelete));
        assertFalse(visible(cart, R.id.btnOK));
        // Unchecking apples leaves only the kiwis checked, so they are what gets deleted.
        tapRowCheck(cart, 0);
        click(cart, R.id.btnDelete);
        Intent ask = started(cart, BatchDeleteActivity.class);

        BatchDeleteActivity confirm = Robolectric.buildActivity(BatchDeleteActivity.class, ask).setup().get();
        assertEquals(cart.getString(R.string.fresh_cart_suretodelete), text(confirm, R.id.message));
        // The dialog's result is handed back by hand because the two activities are built
        // separately. Declining leaves both items.
        click(confirm, R.id.negativeButton);
        shadowOf(cart).receiveResult(ask, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        assertEquals(2, CacheUtils.getProductsCountInCart(context()));

        // A fresh dialog from the same intent is needed for the second answer.
        confirm = Robolectric.buildActivity(BatchDeleteActivity.class, ask).setup().get();
        click(confirm, R.id.positiveButton);
        shadowOf(cart).receiveResult(ask, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        List<Product> left = CacheUtils.getProductsFromCart(context());
        assertEquals(1, left.size());
        assertEquals(apples.getId(), left.get(0).getId());
        // The last broadcast tells other screens the cart changed.
        List<Intent> sent = shadowOf(context()).getBroadcastIntents();
        assertEquals(MainActivity.ACTION_CART_PROUCTS_CHANGED, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void shippingIsChargedOnlyForCheckedGoodsAndQuantityEditsAreStored() {
        TabCartActivity cart = openAlone();
        // Everything starts checked, so select-all unchecks all: 0 pieces and 0.0, with no
        // shipping charged.
        click(cart, R.id.checkSelectAll);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("共0件", text(cart, R.id.textTotalNum));
        assertEquals("\uffe50.0", text(cart, R.id.textTotalPrice));
        click(cart, R.id.btnOK);
        // OK with nothing checked starts no activity.
        assertEquals(null, shadowOf(cart).getNextStartedActivity());

        click(cart, R.id.btnEdit);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = cart.findViewById(R.id.listView);
        // Plus on row 0 raises apples from 2 to 3 and checks them: 39.9 x 3 = 119.7, + 20 = 139.7,
        // and the new quantity is stored in the cart.
        list.getChildAt(0).findViewById(R.id.num_plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Raising a quantity checks the item: 39.9 x 3 + 20.
        assertEquals("共3件", text(cart, R.id.textTotalNum));
        assertEquals("\uffe5139.7", text(cart, R.id.textTotalPrice));
        assertEquals(3, CacheUtils.getProductsFromCart(context()).get(0).getSku().getQuantity());
    }

    @Test
    public void emptyCartOffersShoppingAndFavourites() {
        // Saving null under the cart key empties the cart that fillCart filled before the screen
        // opens.
        CacheUtils.saveFreshObjectsToPrefs(context(), CommonDefine.PREF_KEY_CART_LIST, null);
        TabCartActivity cart = openAlone();
        assertTrue(visible(cart, R.id.layoutEmpty));
        assertFalse(visible(cart, R.id.layoutBottom));
        assertEquals(cart.getString(R.string.fresh_cart_no_product), text(cart, R.id.textEmpty));
        click(cart, R.id.btnGoShop);
        // Go-shop opens the product list by its action string; the favourites button opens
        // favourites with its own action.
        assertEquals("ACTION_OPEN_PRODUCTS", started(cart, ProductsWithCateActivity.class).getAction());
        click(cart, R.id.btnViewFav);
        assertEquals(CommonDefine.IntentAction.ACTION_VIEW_FAVO_PRODUCT, started(cart, FavoriteActivity.class).getAction());
    }
}
