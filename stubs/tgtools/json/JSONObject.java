// Stand-in: tgtools JSON object, hands on to org.json.
package tgtools.json;

public class JSONObject {
	private final org.json.JSONObject m_Json;

	public JSONObject(String p_Text) throws JSONException {
		try {
			m_Json = new org.json.JSONObject(p_Text);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public String getString(String p_Key) throws JSONException {
		try {
			return m_Json.getString(p_Key);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}

	public JSONArray getJSONArray(String p_Key) throws JSONException {
		try {
			return new JSONArray(m_Json.getJSONArray(p_Key));
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}
}
