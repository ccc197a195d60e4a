/*
 * Holds one installed application's name, package, version, user-or-system flag and first install
 * time, and converts it to and from org.json objects. Reading goes through
 * initParamWithJsonAndKey, which handles one key per call and ignores keys it does not know, while
 * toJsonObject builds a new object from the getters. Input reads the install time from
 * "first_install_time" but output writes it as "time". The user-app flag is neither read from nor
 * written to JSON, so it stays false unless setUserApp is called.
 */
package com.dravotra.sft.fresh.model;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo extends FreshObject {

	private static final long serialVersionUID = 1L;

	// 程序名称
	private String appName;
	// 包名
	private String packageName;
	// 版本名
	private String appVersion;
	// 是否是User程序，非系统程序
	private boolean isUserApp;
	// 首次安装时间
	private long firstInstallTime;

	public AppInfo() {
	}

	public AppInfo(JSONObject jsonObject) {
		super.initWithJson(jsonObject);
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public boolean isUserApp() {
		return isUserApp;
	}

	public void setUserApp(boolean isUserApp) {
		this.isUserApp = isUserApp;
	}

	public long getFirstInstallTime() {
		return firstInstallTime;
	}

	public void setFirstInstallTime(long firstInstallTime) {
		this.firstInstallTime = firstInstallTime;
	}

	@Override
	public String toString() {
		return "AppInfo [appName=" + appName + ", packageName=" + packageName
				+ ", isUserApp=" + isUserApp + ", firstInstallTime="
				+ firstInstallTime + " ]\n";
	}

	/**
	 * Writes only name, pkgname, version and time; an exception from put is printed and the partly
	 * filled object is still returned, so callers always get an object back.
	 */
	public JSONObject toJsonObject() {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("name", getAppName());
			jsonObject.put("pkgname", getPackageName());
			jsonObject.put("version", getAppVersion());
			jsonObject.put("time", getFirstInstallTime());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	@Override
	public void initParamWithJsonAndKey(JSONObject json, String key)
			throws JSONException {
		// getString and getLong throw JSONException when the value is missing or of the wrong
		// type, so one bad field ends this call with an exception.
		if ("name".equals(key)) {
			setAppName(json.getString(key));
		} else if ("pkgname".equals(key)) {
			setPackageName(json.getString(key));
		} else if ("version".equals(key)) {
			setAppVersion(json.getString(key));
		} else if ("first_install_time".equals(key)) {
			setFirstInstallTime(json.getLong(key));
		}
	}

}
