/*
 * Holds filter options for product lists in three groups: categories, brands and price ranges.
 * Each group has a raw string, an array of options and a selected value. The string setters split
 * on "|" to build the arrays. JSON parsing instead fills the arrays straight from JSON arrays and
 * leaves the raw strings and selections untouched.
 */
package com.dravotra.sft.fresh.model;

import com.dravotra.sft.fresh.utils.TextUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类过滤
 * 
 */
public class ProductCategory extends FreshObject {

	private static final long serialVersionUID = 1L;

	private String category;
	private String brand;
	private String price;

	private String[] categorys;
	private String[] brands;
	private String[] prices;
	
	//过滤方式
	private String category_sel;//分类
	private String brand_sel;//品牌
	private String price_sel;//价格

	public ProductCategory() {
	}

	public ProductCategory(JSONObject json) {
		super.initWithJson(json);
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
		// When TextUtils.isEmpty holds, the existing categorys array is kept rather than cleared;
		// setBrand and setPrice behave the same way.
		if (!TextUtils.isEmpty(category)) {
			categorys = category.split("\\|");
		}
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
		if (!TextUtils.isEmpty(brand)) {
			brands = brand.split("\\|");
		}
	}

	public String getPrice() {
		return price;
	}

	/**
	 * Splits on "|" and opens up the outer ranges: "50|50-100|100" becomes ["0-50", "50-100",
	 * "100-999999"]. A single "80" becomes "0-80", which then already contains "-" and is not
	 * extended at the top.
	 */
	public void setPrice(String price) {
		this.price = price;
		if (!TextUtils.isEmpty(price)) {
			prices = price.split("\\|");
			
			if (null != prices && prices.length > 0 && !prices[0].contains("-"))
			{
				prices[0] = "0-" + prices[0];
			}
			
			if (null != prices && prices.length > 0 && !prices[prices.length - 1].contains("-"))
			{
				prices[prices.length - 1] = prices[prices.length - 1] + "-999999";
			}
		}
	}

	public String[] getCategorys() {
		return categorys;
	}

	public void setCategorys(String[] categorys) {
		this.categorys = categorys;
	}

	public String[] getBrands() {
		return brands;
	}

	public void setBrands(String[] brands) {
		this.brands = brands;
	}

	public String[] getPrices() {
		return prices;
	}

	public void setPrices(String[] prices) {
		this.prices = prices;
	}

	public String getCategory_sel() {
		return category_sel;
	}

	public void setCategory_sel(String category_sel) {
		this.category_sel = category_sel;
	}

	public String getBrand_sel() {
		return brand_sel;
	}

	public void setBrand_sel(String brand_sel) {
		this.brand_sel = brand_sel;
	}

	public String getPrice_sel() {
		return price_sel;
	}

	public void setPrice_sel(String price_sel) {
		this.price_sel = price_sel;
	}

	@Override
	public String toString() {
		return "ProductCategory [category=" + category + ", brand=" + brand + ", price=" + price + ", categorys="
				+ Arrays.toString(categorys) + ", brands=" + Arrays.toString(brands) + ", prices="
				+ Arrays.toString(prices) + "]";
	}

	/**
	 * The three keys are checked with separate ifs, and each copies its JSON array element by
	 * element. optString turns numeric elements into their string form. Prices read this way do
	 * not get the open-ended bounds that setPrice adds.
	 */
	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key) throws JSONException {
		json.optString(key);
		JSONArray objValue = json.optJSONArray(key);

		if ("categories".equals(key)) {
			categorys = new String[objValue.length()];
			for (int i = 0; i < objValue.length(); i++) {
				categorys[i] = objValue.optString(i);
			}
		}
		if ("brands".equals(key)) {
			brands = new String[objValue.length()];
			for (int i = 0; i < objValue.length(); i++) {
				brands[i] = objValue.optString(i);
			}
		}
		if ("prices".equals(key)) {
			prices = new String[objValue.length()];
			for (int i = 0; i < objValue.length(); i++) {
				prices[i] = objValue.optString(i);
			}
		}
	}

}
