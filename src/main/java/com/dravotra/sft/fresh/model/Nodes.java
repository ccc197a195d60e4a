/*
 * Holds a public list of Node objects that starts empty; initParamWithJsonAndKey ignores every
 * key, so only callers fill the list.
 */
package com.dravotra.sft.fresh.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Nodes extends FreshObject {
	private static final long serialVersionUID = 1L;
	public List<Node> nodes; 
	public Nodes() {
		nodes = new ArrayList<Node>();
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key)
			throws JSONException {
	}
}
