/*
 * Lists products from /products, parsing the reply as ProductListResponse and inheriting all other
 * request settings.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ProductListRequest extends FreshRequest<ProductListResponse> {

	@Override
	public String getApi() {
		return "/products";
	}
	@Override
	public Class<ProductListResponse> getResponseClass() {
		return ProductListResponse.class;
	}
}
