/*
 * Requests the "/home" path and parses the reply as HomeResponse, inheriting the method and body
 * from FreshRequest.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/** 发现页(首页)
 */
public class HomeRequest extends FreshRequest<HomeResponse> {

	@Override
	public String getApi() {
		return "/home";
	}

	@Override
	public Class<HomeResponse> getResponseClass() {
		return HomeResponse.class;
	}

}
