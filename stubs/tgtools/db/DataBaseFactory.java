// Stand-in: tgtools database registry, one JDBC connection.
package tgtools.db;

import java.sql.*;

import tgtools.exceptions.APPErrorException;

public class DataBaseFactory {
	private static Connection m_Default;

	public static Connection getDefault() {
		return m_Default;
	}

	public static void add(String p_Type, Object[] p_Params) throws APPErrorException {
		try {
			m_Default = DriverManager.getConnection((String) p_Params[0], (String) p_Params[1], (String) p_Params[2]);
		} catch (SQLException e) {
			throw new APPErrorException(e);
		}
	}
}
