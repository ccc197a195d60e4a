/*
 * Fixed POST request to the "/phoneapp/add" path, answered by an IPhoneAppResponse. getJsonParams
 * gives no JSON text, so the content to send is held only in the parameter map and headers.
 */
package com.dravotra.compass.http.request;

import com.dravotra.compass.http.PlayRequest;
import com.dravotra.compass.http.response.IPhoneAppResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 批量插入设备应用信息
 */
public class IPhoneAppRequest implements PlayRequest<IPhoneAppResponse> {

	private final HttpMethodType HTTP_METHOD_TYPE = HttpMethodType.POST;
	
	/**
	 * Starts empty and is returned live, so entries added after getRequestParams still belong to
	 * this request.
	 */
	private Map<String, Object> parmas = new HashMap<String, Object>();

	private Map<String, String> headers = new HashMap<String, String>();

	public IPhoneAppRequest() {
		super();
	}

	@Override
	public String getApiMethodName() {
		return "/phoneapp/add";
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
	public Class<IPhoneAppResponse> getResponseClass() {
		return IPhoneAppResponse.class;
	}

	@Override
	public HttpMethodType getHttpMethodType() {
		return HTTP_METHOD_TYPE;
	}
}
