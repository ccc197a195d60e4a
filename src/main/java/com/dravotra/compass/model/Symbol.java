/*
 * Holds one sign's symbol data built from a JSON object. The constructor walks the keys and hands
 * each one to initParamWithJsonAndKey, which copies a known key into its field as a string.
 * Unknown keys are ignored and absent ones leave their fields null.
 */
package com.dravotra.compass.model;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 星象星座模型类
 * 
 *
 */
public class Symbol extends PlayObject {

	private static final long serialVersionUID = 1L;

	/**
	 * 星座名称
	 */
	private String star_name;
	/**
	 * 元素,祥兽，守护神
	 */
	private String quardian;
	/**
	 * 属性
	 */
	private String property;
	/**
	 * 字形象征
	 */
	private String symbol;
	/**
	 * 代表花
	 */
	private String represent;
	/**
	 * 最配情侣
	 */
	private String lover;
	/**
	 * 该星座的特征
	 */
	private String characters;
	/**
	 * 出生时间点
	 */
	private String boron_time;

	/**
	 * A single try wraps the loop, so the first key that throws stops it, and any keys not yet
	 * visited stay null. The order of keys() is not fixed, so which fields survive can vary. A
	 * null object throws at once and leaves every field null.
	 */
	public Symbol(JSONObject jsonObject) {
		super();
		try {

			@SuppressWarnings("rawtypes")
			Iterator it = jsonObject.keys();

			while (it.hasNext()) {
				String key = (String) it.next(); // 获得key
				initParamWithJsonAndKey(jsonObject, key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public String getStar_name() {
		return star_name;
	}

	public void setStar_name(String star_name) {
		this.star_name = star_name;
	}

	public String getQuardian() {
		return quardian;
	}

	public void setQuardian(String quardian) {
		this.quardian = quardian;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getRepresent() {
		return represent;
	}

	public void setRepresent(String represent) {
		this.represent = represent;
	}

	public String getLover() {
		return lover;
	}

	public void setLover(String lover) {
		this.lover = lover;
	}

	public String getCharacters() {
		return characters;
	}

	public void setCharacters(String characters) {
		this.characters = characters;
	}

	public String getBoron_time() {
		return boron_time;
	}

	public void setBoron_time(String boron_time) {
		this.boron_time = boron_time;
	}

	/**
	 * Prints every field by its Java name, including quardian, whatever key it came from.
	 */
	@Override
	public String toString() {
		return "Symbol [star_name=" + star_name + ", quardian=" + quardian
				+ ", property=" + property + ", symbol=" + symbol
				+ ", represent=" + represent + ", lover=" + lover
				+ ", characters=" + characters + ", boron_time=" + boron_time
				+ "]";
	}

	/**
	 * Each key is checked against every name with exact, case-sensitive equality. For
	 * {"guardian":"x","Lover":"y"}, quardian becomes "x" while "Lover" matches nothing, so lover
	 * stays null.
	 */
	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key)
			throws JSONException {

		if ("star_name".equals(key)) {
			this.setStar_name(jsonObject.getString(key));
		}

		// This JSON key is the only one that differs from the field name it fills.
		if ("guardian".equals(key)) {
			this.setQuardian(jsonObject.getString(key));
		}
		if ("property".equals(key)) {
			this.setProperty(jsonObject.getString(key));
		}

		if ("symbol".equals(key)) {
			this.setSymbol(jsonObject.getString(key));
		}

		if ("represent".equals(key)) {
			this.setRepresent(jsonObject.getString(key));
		}
		if ("lover".equals(key)) {
			this.setLover(jsonObject.getString(key));
		}

		if ("characters".equals(key)) {
			this.setCharacters(jsonObject.getString(key));
		}
		if ("boron_time".equals(key)) {
			this.setBoron_time(jsonObject.getString(key));
		}
	}

}
