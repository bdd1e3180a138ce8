// Stand-in: tgtools task library database set-up; nothing here reads it.
package tgtools.tasklibrary.util;

public class DBHelper {
	public static void init(Object p_Config) {
	}
}
