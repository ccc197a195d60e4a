/*
 * Holds a community node read from JSON; initParamWithJsonAndKey ignores every key, so building
 * one from JSON stores nothing in this class.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区节点。Only the element type of Nodes.nodes; no caller reads a field of it.
 */
public class Node extends FreshObject {

	private static final long serialVersionUID = 1L;

	public Node() {
	}

	public Node(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
	}
}
