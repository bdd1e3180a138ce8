// Stand-in: tgtools date helper.
package tgtools.util;

import java.util.Date;

public class DateUtil {
	public static Date getMaxDate() {
		return new Date(Long.MAX_VALUE);
	}
}
