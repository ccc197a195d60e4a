/*
 * Holds one purchasable variant of a product, with its id, name, value, prices, stock flag and
 * quantity, read from JSON one key at a time. Product uses it both for its list of variants and
 * for its chosen sku. setQuantity also writes the new quantity into the inherited json string, so
 * that string stays in step with the field.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品细目
 * 
 * 
 */
public class ProductProp extends FreshObject {
	private static final long serialVersionUID = 5881228622950998250L;

	private String id;
	private String name;
	private String value;
	private float market_price;
	private float retail_price;
	private boolean out_of_stock;
	private int quantity;

	public ProductProp() {
	}

	public ProductProp(JSONObject json) {
		super.initWithJson(json);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Parses the inherited json string, sets its quantity key and stores the result back. If
	 * parsing fails, the stack trace is printed and only the field changes. The field is assigned
	 * in both cases.
	 */
	public void setQuantity(int quantity) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			jsonObject.put("quantity", quantity);

			this.json = jsonObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.quantity = quantity;
	}

	public int getQuantity() {
		return quantity;
	}

	public float getMarket_price() {
		return market_price;
	}

	public void setMarket_price(float market_price) {
		this.market_price = market_price;
	}

	public float getRetail_price() {
		return retail_price;
	}

	public void setRetail_price(float retail_price) {
		this.retail_price = retail_price;
	}

	public boolean isOut_of_stock() {
		return out_of_stock;
	}

	public void setOut_of_stock(boolean out_of_stock) {
		this.out_of_stock = out_of_stock;
	}

	/**
	 * As in Product, missing or mismatched values fall back to opt* defaults: an empty string,
	 * NaN, false or 0.
	 */
	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key) throws JSONException {
		String stringValue = json.optString(key);
		float floatValue = (float) json.optDouble(key);
		boolean boolValue = json.optBoolean(key);
		int intValue = json.optInt(key);

		if ("id".equals(key)) {
			id = stringValue;
		} else if ("name".equals(key)) {
			name = stringValue;
		} else if ("market_price".equals(key)) {
			market_price = floatValue;
		} else if ("retail_price".equals(key)) {
			retail_price = floatValue;
		} else if ("value".equals(key)) {
			value = stringValue;
		} else if ("out_of_stock".equals(key)) {
			out_of_stock = boolValue;
		} else if ("quantity".equals(key)) {
			quantity = intValue;
		}
	}

	/**
	 * quantity is left out of this text.
	 */
	@Override
	public String toString() {
		return "ProductProp [id=" + id + ", name=" + name + ", value=" + value + ", market_price=" + market_price
				+ ", retail_price=" + retail_price + ", out_of_stock=" + out_of_stock + "]";
	}
}
