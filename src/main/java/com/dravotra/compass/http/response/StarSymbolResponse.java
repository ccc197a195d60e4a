/*
 * Turns a response body holding one JSON object into a Symbol, which getSymbol returns once
 * parseResonseData has run.
 */
package com.dravotra.compass.http.response;

import com.dravotra.compass.http.PlayResponse;
import com.dravotra.compass.model.Symbol;

import org.json.JSONObject;

/**
 * 星象星座返回类
 *
 */
public class StarSymbolResponse extends PlayResponse {

	private static final long serialVersionUID = 1L;

	private Symbol symbol;

	@Override
	public void parseResonseData() {
		// When the body is null or not a JSON object, symbol stays null and the error is only
		// printed.
		if (getBodyContent() != null) {
			try {
				symbol = new Symbol(new JSONObject(getBodyContent()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public Symbol getSymbol() {
		return symbol;
	}

}
