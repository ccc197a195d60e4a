/*
 * Registers this device with a signed POST to "/devices". The body holds the device id and a
 * nested device object filled with hardware, system, locale, app and channel values, all read from
 * Build and MiscUtils at call time. The same values go into a signature list, and the resulting
 * sign is added to the top-level JSON. setDeviceId must run first, because it is the only place
 * the context used by MiscUtils and the signature helper is set.
 */
package com.dravotra.sft.fresh.http;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.dravotra.sft.fresh.http.volley.FreshRequest;
import com.dravotra.sft.fresh.http.volley.VoHttpUtils;
import com.dravotra.sft.fresh.utils.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeviceCreateRequest extends FreshRequest<DeviceCreateResponse> {
	private String deviceId;
	/**
	 * Stays null until setDeviceId is called.
	 */
	private Context context;
	@Override
	public String getApi() {
		return "/devices";
	}

	@Override
	public String getRequestBody() {
		String result = "";
		try {
			List<String> signParams = new ArrayList<String>();
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("device_id", deviceId);
			JSONObject device = new JSONObject();
			device.put("model_ver", Build.MODEL);
			device.put("manufacture", Build.MANUFACTURER);
			device.put("firmware", MiscUtils.getFirmware(context));
			device.put("sdk_ver", MiscUtils.getSDKVer());
			device.put("apn", MiscUtils.getAPN(context));
			device.put("lang", MiscUtils.getLanguage());
			device.put("country", MiscUtils.getCountry());
			device.put("app_ver", MiscUtils.getAppVersion(context));
			device.put("channel_id", MiscUtils.getMetaValue(context, "UMENG_CHANNEL"));
			jsonObject.put("device", device);
			// Each MiscUtils getter is called a second time here instead of reusing the JSON
			// values, so the signed values match the body only if those getters return the same
			// result on both calls.
			signParams.add("device_id="+deviceId);
			signParams.add("model_ver="+Build.MODEL);
			signParams.add("manufacture="+Build.MANUFACTURER);
			signParams.add("firmware="+MiscUtils.getFirmware(context));
			signParams.add("sdk_ver="+MiscUtils.getSDKVer());
			signParams.add("apn="+MiscUtils.getAPN(context));
			signParams.add("lang="+MiscUtils.getLanguage());
			signParams.add("country="+MiscUtils.getCountry());
			signParams.add("app_ver="+MiscUtils.getAppVersion(context));
			signParams.add("channel_id="+MiscUtils.getMetaValue(context, "UMENG_CHANNEL"));
			String sign = VoHttpUtils.signature(context, "POST", getApi(),
					signParams);
			jsonObject.put("sign", sign);
			result = jsonObject.toString();
		} catch (Exception e) {
			// On any failure the stack trace is printed and an empty body is returned.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public int getMethod() {
		return Request.Method.POST;
	}

	@Override
	public Class<DeviceCreateResponse> getResponseClass() {
		return DeviceCreateResponse.class;
	}

	/**
	 * Sets the context together with the id, so it must be called before getRequestBody.
	 */
	public void setDeviceId(Context context,String deviceId) {
		this.deviceId = deviceId;
		this.context=context;
	}

}
