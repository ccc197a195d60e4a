/*
 * Wraps one background image URL read from the "url" JSON key and stored with the image server
 * address prefixed. getUrl strips one copy of that prefix only when a second copy remains, so a
 * doubly prefixed address collapses back to a single prefix.
 */
package com.dravotra.sft.fresh.model;

import com.dravotra.sft.fresh.FreshApplication;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Background extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String url;

	public Background() {
	}

	public Background(JSONObject json) {
		super.initWithJson(json);
	}

	public Background(String url) {
		this.url = url;
	}

	public String getUrl() {

		if(url != null){
			String result = url.replaceFirst(FreshApplication.getImgServerUrl(), "");
			if(result.contains(FreshApplication.getImgServerUrl())){
				return result;
			}
		}
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "Background [url=" + url + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key)
			throws JSONException {
		if ("url".equals(key)) {
			String temp = json.getString(key);
			if (null != temp && temp.length() > 0
					&& temp.toLowerCase(Locale.ENGLISH).replace("null", "").trim().length() > 0) {
				setUrl(FreshApplication.getImgServerUrl()+json.getString(key));
			}
		}
	}

}
