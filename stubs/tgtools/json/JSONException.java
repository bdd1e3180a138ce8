// Stand-in: tgtools JSON error, checked.
package tgtools.json;

public class JSONException extends Exception {
	public JSONException(Throwable p_Cause) {
		super(p_Cause);
	}
}
