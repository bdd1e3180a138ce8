// Stand-in: tgtools log, printed.
package tgtools.tasklibrary.util;

public class LogHelper {
	public static void init(String p_Name) {
	}

	public static void info(String p_Message) {
		System.out.println(p_Message);
	}

	public static void error(String p_Message, Throwable p_Error) {
		System.err.println(p_Message);
		p_Error.printStackTrace();
	}
}
