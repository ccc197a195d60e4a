/*
 * Holds one purchased line of an order read from JSON, identified by product id, with its sale
 * price, image, title, quantity and the name and value of the chosen property. The JSON
 * constructor passes the object to the inherited initWithJson, and initParamWithJsonAndKey stores
 * one key at a time through the setters. time and product_prop_id are never read from JSON here
 * and change only through their setters.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderItem extends FreshObject {
	private long product_id;
	private long product_prop_id;
	private float sale_price; //售价
	private Image product_image;
	private String product_title;
	private int quantity; //数量
	private String product_prop_name;
	private String product_prop_value;
	private long time;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public long getProduct_id() {
		return product_id;
	}

	public void setProduct_id(long product_id) {
		this.product_id = product_id;
	}

	public long getProduct_prop_id() {
		return product_prop_id;
	}

	public void setProduct_prop_id(long product_prop_id) {
		this.product_prop_id = product_prop_id;
	}

	public float getSale_price() {
		return sale_price;
	}

	public void setSale_price(float sale_price) {
		this.sale_price = sale_price;
	}

	public Image getProduct_image() {
		return product_image;
	}

	public void setProduct_image(Image product_image) {
		this.product_image = product_image;
	}

	public String getProduct_title() {
		return product_title;
	}

	public void setProduct_title(String product_title) {
		this.product_title = product_title;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getProduct_prop_name() {
		return product_prop_name;
	}

	public void setProduct_prop_name(String product_prop_name) {
		this.product_prop_name = product_prop_name;
	}

	public String getProduct_prop_value() {
		return product_prop_value;
	}

	public void setProduct_prop_value(String product_prop_value) {
		this.product_prop_value = product_prop_value;
	}

	private static final long serialVersionUID = 1L;

	public OrderItem() {
	}

	public OrderItem(JSONObject json) {
		super.initWithJson(json);
	}

	/**
	 * Unlike the other model classes, this one uses strict get* reads, so a listed key whose value
	 * has the wrong type throws JSONException instead of falling back to a default. Keys not
	 * listed here are ignored.
	 */
	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key) throws JSONException {

		if ("product_id".equals(key)) {
			setProduct_id(json.getLong(key));
		} else if ("sale_price".equals(key)) {
			setSale_price((float) json.getDouble(key));
		} else if ("product_image".equals(key)) {
			// product_image is an object that wraps the actual image data under an inner "image"
			// key, and only that inner object is passed to Image.
			JSONObject imageObj = json.getJSONObject(key);
			if (imageObj != null) {
				setProduct_image(new Image(imageObj.getJSONObject("image")));
			}
		} else if ("product_title".equals(key)) {
			setProduct_title(json.getString(key));
		} else if ("quantity".equals(key)) {
			setQuantity(json.getInt(key));
		} else if ("product_prop_name".equals(key)) {
			setProduct_prop_name(json.getString(key));
		} else if ("product_prop_value".equals(key)) {
			setProduct_prop_value(json.getString(key));
		}
	}

	/**
	 * Lists every field, including time and product_prop_id, which JSON parsing does not set.
	 */
	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(OrderItem.class.getSimpleName() + "[");
		b.append("time = " + time);
		b.append(", product_id = " + product_id);
		b.append(", product_prop_id = " + product_prop_id);
		b.append(", sale_price = " + sale_price);
		b.append(", product_image = " + product_image);
		b.append(", product_title = " + product_title);
		b.append(", quantity = " + quantity);
		b.append(", product_prop_name = " + product_prop_name);
		b.append(", product_prop_value = " + product_prop_value);
		b.append("]");

		return b.toString();
	}

}
