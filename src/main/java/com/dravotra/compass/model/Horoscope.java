/*
 * Holds one sign's horoscope built from a JSON object. The constructor walks the object's keys and
 * hands each one to initParamWithJsonAndKey, which copies a known key into its matching field as a
 * string and ignores unknown keys. Every value, the indexes and lucky number included, is stored
 * as text, so callers must do any number parsing. A field whose key is missing stays null.
 */
package com.dravotra.compass.model;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 星象运势模型
 * 
 */
public class Horoscope extends PlayObject {

	/**
	 * Fixed serialization version; PlayObject makes every model Serializable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 星座名称
	 */
	private String star_name;
	/**
	 * 整体指数
	 */
	private String overview_index;
	/**
	 * 整体描述
	 */
	private String overview_desc;
	/**
	 * 爱情指数
	 */
	private String love_index;
	/**
	 * 爱情描述
	 */
	private String love_desc;
	/**
	 * 健康指数
	 */
	private String health_index;
	/**
	 * 健康描述
	 */
	private String health_desc;
	/**
	 * 事业指数
	 */
	private String work_index;
	/**
	 * 事业描述
	 */
	private String work_desc;
	/**
	 * 财富指数
	 */
	private String wealth_index;
	/**
	 * 财富描述
	 */
	private String wealth_desc;
	/**
	 * 幸运颜色
	 */
	private String lucky_color;
	/**
	 * 幸运数字
	 */
	private String lucky_number;

	/**
	 * 速配星座
	 */
	private String fast_match;
	/**
	 * 描述
	 */
	private String description;
	/**
	 * 最后更新时间
	 */
	private String update_time;

	public String getStar_name() {
		return star_name;
	}

	public void setStar_name(String star_name) {
		this.star_name = star_name;
	}

	public String getOverview_index() {
		return overview_index;
	}

	public void setOverview_index(String overview_index) {
		this.overview_index = overview_index;
	}

	public String getOverview_desc() {
		return overview_desc;
	}

	public void setOverview_desc(String overview_desc) {
		this.overview_desc = overview_desc;
	}

	public String getLove_index() {
		return love_index;
	}

	public void setLove_index(String love_index) {
		this.love_index = love_index;
	}

	public String getLove_desc() {
		return love_desc;
	}

	public void setLove_desc(String love_desc) {
		this.love_desc = love_desc;
	}

	public String getHealth_index() {
		return health_index;
	}

	public void setHealth_index(String health_index) {
		this.health_index = health_index;
	}

	public String getHealth_desc() {
		return health_desc;
	}

	public void setHealth_desc(String health_desc) {
		this.health_desc = health_desc;
	}

	public String getWork_index() {
		return work_index;
	}

	public void setWork_index(String work_index) {
		this.work_index = work_index;
	}

	public String getWork_desc() {
		return work_desc;
	}

	public void setWork_desc(String work_desc) {
		this.work_desc = work_desc;
	}

	public String getWealth_index() {
		return wealth_index;
	}

	public void setWealth_index(String wealth_index) {
		this.wealth_index = wealth_index;
	}

	public String getWealth_desc() {
		return wealth_desc;
	}

	public void setWealth_desc(String wealth_desc) {
		this.wealth_desc = wealth_desc;
	}

	public String getLucky_color() {
		return lucky_color;
	}

	public void setLucky_color(String locky_color) {
		this.lucky_color = locky_color;
	}

	public String getLucky_number() {
		return lucky_number;
	}

	public void setLucky_number(String locky_number) {
		this.lucky_number = locky_number;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public String getFast_match() {
		return fast_match;
	}

	public void setFast_match(String fast_match) {
		this.fast_match = fast_match;
	}

	/**
	 * Only a non-null object gives a usable Horoscope: a null argument throws inside the try and
	 * leaves every field null.
	 */
	public Horoscope(JSONObject jsonObject) {
		super();
		// The single try wraps the whole loop, so the first key whose read throws ends it. Keys
		// not yet visited stay null, and because keys() has no fixed order, which fields survive
		// can differ from one body to the next. PlayObject.initWithJson catches failures per key
		// instead.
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

	/**
	 * Lists all sixteen fields in declaration order; unset ones print as "null".
	 */
	@Override
	public String toString() {
		return "Horoscope [star_name=" + star_name + ", overview_index="
				+ overview_index + ", overview_desc=" + overview_desc
				+ ", love_index=" + love_index + ", love_desc=" + love_desc
				+ ", health_index=" + health_index + ", health_desc="
				+ health_desc + ", work_index=" + work_index + ", work_desc="
				+ work_desc + ", wealth_index=" + wealth_index
				+ ", wealth_desc=" + wealth_desc + ", lucky_color="
				+ lucky_color + ", lucky_number=" + lucky_number
				+ ", fast_match=" + fast_match + ", description=" + description
				+ ", update_time=" + update_time + "]";
	}

	/**
	 * Called once per key; each check compares the key by exact, case-sensitive equality. For
	 * {"love_index":"80","extra":1} only love_index is set to "80", and "extra" matches nothing
	 * and is skipped.
	 */
	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key)
			throws JSONException {
		// The checks are separate ifs, not else-ifs, so every comparison runs for each key; since
		// the keys differ, at most one field changes per call.
		if ("star_name".equals(key)) {
			this.setStar_name(jsonObject.getString(key));
		}

		if ("overview_index".equals(key)) {
			this.setOverview_index(jsonObject.getString(key));
		}
		if ("overview_desc".equals(key)) {
			this.setOverview_desc(jsonObject.getString(key));
		}

		if ("overview_index".equals(key)) {
			this.setOverview_index(jsonObject.getString(key));
		}

		if ("love_index".equals(key)) {
			this.setLove_index(jsonObject.getString(key));
		}
		if ("love_desc".equals(key)) {
			this.setLove_desc(jsonObject.getString(key));
		}

		if ("health_index".equals(key)) {
			this.setHealth_index(jsonObject.getString(key));
		}
		if ("health_desc".equals(key)) {
			this.setHealth_desc(jsonObject.getString(key));
		}

		if ("work_index".equals(key)) {
			this.setWork_index(jsonObject.getString(key));
		}
		if ("work_desc".equals(key)) {
			this.setWork_desc(jsonObject.getString(key));
		}

		if ("wealth_index".equals(key)) {
			this.setWealth_index(jsonObject.getString(key));
		}
		if ("wealth_desc".equals(key)) {
			this.setWealth_desc(jsonObject.getString(key));
		}

		// lucky_color and lucky_number are read with getString just like the descriptive fields,
		// so a numeric lucky_number is kept as its text.
		if ("lucky_color".equals(key)) {
			this.setLucky_color(jsonObject.getString(key));
		}
		if ("lucky_number".equals(key)) {
			this.setLucky_number(jsonObject.getString(key));
		}

		if ("fast_match".equals(key)) {
			this.setFast_match(jsonObject.getString(key));
		}
		if ("description".equals(key)) {
			this.setDescription(jsonObject.getString(key));
		}
		if ("update_time".equals(key)) {
			this.setUpdate_time(jsonObject.getString(key));
		}
	}

}
