/*
 * Fixed GET request to the "/phone/add" path, answered by an IBasicResponse. The path has no
 * variables, so any data goes only through the parameter and header maps.
 */
package com.dravotra.compass.http.request;

import com.dravotra.compass.http.PlayRequest;
import com.dravotra.compass.http.response.IBasicResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 插入设备信息请求
 */
public class IBasicRequest implements PlayRequest<IBasicResponse> {

	private final HttpMethodType HTTP_METHOD_TYPE = HttpMethodType.GET;
	
	/**
	 * Starts empty; getRequestParams returns this same map, so callers may fill it in place or
	 * swap it whole through setRequestParams.
	 */
	private Map<String, Object> parmas = new HashMap<String, Object>();

	private Map<String, String> headers = new HashMap<String, String>();

	public IBasicRequest() {
		super();
	}

	@Override
	public String getApiMethodName() {
		return "/phone/add";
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
	public Class<IBasicResponse> getResponseClass() {
		return IBasicResponse.class;
	}

	@Override
	public HttpMethodType getHttpMethodType() {
		return HTTP_METHOD_TYPE;
	}
}
