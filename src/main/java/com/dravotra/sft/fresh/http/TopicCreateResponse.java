/*
 * Reads the reply to topic creation. Status 201 marks success, and any other status takes the
 * reason from the "error" field of the JSON body. isSuccess and getRejectReason hold results only
 * after parseResponseBody has run.
 */
package com.dravotra.sft.fresh.http;

import android.text.TextUtils;

import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建话题的Response
 * <p/>
 */
public class TopicCreateResponse extends FreshResponse {

	private static final String TAG = TopicCreateResponse.class.getSimpleName();

	private boolean success = false;
	private String rejectReason = "";

	@Override
	public void parseResponseBody() {
		if (getStatusCode() == 201) {
			success = true;
		} else {
			if (TextUtils.isEmpty(getBody())) {
				Logger.w(TAG, "parseResponseBody :: body is empty");
			} else {
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(getBody());
					// optString gives "" when "error" is absent, and a body that is not JSON
					// leaves rejectReason unchanged.
					setRejectReason(jsonObject.optString("error"));
				} catch (JSONException e) {
					e.printStackTrace();
					Logger.e(TAG, "parseResponseBody :: JSONException Error => " + e.getMessage());
				}
			}
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}
}
