/*
 * Requests the "/coupons" path and parses the reply as CouponsResponse, inheriting the method and
 * body from FreshRequest.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class CouponsRequest extends FreshRequest<CouponsResponse> {

	@Override
	public String getApi() {
		return "/coupons";
	}

	@Override
	public Class<CouponsResponse> getResponseClass() {
		return CouponsResponse.class;
	}

}
