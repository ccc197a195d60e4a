/*
 * Describes a GET call for one star sign's horoscope, naming HoroscopeResponse as the type to
 * parse into. The caller sets the star name, and getApiMethodName builds the path from it each
 * time it is called. Parameters and headers sit in mutable maps that the accessors return
 * directly, so whoever builds the request can fill them in place.
 */
package com.dravotra.compass.http.request;

import com.dravotra.compass.http.PlayRequest;
import com.dravotra.compass.http.response.HoroscopeResponse;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 星象运势请求类
 *
 */
public class HoroscopeRequest implements PlayRequest<HoroscopeResponse> {

	private final HttpMethodType HTTP_METHOD_TYPE = HttpMethodType.GET;

	private String starName;

	private Map<String, Object> parmas = new HashMap<String, Object>();

	private Map<String, String> headers = new HashMap<String, String>();

	@Override
	public String getApiMethodName() {
		// The star name is URL-encoded as UTF-8 before it is put into the path, so "leo minor"
		// gives "/Horoscope/leo+minor". If encoding throws, including the NullPointerException
		// when setStarName was never called, the path returned is the template itself with "%1$s"
		// left in.
		String path;
		try {
			path = String.format("/Horoscope/%1$s",
					URLEncoder.encode(starName, "UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			path = "/Horoscope/%1$s";
		}

		return path;
	}

	@Override
	public Map<String, Object> getRequestParams() {
		return parmas;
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
	public Class<HoroscopeResponse> getResponseClass() {
		return HoroscopeResponse.class;
	}

	public void setStarName(String starName) {
		this.starName = starName;
	}

	@Override
	public HttpMethodType getHttpMethodType() {
		return HTTP_METHOD_TYPE;
	}
}
