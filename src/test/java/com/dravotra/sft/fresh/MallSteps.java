/*
 * Static helpers shared by the mall tests, working only on the Robolectric application and the
 * screens they build. products() opens the list and returns only after the first page has loaded,
 * so callers can read the adapter straight away. listOf, shown and productAt all account for the
 * list's header and footer views, so counts and indices refer to products alone.
 */
package com.dravotra.sft.fresh;

import static com.dravotra.ServerTest.await;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.PrefUtils;
import com.dravotra.view.PullDownView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the mall tests share: the channel switch and the product list screen. */
final class MallSteps {

    private MallSteps() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The channel of this build is on the blacklist switch: open only after the server said so. */
    static void openChannel() {
        PrefUtils.putBoolean(app(), "channel_open", true);
    }

    /** Opens the product list as the search and the home tiles do, and waits for its first page. */
    static ProductsWithCateActivity products(String extra, String value) {
        // The list is opened with the "ACTION_OPEN_PRODUCTS" action string. An extra, such as tag,
        // is added only when one is given.
        Intent intent = new Intent(app(), ProductsWithCateActivity.class).setAction("ACTION_OPEN_PRODUCTS");
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        ProductsWithCateActivity list = Robolectric.buildActivity(ProductsWithCateActivity.class, intent).setup().get();
        // The list's progress bar hiding marks the end of the first page load.
        await(() -> list.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return list;
    }

    static ListView listOf(ProductsWithCateActivity list) {
        return ((PullDownView) list.findViewById(R.id.pullDownView)).getListView();
    }

    /** The products shown, without the pull header and the footer. */
    static int shown(ListView listView) {
        // Header and footer views are adapter positions too. For example, a count of 14 with one
        // header and one footer gives 12 products.
        return listView.getAdapter().getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
    }

    static Product productAt(ListView listView, int index) {
        // The index is shifted past the headers. With one header, productAt(list, 0) reads adapter
        // position 1.
        return (Product) listView.getAdapter().getItem(index + listView.getHeaderViewsCount());
    }
}
