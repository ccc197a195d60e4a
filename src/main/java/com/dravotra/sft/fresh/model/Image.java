/*
 * Holds an image URL and a thumbnail URL. Values read from JSON are prefixed with
 * FreshApplication.getImgServerUrl(), while the String constructor and the setters store values as
 * given.
 */
package com.dravotra.sft.fresh.model;

import com.dravotra.sft.fresh.FreshApplication;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Image extends FreshObject {
	private static final long serialVersionUID = 1L;
	
	private String url;
	private String thumb_url;

	public Image(){}
	
	public Image(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}
	
	public Image(String url) {
		this.url = url;
	}

	public String getUrl() {
		if (url != null){
			// Drops the first server prefix only when the rest still contains it. With prefix P, a
			// doubled "PPa.jpg" becomes "Pa.jpg", and any other URL comes back unchanged.
			String tempString = url.replaceFirst(FreshApplication.getImgServerUrl(), "");
			if (tempString.contains(FreshApplication.getImgServerUrl()))
				return tempString;
		}
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	

	@Override
	public String toString() {
		return "Image [url=" + url + ", thumb_url=" + thumb_url + "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key)
			throws JSONException {
		if ("url".equals(key)){
			String urlString = jsonObject.getString(key);
			if (urlString != null && urlString.length() > 0){
				
				// The check strips every "null" substring case-insensitively and trims, so "null"
				// or " NULL " leaves nothing and no url is set. The stored value is built from the
				// raw original string.
				urlString=urlString.toLowerCase(Locale.ENGLISH).replace("null", "").trim();
				if (urlString.length() > 0)
					setUrl(FreshApplication.getImgServerUrl()
							+ jsonObject.getString(key));
			}
			
		}
			
		if ("thumb".equals(key)) {
			JSONObject jsonObjectTemp = jsonObject.getJSONObject(key);
			if (jsonObjectTemp != null) {
				setThumb_url(FreshApplication.getImgServerUrl()
							+ jsonObjectTemp.getString("url"));
			}
		}
	}

	public String getThumb_url() {
		return thumb_url;
	}

	public void setThumb_url(String thumb_url) {
		this.thumb_url = thumb_url;
	}

	
	
	

}
