/*
 * Describes a GET call for one star sign's symbol data, naming StarSymbolResponse as the type to
 * parse into. The star name set by the caller is encoded into the path each time getApiMethodName
 * runs, and parameter and header maps are handed out live through the accessors.
 */
package com.dravotra.compass.http.request;

import com.dravotra.compass.http.PlayRequest;
import com.dravotra.compass.http.response.StarSymbolResponse;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 星象星座请求类
 *
 */
public class StarSymbolRequest implements PlayRequest<StarSymbolResponse> {

	private final HttpMethodType HTTP_METHOD_TYPE = HttpMethodType.GET;

	private String starName;

	private Map<String, Object> parmas = new HashMap<String, Object>();

	private Map<String, String> headers = new HashMap<String, String>();

	@Override
	public String getApiMethodName() {
		// The star name is URL-encoded as UTF-8, so "a/b" becomes "a%2Fb" and cannot split the
		// path. If encoding throws, including the NullPointerException when no star name was set,
		// the template with "%1$s" still in it is returned.
		String path;
		try {
			path = String.format("/Star/symbol/id/%1$s",
					URLEncoder.encode(starName, "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			path = "/Star/symbol/id/%1$s";
		}

		return path;
	}

	@Override
	public Map<String, Object> getRequestParams() {
		return parmas;
	}

	public void setStarName(String starName) {
		this.starName = starName;
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		return headers;
	}

	@Override
	public void setRequestParams(Map<String, Object> parmas) {
		this.parmas = parmas;
	}

	@Override
	public String getJsonParams() {
		return null;
	}

	@Override
	public Class<StarSymbolResponse> getResponseClass() {
		return StarSymbolResponse.class;
	}

	@Override
	public HttpMethodType getHttpMethodType() {
		return HTTP_METHOD_TYPE;
	}
}
