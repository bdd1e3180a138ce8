// Stand-in: tgtools web platform; the server path is the working folder.
package tgtools.web.platform;

import java.io.File;

public class Platform {
	public static String getServerPath() {
		return new File("").getAbsolutePath() + File.separator;
	}
}
