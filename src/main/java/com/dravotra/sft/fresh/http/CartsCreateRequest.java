/*
 * Builds the signed JSON body for a POST that sends products to /carts. Each product's id, sku id,
 * price and quantity are nested under cart.line_items_attributes, next to api_key and device_id.
 * The same fields also go as name=value strings into VoHttpUtils.signature, and its result is sent
 * as sign. The context, api key, device id and products must be set before the body is built.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.utils.NumUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CartsCreateRequest extends FreshRequest<CartsCreateResponse> {

    private String api_key;
    private String deviceId;
    private List<Product> products;

    /**
     * Needed only for the signature call.
     */
    private Context context;

    public CartsCreateRequest(Context context) {
        this.context = context;
    }

    @Override
    public String getApi() {
        return "/carts";
    }

    @Override
    public String getRequestBody() {
        String body = "";
        try {
            List<String> files = new ArrayList<>();
            JSONObject object = new JSONObject();
            JSONObject lineJSONObject = new JSONObject();
            // With no products, line_items_attributes is an empty object and only api_key and
            // device_id are signed.
            if (products != null) {
                for (int i = 0; i < products.size(); i++) {
                    Product product = products.get(i);
                    // Price is the string form of the sku's retail price, e.g. 12.5 becomes
                    // "12.5", in both the JSON and the signed list.
                    String sale_price = product.getSku().getRetail_price() + "";
                    JSONObject prodcutJSONObject = new JSONObject();
                    prodcutJSONObject.put("product_id", product.getId());
                    prodcutJSONObject.put("product_prop_id", product.getSku().getId());
                    prodcutJSONObject.put("sale_price", sale_price);
                    prodcutJSONObject.put("quantity", product.getSku().getQuantity());
                    files.add("product_id=" + product.getId());
                    files.add("product_prop_id=" + product.getSku().getId());
                    files.add("sale_price=" + sale_price);
                    files.add("quantity=" + product.getSku().getQuantity());
                    // Each product sits under a key from NumUtils.genRandomNum(13); a repeated key
                    // would replace the earlier product in this object.
                    lineJSONObject.put(NumUtils.genRandomNum(13), prodcutJSONObject);
                }
            }
            object.put("line_items_attributes", lineJSONObject);
            JSONObject json = new JSONObject();
            json.put("cart", object);
            json.put("api_key", api_key);
            json.put("device_id", deviceId);
            // The signed strings keep insertion order: each product's four fields, then api_key,
            // then device_id; sign itself is not among them.
            files.add("api_key=" + api_key);
            files.add("device_id=" + deviceId);
            String sign = VoHttpUtils.signature(context, "POST", getApi(), files);
            json.put("sign", sign);
            body = json.toString();
        } catch (Exception e) {
            // Any failure leaves the body empty.
            e.printStackTrace();
        }
        return body;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public Class<CartsCreateResponse> getResponseClass() {
        return CartsCreateResponse.class;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
