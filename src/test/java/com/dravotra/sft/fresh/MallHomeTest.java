/*
 * Exercises the app's main screen: MainActivity's tab host, device registration, the cart badge
 * and back key, the mall tab's home blocks and error panel, and CallActivity. The community tab
 * and the recommendation service exist only when MallSteps.openChannel runs before MainActivity is
 * built, so tests needing them call it first. The mall tab is built as its own activity with
 * MainActivity set as parent, so the pages it opens are read from the parent's shadow. Server
 * content is awaited; listeners driven by local changes run by idling the main looper.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.http.CartsGetRequest;
import com.dravotra.sft.fresh.http.CartsGetResponse;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.PrefUtils;

import android.support.v4.view.ViewPager;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** MainActivity, TabMallActivity and CallActivity. */
public class MallHomeTest extends ServerTest {

    private static TabHost tabs(MainActivity main) {
        return main.findViewById(android.R.id.tabhost);
    }

    @Test
    public void tabsShowCommunityOnlyWithTheChannelOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(shadowOf(tabs(main)).getSpecByTag("Mall"));
        assertNotNull(shadowOf(tabs(main)).getSpecByTag("Account"));
        // Before the channel is opened only the mall and account tabs are checked for; Community
        // is absent, so getSpecByTag returns null.
        assertNull(shadowOf(tabs(main)).getSpecByTag("Community"));

        MallSteps.openChannel();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each pair is a tab tag and the activity class its content intent must name.
        String[][] tabs = {{"Mall", TabMallActivity.class.getName()}, {"Cart", TabCartActivity.class.getName()},
                {"Community", TabCommunityActivity.class.getName()}, {"Account", TabAccountActivity.class.getName()}};
        for (String[] tab : tabs) {
            assertEquals(tab[1], shadowOf(shadowOf(tabs(main)).getSpecByTag(tab[0])).getContentAsIntent()
                    .getComponent().getClassName());
        }
        // The open channel also starts the recommendation service.
        assertEquals("com.dravotra.sft.fresh.notification.schedule", shadowOf(main).getNextStartedService().getAction());

