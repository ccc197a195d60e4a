/*
 * Checks the mall's browsing screens against the test server: search, the article list and detail,
 * and the gold money menu. Each test builds an activity with Robolectric, waits for its network
 * load, then clicks views and reads back the intent started, the HTML the WebView was given, or
 * what the favourite cache holds. tagOf is the shared check for any click meant to open the
 * product list, returning the search word the intent carries.
 */
package com.dravotra.sft.fresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotra.ServerTest;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.utils.CacheUtils;
import com.dravotra.view.PullDownView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Search, articles, gold money. */
public class MallBrowseTest extends ServerTest {

    /**
     * Fails unless the intent targets ProductsWithCateActivity with action ACTION_OPEN_PRODUCTS,
     * then returns its "tag" extra, which is null when the intent sets none, as the gold money row
     * relies on.
     */
    private static String tagOf(Intent intent) {
        assertEquals(ProductsWithCateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ACTION_OPEN_PRODUCTS", intent.getAction());
        return intent.getStringExtra("tag");
    }

    @Test
    public void searchOpensTheProductsOfAWordTypedOrHot() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ListView hot = search.findViewById(R.id.listView);
        // The hot words load from the server; the list must reach eight rows before any row can be
        // clicked.
        await(() -> hot.getAdapter().getCount() == 8);
        Button button = search.findViewById(R.id.btnSearch);
        assertEquals("取消", button.getText().toString());

        // performItemClick with no view runs the item click listener for position 1 as a tap
        // would; that row's word becomes the product tag.
        hot.performItemClick(null, 1, 1);
        assertEquals("车厘子", tagOf(shadowOf(search).getNextStartedActivity()));

        AutoCompleteTextView box = search.findViewById(R.id.fresh_navi_title);
        box.setText("芒果");
        // The button label follows the box: typed text turns it from cancel into search, and both
        // the button and the keyboard's search action open the list for the typed word.
        assertEquals("搜索", button.getText().toString());
        button.performClick();
        assertEquals("芒果", tagOf(shadowOf(search).getNextStartedActivity()));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("芒果", tagOf(shadowOf(search).getNextStartedActivity()));

        // With the box empty the button cancels.
        box.setText("");
        button.performClick();
        assertTrue(search.isFinishing());
    }

    private static ArticleListActivity articles() {
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        // The hidden progress bar marks the first page as loaded, the ready signal both article
        // tests wait for before reading rows.
        await(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return list;
    }

    @Test
    public void articlesListOpenAndFavourite() {
        ArticleListActivity list = articles();
        ListView rows = ((PullDownView) list.findViewById(R.id.pullDownView)).getListView();
        assertEquals(6, MallSteps.shown(rows));
        // Everything fits one page of 10: the page label reads 1/1 from X-Total-Pages.
        assertEquals("1/1", ((TextView) list.findViewById(R.id.footerPagerText)).getText().toString());

        // ListView.getAdapter returns the header-wrapped adapter, so position
        // getHeaderViewsCount() is the first article; its layoutBg view carries the click handler.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.layoutBg).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        Article article = (Article) open.getSerializableExtra("article");
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        // The detail renders its HTML through loadDataWithBaseURL once the article is available,
        // so the test waits for that call before checking the title is in the page.
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(article.getTitle()));

        detail.findViewById(R.id.btnFavorite).performClick();
        // The favourite button toggles: the first click stores the article in the cache under the
        // key built from its id, the second removes it again.
        assertNotNull(CacheUtils.getFreshObjectFromDB(detail, "19_FAVORITE_ARTICLE_" + article.getId(), Article.class));
        detail.findViewById(R.id.btnFavorite).performClick();
        assertNull(CacheUtils.getFreshObjectFromDB(detail, "19_FAVORITE_ARTICLE_" + article.getId(), Article.class));

        // Links in the body: the article's products, a product, another article.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://api/v1/products?article_id=" + article.getId());
        Intent products = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductsWithCateActivity.class.getName(), products.getComponent().getClassName());
        assertEquals(article.getId(), products.getStringExtra("article_id"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://api/v1/products?p1");
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "app://api/v1/articles?a2");
        assertEquals(ArticleDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewLinkWithAnEncryptedIdOpensTheArticle() {
        ArticleListActivity list = articles();
        ListView rows = ((PullDownView) list.findViewById(R.id.pullDownView)).getListView();
        Article article = (Article) rows.getAdapter().getItem(rows.getHeaderViewsCount());
        // The id is put into the view link below exactly as the list gives it, a 32-character
        // string with no conversion.
        assertEquals(32, article.getId().length());
        // A VIEW intent carries only the id in its URI and no serialized article, so the detail
        // must fetch the article itself before rendering.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("view://article?id=" + article.getId()));
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, link).setup().get();
        WebView web = detail.findViewById(R.id.webView);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(article.getTitle()));
    }

    @Test
    public void goldMoneyRowsOpenTheirScreens() {
        GoldMoneyActivity gold = Robolectric.buildActivity(GoldMoneyActivity.class).setup().get();
        assertEquals("我的金币", ((TextView) gold.findViewById(R.id.fresh_navi_title)).getText().toString());
        ListView rows = gold.findViewById(R.id.settingListView);
        assertEquals(4, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        assertEquals(UserValidateActivity.class.getName(), shadowOf(gold).getNextStartedActivity().getComponent().getClassName());
        rows.performItemClick(null, 1, 1);
        assertNull(tagOf(shadowOf(gold).getNextStartedActivity()));
        rows.performItemClick(null, 2, 2);
        assertEquals(TopicCreateActivity.class.getName(), shadowOf(gold).getNextStartedActivity().getComponent().getClassName());
        rows.performItemClick(null, 3, 3);
        // The last row is expected to start no activity at all, so getNextStartedActivity returns
        // null.
        assertNull(shadowOf(gold).getNextStartedActivity());
    }
}
