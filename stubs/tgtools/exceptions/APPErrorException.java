// Stand-in: tgtools error.
package tgtools.exceptions;

public class APPErrorException extends Exception {
	public APPErrorException(Throwable p_Cause) {
		super(p_Cause);
	}
}
