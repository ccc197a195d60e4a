/*
 * Reads a response body holding a JSON array and turns each element into an Iphone, gathered in a
 * list that getIphones returns live.
 */
package com.dravotra.compass.http.response;

import com.dravotra.compass.http.PlayResponse;
import com.dravotra.compass.model.Iphone;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IPhonesResponse extends PlayResponse {

	private static final long serialVersionUID = 1L;

	private List<Iphone> iphones = new ArrayList<Iphone>();

	@Override
	public void parseResonseData() {
		// Entries are appended and never cleared here, so a second parse adds to the first. If
		// element i is not a JSON object, the loop stops there: the earlier devices stay and the
		// later ones are dropped.
		if (this.getBodyContent() != null) {
			try {
				JSONArray jsonArray = new JSONArray(getBodyContent());
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					Iphone iphone = new Iphone(jsonObject);
					iphones.add(iphone);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public List<Iphone> getIphones() {
		return iphones;
	}
}
