/*
 * Turns a response body holding one JSON object into a Horoscope, which getHoroscope returns once
 * parseResonseData has run.
 */
package com.dravotra.compass.http.response;

import com.dravotra.compass.http.PlayResponse;
import com.dravotra.compass.model.Horoscope;

import org.json.JSONObject;

/**
 * 星象运势数据返回类
 *
 */
public class HoroscopeResponse extends PlayResponse {

	private static final long serialVersionUID = 1L;

	private Horoscope horoscope;
	
	@Override
	public void parseResonseData() {
		// When the body is null or is not a JSON object, horoscope stays null and the exception is
		// only printed.
		if (getBodyContent() != null) {
			try {
				JSONObject jObject = new JSONObject(getBodyContent());
				horoscope = new Horoscope(jObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public Horoscope getHoroscope() {
		return horoscope;
	}

}
