// Stand-in: tgtools file helper.
package tgtools.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;

public class FileUtil {
	public static String readFile(String p_Path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(p_Path)), StandardCharsets.UTF_8);
	}
}
