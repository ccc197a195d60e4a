/*
 * Base for the JSON-backed models: each subclass maps a single key in initParamWithJsonAndKey.
 * initWithJson drives that over every key of an object, and a null object leaves the instance as
 * it was.
 */
package com.dravotra.compass.model;

import java.io.Serializable;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PlayObject implements Serializable {

	private static final long serialVersionUID = 1L;
	int identifer;

	public int getIdentifer() {
		return identifer;
	}

	public void setIdentifer(int identifer) {
		this.identifer = identifer;
	}

	public void initWithJson(JSONObject jObject) {
		if (jObject != null) {
			@SuppressWarnings("rawtypes")
			Iterator it = jObject.keys();
			while (it.hasNext()) {
				String key = (String) it.next(); // 获得key
				// Failures are swallowed per key, so a bad value skips only its own key and the
				// loop goes on to the rest.
				try {
					initParamWithJsonAndKey(jObject, key);
				} catch (Exception e) {
				}
			}
		}
	}

	public abstract void initParamWithJsonAndKey(JSONObject jsonObject,
			String key) throws JSONException;

}
