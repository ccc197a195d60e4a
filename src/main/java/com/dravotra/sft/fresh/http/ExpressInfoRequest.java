/*
 * Gets its full address from getUrl, with getApi returning null, and parses the reply as
 * ExpressInfoResponse.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

public class ExpressInfoRequest extends FreshRequest<ExpressInfoResponse> {

	@Override
	public String getApi() {
		return null;
	}

	@Override
	public String getUrl() {
		return "http://api.ickd.cn/?id=YOUR_ICKD_API_ID&type=json&encode=utf8";
	}

	@Override
	public Class<ExpressInfoResponse> getResponseClass() {
		return ExpressInfoResponse.class;
	}

}
