/*
 * Response for the "/phoneapp/add" call; parsing is empty and the body is left unread.
 */
package com.dravotra.compass.http.response;

import com.dravotra.compass.http.PlayResponse;

/**
 * 批量插入应用信息返回数据
 */
public class IPhoneAppResponse extends PlayResponse {

	private static final long serialVersionUID = 1L;

	@Override
	public void parseResonseData() {
	}
}
