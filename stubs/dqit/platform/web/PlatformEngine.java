// Stand-in: dqit platform data dictionary, table: stubs/data_dictionary.sql.
package dqit.platform.web;

import java.sql.*;
import java.util.*;

import tgtools.db.DataBaseFactory;

public class PlatformEngine {
	public static PlatformEngine getDataDictionaryBll() {
		return new PlatformEngine();
	}

	public Map<String, String> getCacheData(String p_Type) throws SQLException {
		Map<String, String> map = new LinkedHashMap<>();
		PreparedStatement st = DataBaseFactory.getDefault().prepareStatement("SELECT DD_KEY, DD_VALUE FROM DATA_DICTIONARY WHERE DD_TYPE = ?");
		st.setString(1, p_Type);
		ResultSet rs = st.executeQuery();
		while (rs.next()) {
			map.put(rs.getString(1), rs.getString(2));
		}
		st.close();
		return map;
	}
}
