/*
 * Covers the favourites screen and the recommended apps list. Favourites are read from the local
 * cache, so tests seed it or leave it empty and then build FavoriteActivity, whose pager holds one
 * fragment per kind, each showing an empty panel that links to the matching list. Recommended apps
 * come from the server through SystemUpdateService into AppAdvertisementDao, and that service must
 * finish before AdvListActivity is built.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.db.dao.AppAdvertisementDao;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.service.SystemUpdateService;
import com.dravotra.sft.fresh.utils.CacheUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Favourites (and the store they page through), recommended apps. */
public class MallFavoriteTest extends ServerTest {

    /**
     * Builds the activity and drains the main looper so the pager's fragments are attached and
     * have read the cache before the test looks at them.
     */
    private static FavoriteActivity favorites() {
        FavoriteActivity favorite = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return favorite;
    }

    @Test
    public void emptyFavouritesOpenTheProductOrArticleList() {
        FavoriteActivity favorite = favorites();
        // findViewById on the pager returns the first match in its tree, which here is the product
        // page's empty panel.
        View products = favorite.findViewById(R.id.pager).findViewById(R.id.layout_error);
        assertEquals(View.VISIBLE, products.getVisibility());
        products.performClick();
        Intent open = shadowOf(favorite).getNextStartedActivity();
        assertEquals(ProductsWithCateActivity.class.getName(), open.getComponent().getClassName());

        ((ViewPager) favorite.findViewById(R.id.pager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View articles = null;
        // The article page's panel has the same id as the product page's, so it is found through
        // its fragment instead of through the pager.
        for (android.support.v4.app.Fragment page : favorite.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.dravotra.sft.fresh.view.fragment.FavoriteArticleFragment) {
                articles = page.getView().findViewById(R.id.layout_error);
            }
        }
        assertEquals(View.VISIBLE, articles.getVisibility());
        articles.performClick();
        assertEquals(ArticleListActivity.class.getName(), shadowOf(favorite).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteProductsPageByTwentyAndSwitchToGrid() throws Exception {
        for (int i = 0; i < 25; i++) {
            // Ids p00 to p24 with prices 10 to 34, each saved under the product favourite key so
            // the activity finds 25 favourites.
            Product p = new Product(new JSONObject().put("id", String.format("p%02d", i)).put("title", "收藏商品" + i)
                    .put("retail_price", 10 + i));
            CacheUtils.saveFreshObjectToDB(MallSteps.app(), "20_FAVORITE_PRODUCT_" + p.getId(), p);
        }
        FavoriteActivity favorite = favorites();
        ListView list = favorite.findViewById(R.id.pager).findViewById(R.id.listView);
        // The adapter counts the footer row, so it is subtracted: the first page holds twenty
        // products.
        assertEquals(20, list.getAdapter().getCount() - list.getFooterViewsCount());
        // The footer row loads the next 20: the 5 left.
        list.performItemClick(null, 20, 20);
        assertEquals(25, list.getAdapter().getCount() - list.getFooterViewsCount());

        list.performItemClick(null, 3, 3);
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(favorite).getNextStartedActivity().getComponent().getClassName());

        // The list/grid switch tells the product page and is kept.
        favorite.findViewById(R.id.btnRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = favorite.findViewById(R.id.pager).findViewById(R.id.gridView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(ProductsWithCateActivity.ViewType.LAYER.name,
                CacheUtils.getCacheFromPrefs(favorite, "6_products_view_type", null));
    }

    @Test
    public void recommendedAppsComeFromTheServerAndDownload() {
        MallSteps.openChannel();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the channel makes MainActivity start the schedule service; its intent is
        // replayed into a service Robolectric builds, started with flags 0 and start id 1.
        Intent schedule = shadowOf(main).getNextStartedService();
        Robolectric.buildService(SystemUpdateService.class, schedule).create().startCommand(0, 1);
        // The service stores the advertisements asynchronously; two must be in the DAO before the
        // list is built, since its row count is checked right after setup.
        await(() -> AppAdvertisementDao.getDao(main).getAdvList().size() == 2);

        AdvListActivity advs = Robolectric.buildActivity(AdvListActivity.class).setup().get();
        ListView rows = advs.findViewById(R.id.adv_list);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals(View.GONE, advs.findViewById(R.id.layout_error).getVisibility());
        // Builds the second row's view to click its download button; a success toast comes first,
        // then an install intent for the downloaded APK.
        View row = rows.getAdapter().getView(1, null, rows);
        row.findViewById(R.id.adv_button).performClick();
        await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent install = shadowOf(advs).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith(".apk"));
    }
}
