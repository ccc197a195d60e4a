/*
 * Drives the mall's product screens under Robolectric: the list and its filter, the list/grid
 * switch, paging, the product detail with its tabs, and the SelectSku spec screen for cart and
 * purchase. Each test opens a screen through MallSteps or Robolectric.buildActivity, then polls
 * with ServerTest's await until a view or started intent shows that loading has finished.
 * Robolectric records started activities but does not launch them, so each test reads the recorded
 * intent and builds the next screen from it. Results are checked in the views, in the recorded
 * intents and toasts, and in what CacheUtils stored locally.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.view.PullDownView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The product list and its filter, the product detail with SelectSku, and the list/grid switch. */
public class MallProductTest extends ServerTest {

    @Test
    public void listsByTagFiltersAndOpensAProduct() {
        // The extra tag=苹果 narrows the list to exactly one product. productAt skips the pull
        // header, so index 0 is that product.
        ProductsWithCateActivity list = MallSteps.products("tag", "苹果");
        ListView rows = MallSteps.listOf(list);
        assertEquals(1, MallSteps.shown(rows));
        assertEquals("烟台红富士苹果 5斤装", MallSteps.productAt(rows, 0).getTitle());

        // With no extra the list is unfiltered: 12 products, and the navigation title shows the
        // "all" category label.
        ProductsWithCateActivity all = MallSteps.products(null, null);
        ListView allRows = MallSteps.listOf(all);
        assertEquals(12, MallSteps.shown(allRows));
        assertEquals(all.getString(R.string.fresh_home_cat_all),
                ((TextView) all.findViewById(R.id.fresh_navi_title)).getText().toString());

        // Filter: the second category and a top price of 100.
        all.findViewById(R.id.filterLayout).performClick();
        // The filter is started for a result. peekNext... is polled because it leaves the intent
        // in place, and getNext... then takes it.
        await(() -> shadowOf(all).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult open = shadowOf(all).getNextStartedActivityForResult();
        assertEquals(ProductsFilterActivity.class.getName(), open.intent.getComponent().getClassName());
        // Building the filter screen from the captured intent gives it the same extras that the
        // list sent.
        ProductsFilterActivity filter = Robolectric.buildActivity(ProductsFilterActivity.class, open.intent).setup().get();
        ExpandableListView groups = filter.findViewById(R.id.expandableListView);
        groups.expandGroup(0);
        // The main looper must run once so the expanded children exist before the click at flat
        // position 2. Group 0's header sits at 0, its first child at 1 and its second child at 2,
        // which is the second category.
        shadowOf(Looper.getMainLooper()).idle();
        groups.performItemClick(null, 2, 0);
        ((EditText) filter.findViewById(R.id.priceMax)).setText("100");
        filter.findViewById(R.id.btnSure).performClick();
        assertEquals(200, shadowOf(filter).getResultCode());
        Intent chosen = shadowOf(filter).getResultIntent();
        assertEquals("进口水果", chosen.getStringExtra("category"));
        // Only the maximum was typed, so the price range reads "0-100", with 0 as the lower bound.
        assertEquals("0-100", chosen.getStringExtra("price"));

        // receiveResult hands the filter's result code 200 and intent to the list's
        // onActivityResult. The list then reloads and shows 2 products, with the title "category
        // price".
        shadowOf(all).receiveResult(open.intent, 200, chosen);
        await(() -> MallSteps.shown(allRows) == 2);
        assertEquals("进口水果 0-100", ((TextView) all.findViewById(R.id.fresh_navi_title2)).getText().toString());

        // A row opens the product.
        allRows.performItemClick(null, allRows.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(all).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the tapped product as the serializable "product" extra. The
        // test compares ids rather than the objects themselves.
        assertEquals(MallSteps.productAt(allRows, 0).getId(), ((Product) detail.getSerializableExtra("product")).getId());
    }

    @Test
    public void listGridSwitchIsKeptForTheNextList() {
        ProductsWithCateActivity list = MallSteps.products(null, null);
        ListView rows = MallSteps.listOf(list);
        // btnRight switches to the grid (LAYER) layout, where each adapter row pairs two products.
        list.findViewById(R.id.btnRight).performClick();
        // Two products per grid row: 12 products in 6 rows.
        assertEquals(6, MallSteps.shown(rows));
        // The layout choice is stored under "6_products_view_type" as the ViewType's name. A list
        // opened later reads it back, which is why `again` also starts in the grid.
        assertEquals(ProductsWithCateActivity.ViewType.LAYER.name, CacheUtils.getCacheFromPrefs(list, "6_products_view_type", null));

        ProductsWithCateActivity again = MallSteps.products(null, null);
        assertEquals(6, MallSteps.shown(MallSteps.listOf(again)));
        // A grid cell opens its product; the list row click is for the list only.
        ListView gridRows = MallSteps.listOf(again);
        // Asking the adapter directly for the first row after the header, with no view to recycle,
        // gives the cell pair for products 0 and 1. layout2 is the second cell, so it holds
        // product 1.
        View row = gridRows.getAdapter().getView(gridRows.getHeaderViewsCount(), null, gridRows);
        row.findViewById(R.id.layout2).findViewById(R.id.clickLayout).performClick();
        assertEquals(MallSteps.productAt(rows, 1).getId(),
                ((Product) shadowOf(again).getNextStartedActivity().getSerializableExtra("product")).getId());
        // The row view, recycled, is bound to the next two products.
        gridRows.getAdapter().getView(gridRows.getHeaderViewsCount() + 1, row, gridRows)
                .findViewById(R.id.layout2).findViewById(R.id.clickLayout).performClick();
        assertEquals(MallSteps.productAt(rows, 3).getId(),
                ((Product) shadowOf(again).getNextStartedActivity().getSerializableExtra("product")).getId());

        // Switching back restores one product per row (12 rows) and stores LIST. The stored value
        // reads the same through the first activity's context.
        again.findViewById(R.id.btnRight).performClick();
        assertEquals(12, MallSteps.shown(gridRows));
        assertEquals(ProductsWithCateActivity.ViewType.LIST.name, CacheUtils.getCacheFromPrefs(list, "6_products_view_type", null));
    }

    @Test
    public void listPagesByTheServersTotal() {
        ProductsWithCateActivity list = MallSteps.products(null, null);
        // 12 products fit one page of 20: no more pages, the footer hides and the label reads 1/1.
        PullDownView pull = list.findViewById(R.id.pullDownView);
        // The footer is looked up inside the PullDownView, while the page label is looked up on
        // the activity.
        assertEquals(View.GONE, pull.findViewById(R.id.footer_layout).getVisibility());
        assertEquals("1/1", ((TextView) list.findViewById(R.id.footerPagerText)).getText().toString());
    }

    /**
     * Opens the detail screen for a product passed in the "product" extra. It waits until
     * add-to-cart is enabled, which the tests treat as "detail loaded".
     */
    private static ProductDetailActivity detail(Product product) {
        Intent intent = new Intent(MallSteps.app(), ProductDetailActivity.class).putExtra("product", product);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        await(() -> detail.findViewById(R.id.btnProductAddCart).isEnabled());
        return detail;
    }

    /** SelectSku as the detail opens it, with its spec rows laid out. */
    private static SelectSkuActivity selectSku(Intent intent) {
        // visible() attaches the window so the views get laid out. idleFor moves the main looper's
        // clock 400 ms ahead and runs the delayed posts that complete the spec rows, which a plain
        // idle() would leave pending.
        SelectSkuActivity sku = Robolectric.buildActivity(SelectSkuActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return sku;
    }

    /**
     * Row 0 of skuLayout is the first spec group. Each of its children is a cell whose first child
     * is the clickable label. In these tests index 0 is "5斤装" and index 1 is "10斤装".
     */
    private static TextView spec(SelectSkuActivity sku, int index) {
        ViewGroup row = (ViewGroup) ((ViewGroup) sku.findViewById(R.id.skuLayout)).getChildAt(0);
        return (TextView) ((ViewGroup) row.getChildAt(index)).getChildAt(0);
    }

    @Test
    public void detailShowsTabsFavouritesAndAddsToCartThroughSku() {
        Product listed = MallSteps.productAt(MallSteps.listOf(MallSteps.products("tag", "苹果")), 0);
        ProductDetailActivity detail = detail(listed);
        assertEquals(listed.getTitle(), ((TextView) detail.findViewById(R.id.content_desc)).getText().toString());

        // Favourite toggle keeps the product in the local store.
        detail.findViewById(R.id.layoutFavorite).performClick();
        // The favourite is stored under "20_FAVORITE_PRODUCT_" plus the product id, the same
        // prefix CacheUtilsTest pages over.
        assertNotNull(CacheUtils.getFreshObjectFromDB(detail, "20_FAVORITE_PRODUCT_" + listed.getId(), Product.class));
        assertEquals(detail.getString(R.string.fresh_product_detail_favorited),
                ((TextView) detail.findViewById(R.id.textFavorite)).getText().toString());

        // Add to cart: the spec screen, then the local cart.
        detail.findViewById(R.id.btnProductAddCart).performClick();
        // Add-to-cart opens SelectSku with ACTION_ADD_TOCART as a plain start, not for a result.
        Intent pick = shadowOf(detail).getNextStartedActivity();
        assertEquals(SelectSkuActivity.ACTION_ADD_TOCART, pick.getAction());
        SelectSkuActivity sku = selectSku(pick);
        spec(sku, 1).performClick();
        ((EditText) sku.findViewById(R.id.textNum)).setText("3");
        sku.findViewById(R.id.btnProductAddCart).performClick();
        assertEquals("成功添加到购物车", ShadowToast.getTextOfLatestToast());
        assertTrue(sku.isFinishing());
        // After confirming, the cart's first entry carries the chosen spec value and quantity
        // inside its sku.
        Product inCart = CacheUtils.getProductsFromCart(sku).get(0);
        assertEquals(listed.getId(), inCart.getId());
        assertEquals("10斤装", inCart.getSku().getValue());
        assertEquals(3, inCart.getSku().getQuantity());

        // Idling lets the detail screen take in the cart change before its label is read. The
        // label is the "already selected" string followed by " 10斤装 × 3".
        shadowOf(Looper.getMainLooper()).idle();
        String chosen = detail.getString(R.string.fresh_product_sku_already_select_label) + " 10斤装 × 3";
        assertEquals(chosen, ((TextView) detail.findViewById(R.id.sku_label)).getText().toString());

        // Picture text: the GBK description page shown in the web view.
        ViewPager pager = detail.findViewById(R.id.pager);
        // Page 1 is the picture-text tab. Its web view gets the HTML through loadDataWithBaseURL,
        // and the text must survive the GBK decoding that VoNetCenterTest checks at the request
        // level.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = detail.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("烟台栖霞果园"));

        // Purchase records: all, then only the rated ones after the flip.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView trades = ((PullDownView) detail.findViewById(R.id.pullDownView)).getListView();
        await(() -> trades.getAdapter() != null && shownTrades(trades) > 0);
        // shownTrades leaves out the pull header and footer, so `all` counts only purchase
        // records. Flipping the filter must leave fewer records, but not zero.
        int all = shownTrades(trades);
        detail.findViewById(R.id.purchase_filter_iv).performClick();
        await(() -> shownTrades(trades) > 0 && shownTrades(trades) < all);

        // Back on the first tab, its recreated page keeps the spec and quantity chosen.
        pager.setCurrentItem(0);
        // Walks up from sku_label to the view that is a direct child of the pager, which is the
        // first tab's page. Limiting the progressBar lookup to that page keeps it from matching a
        // view with the same id on another page.
        View page = detail.findViewById(R.id.sku_label);
        while (page.getParent() != pager) {
            page = (View) page.getParent();
        }
        View basicProgress = page.findViewById(R.id.progressBar);
        // The recreated page loads again. Only after its progress bar hides does the label show
        // the spec and quantity restored from the earlier pick.
        await(() -> basicProgress.getVisibility() == View.GONE);
        assertEquals(chosen, ((TextView) detail.findViewById(R.id.sku_label)).getText().toString());

        // Buy now: the spec screen, then the order.
        detail.findViewById(R.id.btnProductBuy).performClick();
        pick = shadowOf(detail).getNextStartedActivity();
        // Buy-now opens SelectSku with ACTION_BUY_NOW and leads to OrderCreateActivity rather than
        // the cart.
        assertEquals(SelectSkuActivity.ACTION_BUY_NOW, pick.getAction());
        sku = selectSku(pick);
        // An emptied quantity counts as 1.
        ((EditText) sku.findViewById(R.id.textNum)).setText("");
        spec(sku, 0).performClick();
        sku.findViewById(R.id.btnProductBuy).performClick();
        assertEquals(OrderCreateActivity.class.getName(), shadowOf(sku).getNextStartedActivity().getComponent().getClassName());
        // The purchase goes to a separate want-to-buy list. The empty quantity field was stored as
        // 1 and the first spec as "5斤装".
        assertEquals("5斤装", CacheUtils.getProductsFromWantToBuy(sku).get(0).getSku().getValue());
        assertEquals(1, CacheUtils.getProductsFromWantToBuy(sku).get(0).getSku().getQuantity());
    }

    private static int shownTrades(ListView trades) {
        return trades.getAdapter().getCount() - trades.getHeaderViewsCount() - trades.getFooterViewsCount();
    }

    @Test
    public void viewLinkWithAnEncryptedIdOpensTheProduct() {
        Product listed = MallSteps.productAt(MallSteps.listOf(MallSteps.products("tag", "苹果")), 0);
        assertEquals(32, listed.getId().length());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("view://product?id=" + listed.getId()));
        // The activity is opened from an ACTION_VIEW link with the id in the URI and no "product"
        // extra, yet it loads the same product.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, link).setup().get();
        await(() -> detail.findViewById(R.id.btnProductAddCart).isEnabled());
        assertEquals(listed.getTitle(), ((TextView) detail.findViewById(R.id.content_desc)).getText().toString());
    }
}
