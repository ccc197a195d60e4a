/*
 * Base for the JSON-backed model classes: initWithJson stores the source text in json and passes
 * every key to the subclass hook initParamWithJsonAndKey.
 */
package com.dravotra.sft.fresh.model;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FreshObject  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	int identifer;
	/**
	 * json字符串
	 */
	public String json;
	
	
	public void initWithJson(JSONObject jsonObject) {
		if (null == jsonObject)
			return;
		json = jsonObject.toString();
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// Exceptions are swallowed per key, so one bad value leaves its field unchanged while
			// later keys still parse; a null argument changes nothing.
			try {
				initParamWithJsonAndKey(jsonObject, key);
			}catch (Exception e){
			}
		} 
	}
	
	
	
	public abstract void initParamWithJsonAndKey(JSONObject jsonObject,String key)throws JSONException;

	
	
	public int getIdentifer() {
		return identifer;
	}

	public void setIdentifer(int identifer) {
		this.identifer = identifer;
	}


	
}
