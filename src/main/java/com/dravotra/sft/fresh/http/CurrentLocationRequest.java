/*
 * Fetches the current location from a fixed external address and parses the reply as
 * CurrentLocationResponse.
 */
package com.dravotra.sft.fresh.http;

import com.dravotra.sft.fresh.http.volley.FreshRequest;

/**
 * 获取当前地理位置
 * 
 */
public class CurrentLocationRequest extends FreshRequest<CurrentLocationResponse> {

	@Override
	public String getApi() {
		// No path is given here; the full address is supplied by getUrl below.
		return null;
	}

	@Override
	public String getUrl() {
		return "http://gadget.sinaapp.com/Common/Location/getCurrentLocation";
	}

	@Override
	public Class<CurrentLocationResponse> getResponseClass() {
		return CurrentLocationResponse.class;
	}

}
