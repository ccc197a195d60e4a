/*
 * Requests the "/tags" path and maps the reply to HotWordsResponse; every other setting is
 * inherited from FreshRequest.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 热字
 *
 */
public class HotWordsRequest extends FreshRequest<HotWordsResponse>{

	@Override
	public String getApi() {
		return "/tags";
	}

	@Override
	public Class<HotWordsResponse> getResponseClass() {
		return HotWordsResponse.class;
	}

}
