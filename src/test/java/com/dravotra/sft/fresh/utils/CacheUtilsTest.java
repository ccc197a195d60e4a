/*
 * Checks CacheUtils' local stores under plain Robolectric, without ServerTest. The cart keeps one
 * entry per product and sku pair, announces its changes by broadcast, and its entries can be
 * updated in place. Favourites are saved under keyed prefixes and read back newest first, in pages
 * chosen by offset and size. product() builds the smallest Product the cart needs: an id plus a
 * ProductProp sku with an id and a quantity.
 */
package com.dravotra.sft.fresh.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.dravotra.sft.fresh.MainActivity;
import com.dravotra.sft.fresh.model.Article;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    private static Product product(String id, String skuId, int quantity) {
        ProductProp sku = new ProductProp();
        sku.setId(skuId);
        sku.setQuantity(quantity);
        Product product = new Product();
        product.setId(id);
        product.setSku(sku);
        return product;
    }

    @Test
    public void cartKeysEntriesByProductAndSkuAndAnnouncesChanges() {
        // Four calls: p1/s1 is added, p1/s2 becomes a second entry, p1/s1 with quantity 3 replaces
        // the first entry's quantity, and updating p2, which is not in the cart, adds nothing.
        // That leaves 2 entries, the first with quantity 3.
        CacheUtils.addOrUpdateProductToCart(context, product("p1", "s1", 1));
        CacheUtils.addOrUpdateProductToCart(context, product("p1", "s2", 1));
        CacheUtils.addOrUpdateProductToCart(context, product("p1", "s1", 3));
        CacheUtils.updateProductFromCart(context, product("p2", "s1", 5));

        assertEquals(2, CacheUtils.getProductsCountInCart(context));
        assertEquals(3, CacheUtils.getProductsFromCart(context).get(0).getSku().getQuantity());
        // The four calls yield three broadcasts, the first carrying ACTION_CART_PROUCTS_CHANGED.
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        assertEquals(3, sent.size());
        assertEquals(MainActivity.ACTION_CART_PROUCTS_CHANGED, sent.get(0).getAction());
    }

    @Test
    public void favouritesComeNewestFirstInPages() {
        // Saves a0 to a24 in order, then one product under a different prefix, which the article
        // query must not count.
        for (int i = 0; i < 25; i++) {
            Article article = new Article();
            article.setId("a" + i);
            CacheUtils.saveFreshObjectToDB(context, "19_FAVORITE_ARTICLE_a" + i, article);
        }
        CacheUtils.saveFreshObjectToDB(context, "20_FAVORITE_PRODUCT_x", product("x", "s", 1));

        // Newest first, offset 0 with size 20 gives a24 down to a5. Offset 20 gives the remaining
        // 5, a4 down to a0, so the last of them is a0.
        List<Article> first = CacheUtils.getFreshObjectListFromDB(context, "19_FAVORITE_ARTICLE_", Article.class, 0, 20);
        List<Article> second = CacheUtils.getFreshObjectListFromDB(context, "19_FAVORITE_ARTICLE_", Article.class, 20, 20);
        assertEquals(20, first.size());
        assertEquals("a24", first.get(0).getId());
        assertEquals(5, second.size());
        assertEquals("a0", second.get(4).getId());
    }
}
