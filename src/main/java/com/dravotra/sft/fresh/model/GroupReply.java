/*
 * Models a group reply read from JSON, including its author as a Member and its nested replies as
 * TopicReply objects. Parsing runs through FreshObject.initWithJson, which hands each key to
 * initParamWithJsonAndKey. expland and checked never come from JSON and are set only through their
 * setters. getReplyable_body returns the quoted text with bracketed "我在:" markers stripped, while
 * toString shows the raw stored value.
 */
package com.dravotra.sft.fresh.model;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupReply extends FreshObject {
	private static final long serialVersionUID = 1L;
	private String id;
	private String body;
	private String nickname;
	private String created_at;
	private String replyable_id;
	private String replyable_type;
	// 被回复的正文内容
	private String replyable_body;
	private String topic_id;
	private Member member;
	private boolean expland;

	private boolean checked;
	/**
	 * Starts empty. Parsing a "replies" key swaps in a new list rather than clearing this one, so
	 * a list fetched earlier through the getter keeps its old contents.
	 */
	private ArrayList<TopicReply> childReplies = new ArrayList<TopicReply>();

	public GroupReply() {
		
	}
	
	public GroupReply(JSONObject jsonObject) {
		initWithJson(jsonObject);
	}

	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public ArrayList<TopicReply> getChildReplies() {
		return childReplies;
	}

	public void setChildReplies(ArrayList<TopicReply> childReplies) {
		this.childReplies = childReplies;
	}

	public Member getMember() {
		return member;
	}

	public void setMember(Member member) {
		this.member = member;
	}

	public boolean isExpland() {
		return expland;
	}

	public void setExpland(boolean expland) {
		this.expland = expland;
	}

	public String getReplyable_id() {
		return replyable_id;
	}

	public void setReplyable_id(String replyable_id) {
		this.replyable_id = replyable_id;
	}

	public String getReplyable_type() {
		return replyable_type;
	}

	public void setReplyable_type(String replyable_type) {
		this.replyable_type = replyable_type;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getReplyable_body() {
		// Every match of "[我在:" followed by 1 to 50 characters and "]" is removed; for example,
		// "ok[我在:Park]" becomes "ok". The matcher walks the original string while replace edits
		// the copy, removing each match's text wherever it occurs. A null body makes matcher
		// throw, and since that is caught, null is returned.
		String replyable_body_str = this.replyable_body;
		try {
			Pattern mention_pattern = Pattern
					.compile("\\[我在\\:.{1,50}\\]");
			Matcher m = mention_pattern.matcher(replyable_body_str);

			while (m.find()) {
				replyable_body_str = replyable_body_str.replace(m.group(), "");
			}
		} catch (Exception ex) {
		}
		return replyable_body_str;
	}

	public void setReplyable_body(String replyable_body) {
		this.replyable_body = replyable_body;
	}

	public String getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(String topic_id) {
		this.topic_id = topic_id;
	}

	@Override
	public String toString() {
		return "GroupReply [id=" + id + ", body=" + body + ", nickname="
				+ nickname + ", created_at=" + created_at + ", replyable_id="
				+ replyable_id + ", replyable_type=" + replyable_type
				+ ", replyable_body=" + replyable_body + ", topic_id="
				+ topic_id + ", member=" + member + ", expland=" + expland
				+ ", checked=" + checked + ", childReplies=" + childReplies
				+ "]";
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject jsonObject, String key)
			throws JSONException {
		if ("id".equals(key)) {
			this.id = jsonObject.optString(key);
		}else if ("body".equals(key)) {
			this.body = jsonObject.optString(key);
		}else if ("nickname".equals(key)) {
			this.nickname = jsonObject.optString(key);
		}else if ("replyable_id".equals(key)) {
			replyable_id=jsonObject.optString(key);
		}else if ("replyable_type".equals(key)) {
			replyable_type=jsonObject.optString(key);
		}else if ("replyable_body".equals(key)) {
			replyable_body=jsonObject.optString(key);
		}else if ("topic_id".equals(key)) {
			topic_id=jsonObject.optString(key);
		}else if ("created_at".equals(key)) {
			this.created_at = jsonObject.optString(key);
		}else if ("member".equals(key)) {
			// getJSONObject throws when "member" is not an object; initWithJson catches the
			// exception and member stays as it was.
			this.member = new Member(jsonObject.getJSONObject(key));
		}else if ("replies".equals(key)) {
			JSONArray replies=jsonObject.optJSONArray(key);
			// The new list is assigned before the loop, so if "replies" is not an array, the
			// exception from the null array leaves childReplies empty rather than holding older
			// entries.
			childReplies=new ArrayList<TopicReply>();
			for (int i = 0; i < replies.length(); i++) {
				TopicReply topicReply=new TopicReply(replies.optJSONObject(i));
				childReplies.add(topicReply);
			}
		} 
	}



	
}
