/*
 * Holds a catalog product parsed from JSON: its prices, image URLs, photos, labels, stock flag and
 * property variants. initParamWithJsonAndKey maps one key at a time and builds nested ProductProp
 * objects for product_props and sku. Order also builds a Product for each line item and attaches a
 * ProductProp through setSku. Image and photo URLs are rewritten as they are read by reducing
 * "/grid_" or "/list_" to "/".
 */
package com.dravotra.sft.fresh.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品实体类
 * 
 */
public class Product extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String id;
	private String title; // 产品标题
	private float market_price; // 市场价格
	private float retail_price; // 零售价格
	private String img_list_url;
	private String img_grid_url;
	private String detail_link;// 产品详情链接
	private String[] photos; // 详情的大图

	private String[] labels; // 标签
	private boolean out_of_stock;

	/**
	 * Starts empty and is cleared before each product_props parse, so a repeated key replaces the
	 * list rather than appending to it.
	 */
	private List<ProductProp> props = new ArrayList<ProductProp>();

	/**
	 * Filled either from a sku object in the JSON or from outside, as Order does for its line
	 * items.
	 */
	private ProductProp sku;
	/**
	 * Public and true by default; no JSON key sets it.
	 */
	public boolean checked = true; // app用于界面显示过滤项的checked
	private boolean auto_pick_up; // 是否自提商品

	public Product() {
	}

	public Product(JSONObject json) {
		super.initWithJson(json);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String[] getPhotos() {
		return photos;
	}

	public void setPhotos(String[] photos) {
		this.photos = photos;
	}

	public void setRetail_price(float retail_price) {
		this.retail_price = retail_price;
	}

	public String[] getLabels() {
		return labels;
	}

	public void setSku(ProductProp sku) {
		this.sku = sku;
	}

	public ProductProp getSku() {
		return sku;
	}

	public void setLabels(String[] labels) {
		this.labels = labels;
	}

	public boolean isOut_of_stock() {
		return out_of_stock;
	}

	public void setOut_of_stock(boolean out_of_stock) {
		this.out_of_stock = out_of_stock;
	}

	public String getImg_list_url() {
		return img_list_url;
	}

	public void setImg_list_url(String img_list_url) {
		this.img_list_url = img_list_url;
	}

	public String getImg_grid_url() {
		return img_grid_url;
	}

	public void setImg_grid_url(String img_grid_url) {
		this.img_grid_url = img_grid_url;
	}

	public String getDetail_link() {
		return detail_link;
	}

	public void setDetail_link(String detail_link) {
		this.detail_link = detail_link;
	}

	public List<ProductProp> getProps() {
		return props;
	}

	public void setProps(List<ProductProp> props) {
		this.props = props;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isAuto_pick_up() {
		return auto_pick_up;
	}

	public void setAuto_pick_up(boolean auto_pick_up) {
		this.auto_pick_up = auto_pick_up;
	}

	@Override
	public String toString() {
		return "Product [id=" + id + ", title=" + title + ", market_price=" + market_price + ", retail_price="
				+ retail_price + ", labels=" + Arrays.toString(labels) + ", out_of_stock=" + out_of_stock
				+ ", img_list_url=" + img_list_url + ", img_grid_url=" + img_grid_url + ", photos="
				+ Arrays.toString(photos) + ", detail_link=" + detail_link + ", props=" + props + ", sku=" + sku
				+ ", checked=" + checked + ", auto_pick_up=" + auto_pick_up + "]";
	}

	/**
	 * Missing or mismatched values fall back to opt* defaults: an empty string, NaN for floats and
	 * false for booleans. Keys not listed below are ignored.
	 */
	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key) throws JSONException {
		String stringValue = json.optString(key);
		float floatValue = (float) json.optDouble(key);
		boolean boolValue = json.optBoolean(key);

		JSONObject objValue = json.optJSONObject(key);
		JSONArray jsonArrayValue = json.optJSONArray(key);

		if ("id".equals(key)) {
			id = stringValue;
		} else if ("title".equals(key)) {
			title = stringValue;
		} else if ("market_price".equals(key)) {
			market_price = floatValue;
		} else if ("retail_price".equals(key)) {
			retail_price = floatValue;
		} else if ("labels".equals(key)) {
			// Labels are replaced only by a non-empty array; an empty or missing array keeps the
			// previous value, which is null for a new Product.
			if (jsonArrayValue != null && jsonArrayValue.length() > 0) {
				labels = new String[jsonArrayValue.length()];
				for (int i = 0; i < jsonArrayValue.length(); i++) {
					labels[i] = jsonArrayValue.getString(i);
				}
			}
		} else if ("out_of_stock".equals(key)) {
			out_of_stock = boolValue;
		} else if ("image".equals(key)) {
			// The image object carries separate list and grid URLs. Each has its prefix reduced,
			// so ".../list_abc.jpg" becomes ".../abc.jpg" and ".../grid_abc.jpg" becomes
			// ".../abc.jpg".
			img_list_url = objValue.optString("list");
			img_grid_url = objValue.optString("grid");
			try {
				img_grid_url = img_grid_url.replace("/grid_", "/");
			} catch (Exception e) {

			}
			try {
				img_list_url = img_list_url.replace("/list_", "/");
			} catch (Exception e) {

			}
		} else if ("photos".equals(key)) {
			photos = new String[jsonArrayValue.length()];
			for (int i = 0; i < jsonArrayValue.length(); i++) {
				// Takes the image.iphone URL of each photo entry, then reduces any "/grid_" to "/"
				// in the same way as the grid image.
				photos[i] = jsonArrayValue.optJSONObject(i).optJSONObject("image").optString("iphone");
				try {
					photos[i] = photos[i].replace("/grid_", "/");
				} catch (Exception e) {

				}
			}
		} else if ("detail_link".equals(key)) {
			detail_link = stringValue;
		} else if ("product_props".equals(key)) {
			props.clear();
			for (int i = 0; i < jsonArrayValue.length(); i++) {
				ProductProp p = new ProductProp(jsonArrayValue.getJSONObject(i));
				props.add(p);
			}
		} else if ("sku".equals(key)) {
			// The sku key holds a single variant object, parsed on its own rather than picked from
			// props.
			sku = new ProductProp(objValue);
		} else if ("auto_pick_up".equals(key)) {
			auto_pick_up = boolValue;
		}
	}
}
