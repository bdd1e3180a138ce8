// Stand-in: tgtools JSON array, hands on to org.json.
package tgtools.json;

public class JSONArray {
	private final org.json.JSONArray m_Json;

	JSONArray(org.json.JSONArray p_Json) {
		m_Json = p_Json;
	}

	public int length() {
		return m_Json.length();
	}

	public String getString(int p_Index) throws JSONException {
		try {
			return m_Json.getString(p_Index);
		} catch (org.json.JSONException e) {
			throw new JSONException(e);
		}
	}
}
