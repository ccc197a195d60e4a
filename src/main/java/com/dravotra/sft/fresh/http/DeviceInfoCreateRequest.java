/*
 * Sends a signed POST to "/device_infos" that links the device id to two identifiers set through
 * setters and to the app's API key read from manifest meta-data. The two identifiers are nested
 * under "device_info", while api_key and device_id sit at the top level. All four values also go
 * into the signature list, and the sign is added last. setContext must be called before
 * getRequestBody, because both the meta-data lookup and the signature use the context.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceInfoCreateRequest extends
		FreshRequest<DeviceInfoCreateResponse> {
	private String baidu_user_id;
	private String baidu_channel_id;
	/**
	 * There is no constructor, so this is null until setContext is called.
	 */
	private Context context;
	private String deviceId;

	@Override
	public String getApi() {
		return "/device_infos";
	}

	@Override
	public String getRequestBody() {
		String result = "";
		try {
			JSONObject jsonObject = new JSONObject();
			JSONObject deviceInfo = new JSONObject();
			deviceInfo.put("baidu_user_id", baidu_user_id);
			deviceInfo.put("baidu_channel_id", baidu_channel_id);
			jsonObject.put("device_info", deviceInfo);
			jsonObject.put("api_key",
					MiscUtils.getMetaValue(context, "aihuo_api_key"));
			jsonObject.put("device_id", deviceId);
			List<String> signParams = new ArrayList<String>();
			signParams.add("baidu_user_id=" + baidu_user_id);
			signParams.add("baidu_channel_id=" + baidu_channel_id);
			// The meta-data value is read a second time instead of reused, so it has to be the
			// same on both reads for the sign to match the body.
			signParams.add("api_key="
					+ MiscUtils.getMetaValue(context, "aihuo_api_key"));
			signParams.add("device_id=" + deviceId);
			String sign = VoHttpUtils.signature(context, "POST", getApi(),
					signParams);
			jsonObject.put("sign", sign);
			result = jsonObject.toString();
		} catch (Exception e) {
			// Errors are printed and an empty string is returned.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

	@Override
	public Class<DeviceInfoCreateResponse> getResponseClass() {
		return DeviceInfoCreateResponse.class;
	}

	public void setBaidu_channel_id(String baidu_channel_id) {
		this.baidu_channel_id = baidu_channel_id;
	}

	public void setBaidu_user_id(String baidu_user_id) {
		this.baidu_user_id = baidu_user_id;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setContext(Context context) {
		this.context = context;
	}

}
