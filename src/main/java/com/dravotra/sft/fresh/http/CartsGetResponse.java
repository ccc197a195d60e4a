/*
 * Parses a cart reply into a list of Product objects, each carrying its line item as a ProductProp
 * sku. Both objects are built from the same line-item JSON, with its id switched between the two
 * builds.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartsGetResponse extends FreshResponse {

    private static final String TAG = CartsGetResponse.class.getSimpleName();

    private List<Product> products;

    public CartsGetResponse() {
        products = new ArrayList<Product>();
    }

    @Override
    public void parseResponseBody() {
        String body = getBody();
        // An empty body returns before the clear, so products from an earlier parse stay in place.
        if (TextUtils.isEmpty(body)) {
            Logger.w(TAG, "parseResponseBody :: body is empty");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(body);
            products.clear();
            JSONArray lineItems = jsonObject.optJSONArray("line_items");
            // A missing line_items array leaves the list empty.
            for (int i = 0; lineItems != null && i < lineItems.length(); i++) {
                JSONObject lineItemJsonObject = lineItems.getJSONObject(i);
                // id is set to product_id just before the Product is built and to product_prop_id
                // just before the ProductProp, so the two constructors see different ids. For
                // example, product_id 5 and product_prop_id 9 give id 5 and then id 9.
                lineItemJsonObject.put("id", lineItemJsonObject.optString("product_id"));
                Product product = new Product(lineItemJsonObject);
                lineItemJsonObject.put("id", lineItemJsonObject.optString("product_prop_id"));
                ProductProp msr = new ProductProp(lineItemJsonObject);
                product.setSku(msr);
                products.add(product);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e(TAG, "parseResponseBody :: JSONException Error => " + e.getMessage());
        }
    }

    public List<Product> getProducts() {
        return products;
    }

}