        // The selected tab's icon is the disabled one.
        tabs(main).setCurrentTab(1);
        assertTrue(iconOfTab(main, 0).isEnabled());
        assertFalse(iconOfTab(main, 1).isEnabled());
    }

    /** Under Robolectric the tab host keeps each tab's indicator (fresh_item_tab_view) as its own child. */
    private static View iconOfTab(MainActivity main, int index) {
        TabHost host = tabs(main);
        // Counts only children that hold a tab icon, so other children of the host are skipped;
        // seen++ compares before incrementing, so index 0 returns the first icon found.
        int seen = 0;
        for (int i = 0; i < host.getChildCount(); i++) {
            View icon = host.getChildAt(i).findViewById(R.id.tab_item_icon);
            if (icon != null && seen++ == index) {
                return icon;
            }
        }
        // Reached when the host holds fewer icons than index + 1.
        throw new AssertionError("no tab " + index);
    }

    @Test
    public void registersTheDevice() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device upload runs in the background after setup; the test passes once the
        // preference flag turns true.
        await(() -> PrefUtils.getBoolean(main, "device_uploaded"));
    }

    @Test
    public void cartChangeUpdatesBadgeAndUploadsCartAndBackOffersTheCart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge sits beside the cart tab's icon, so it is found through the icon's parent.
        TextView cartBadge = (TextView) ((View) iconOfTab(main, 1).getParent()).findViewById(R.id.textUnreadNum);
        assertEquals(View.GONE, cartBadge.getVisibility());

        ProductsWithCateActivity list = MallSteps.products(null, null);
        Product product = MallSteps.productAt(MallSteps.listOf(list), 0);
        product.getSku().setQuantity(2);
        CacheUtils.addOrUpdateProductToCart(main, product);
        // Idling the main looper lets the cart change reach the badge before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, cartBadge.getVisibility());
        // The badge reads "1" although the quantity is 2: it counts products, not units.
        assertEquals("1", cartBadge.getText().toString());

        // The upload is read back as the server holds it.
        AtomicReference<CartsGetResponse> cart = new AtomicReference<>();
        // Polls the server until the uploaded cart holds one product; each poll sends a new
        // uncached request and waits for its callback, so a cached response cannot end the loop
        // early. The last response is kept for the checks below.
        await(() -> {
            CartsGetRequest get = new CartsGetRequest();
            get.setDeviceId(MiscUtils.getIMEI(main));
            get.setShouldCache(false);
            AtomicReference<CartsGetResponse> one = new AtomicReference<>();
            VoNetCenter.doRequest(main, get, r -> one.set((CartsGetResponse) r));
            await(() -> one.get() != null);
            cart.set(one.get());
            return one.get().getProducts() != null && one.get().getProducts().size() == 1;
        });
        assertEquals(product.getId(), cart.get().getProducts().get(0).getId());
        assertEquals(2, cart.get().getProducts().get(0).getSku().getQuantity());

        // BACK with a full cart offers the cart; "go to cart" switches to tab 1.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cart_full_delivery).performClick();
        assertEquals(1, tabs(main).getCurrentTab());
        assertFalse(main.isFinishing());
    }

    @Test
    public void secondBackWithinASecondExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first BACK only shows the exit toast; the second, sent at once, finishes the
        // activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.fresh_toast_exit_twice_click), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /** The mall tab as MainActivity hosts it: pages open from the parent. */
    private static TabMallActivity mall(MainActivity main) {
        TabMallActivity mall = Robolectric.buildActivity(TabMallActivity.class).setup().get();
        // With main as parent, the pages the mall's content opens are read from main's shadow,
        // while the search and phone buttons below are read from the mall's own shadow.
        shadowOf(mall).setParent(main);
        // The progress bar hides once loading ends, whether it succeeded or failed;
        // errorPanelRetries relies on this to see the error panel.
        await(() -> mall.findViewById(R.id.tab_mall_progressBar).getVisibility() == View.GONE);
        return mall;
    }

    @Test
    public void homeShowsItsBlocksAndTilesOpenByType() {
        MallSteps.openChannel();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabMallActivity mall = mall(main);
        assertEquals(3, ((ViewPager) mall.findViewById(R.id.banner_viewpager)).getAdapter().getCount());
        GridView menus = mall.findViewById(R.id.menu_gridview);
        assertEquals(3, menus.getAdapter().getCount());
        assertEquals(2, ((ListView) mall.findViewById(R.id.section_listview)).getAdapter().getCount());
        GridView categories = mall.findViewById(R.id.category_gridview);
        assertEquals(6, categories.getAdapter().getCount());
        // Two per row: 3 rows of half the width at 360:140.
        int width = mall.getResources().getDisplayMetrics().widthPixels;
        // The category grid's height is set in code to fit all rows: three rows, each half the
        // screen width scaled by 140/360 in integer math. For a width of 480: 240 * 140 = 33600, /
        // 360 = 93, times 3 = 279.
        assertEquals(3 * ((width / 2) * 140 / 360), categories.getLayoutParams().height);
        assertEquals(4, ((GridView) mall.findViewById(R.id.brand_gridview)).getAdapter().getCount());

        // Menu tiles: Tag opens the product list, Product the detail, Article the article.
        String[] opened = new String[3];
        for (int i = 0; i < 3; i++) {
            // getView with no convert view builds a fresh tile for position i; clicking its image
            // starts the page for that tile's type, read in order from main.
            View tile = menus.getAdapter().getView(i, null, menus);
            tile.findViewById(R.id.menu_img).performClick();
            opened[i] = shadowOf(main).getNextStartedActivity().getComponent().getClassName();
        }
        assertEquals(ProductsWithCateActivity.class.getName(), opened[0]);
        assertEquals(ProductDetailActivity.class.getName(), opened[1]);
        assertEquals(ArticleDetailActivity.class.getName(), opened[2]);

        // Banners by type: a tag opens its product list, an article the article.
        ViewPager banners = mall.findViewById(R.id.banner_viewpager);
        ((View) banners.getAdapter().instantiateItem(banners, 0)).findViewById(R.id.banner_img).performClick();
        assertEquals("时令", shadowOf(main).getNextStartedActivity().getStringExtra("tag"));
        ((View) banners.getAdapter().instantiateItem(banners, 2)).findViewById(R.id.banner_img).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The banner's article carries the same 32-character id form the article list uses.
        assertEquals(32, ((Article) article.getSerializableExtra("article")).getId().length());

        // A section's cover (a tag here) and its product tiles.
        ListView sections = mall.findViewById(R.id.section_listview);
        View section = sections.getAdapter().getView(0, null, sections);
        section.findViewById(R.id.section_cover).performClick();
        assertEquals("时令", shadowOf(main).getNextStartedActivity().getStringExtra("tag"));
        section.findViewById(R.id.section_product_1).performClick();
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        mall.findViewById(R.id.btnSearch).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        mall.findViewById(R.id.btnPhone).performClick();
        assertEquals(CallActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void errorPanelRetries() {
        String port = System.getProperty("http.proxyPort");
        // Points http.proxyPort at port 1 while the mall loads so its requests fail and the error
        // panel shows; mall() waits for loading to end inside the try, so the port is restored
        // after the failure and before the retry click.
        System.setProperty("http.proxyPort", "1");
        TabMallActivity mall;
        try {
            mall = mall(Robolectric.buildActivity(MainActivity.class).setup().get());
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals(View.VISIBLE, mall.findViewById(R.id.layout_error).getVisibility());
        mall.findViewById(R.id.layout_error).performClick();
        // Clicking the panel reloads; it hides and the brand grid fills once the requests go
        // through.
        await(() -> mall.findViewById(R.id.layout_error).getVisibility() == View.GONE
                && ((GridView) mall.findViewById(R.id.brand_gridview)).getAdapter().getCount() == 4);
    }

    @Test
    public void callDialsTheShopsPhone() {
        CallActivity call = Robolectric.buildActivity(CallActivity.class).setup().get();
        // The positive button starts ACTION_CALL, which places the call directly rather than
        // opening the dialer, with the number from fresh_about_phone, then finishes.
        call.findViewById(R.id.positiveButton).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel:" + call.getString(R.string.fresh_about_phone)), dial.getData());
        assertTrue(call.isFinishing());

        call = Robolectric.buildActivity(CallActivity.class).setup().get();
        // The negative button finishes without starting anything.
        call.findViewById(R.id.negativeButton).performClick();
        assertNull(shadowOf(call).getNextStartedActivity());
        assertTrue(call.isFinishing());
    }
}
