/*
 * Models a named home-page group of sections parsed from JSON: the "name" key gives the title, and
 * each object in the "objects" array becomes a Section. Section is an inner class, so each one
 * holds its enclosing HomeSection, and serialising a section also serialises that HomeSection.
 */
package com.dravotra.sft.fresh.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeSection  extends FreshObject{

	
	private static final long serialVersionUID = 1L;
	private String name ; //主题名
	private List<Section> sections  = new ArrayList<HomeSection.Section>();
	
	public HomeSection() {}
	
	public HomeSection(JSONObject json) {
		initWithJson(json);
	}

	
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	

	public List<Section> getSections() {
		return sections;
	}


	public class Section extends FreshObject{
		
		private static final long serialVersionUID = 1L;

		private String   id   ; // 主题ID
		private String   type ;
		private String   title;
		private String   image; // 图片路径
		
		public Section(){}
		
		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}
		
		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}
		
		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
		
		


		public String getImage() {
			return image;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public Section(JSONObject json) {
			initWithJson(json);
		}
		@Override
		public void initParamWithJsonAndKey(JSONObject jsonObject, String key)throws JSONException {
			// Uses independent ifs, so every key is checked against all four names; unmatched keys
			// are ignored.
			String valueStr = jsonObject.optString(key);
			if ("id".equals(key))
				this.id = valueStr;
			if ("type".equals(key))
				this.type = valueStr;
			if ("title".equals(key))
				this.title =valueStr;
			if ("image".equals(key))
				this.image = valueStr;
			
		}

		
	}


	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key) throws JSONException {
		String valueStr = jsonObject.optString(key);
		JSONArray jsonArray = jsonObject.optJSONArray(key);
		if ("name".equals(key))
			this.name=valueStr;
		if ("objects".equals(key)) {
			// The list is cleared in place, so a list returned earlier by getSections is emptied
			// and refilled too. A non-array "objects" value empties it and then throws inside the
			// loop.
			sections.clear();
			for (int i = 0; i < jsonArray.length(); i++) {
				Section section = new Section(jsonArray.getJSONObject(i));
				sections.add(section);	
			}	
		}
			
		
		
	}
	
	public void initDefaultHomeSection(){
		// Replaces the list with six Sections whose fields are all null and sets a fixed name.
		sections = new ArrayList<HomeSection.Section>();
		this.setName("主题馆");
		for (int i = 0; i < 6; i++) {
			Section section = new Section();
			sections.add(section);			
		}
	}

}
