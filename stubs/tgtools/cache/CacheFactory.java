// Stand-in: tgtools cache set-up; nothing here reads it.
package tgtools.cache;

import java.net.URL;

public class CacheFactory {
	public static void init(URL p_Config) {
	}
}
