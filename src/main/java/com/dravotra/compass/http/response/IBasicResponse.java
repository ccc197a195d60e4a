/*
 * Response for the "/phone/add" call; parsing reads nothing from the body.
 */
package com.dravotra.compass.http.response;

import com.dravotra.compass.http.PlayResponse;

/**
 * 插入设备信息返回
 */
public class IBasicResponse extends PlayResponse {

	private static final long serialVersionUID = 1L;

	@Override
    public void parseResonseData() {
    }
    
    
}
