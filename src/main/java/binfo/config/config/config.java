/*
 * Holds static paths shared across the program; each stays null until something assigns it.
 */
package binfo.config.config;

public class config {
	/** 服务路径 */
	public static String base_path;
	/** ftp文件路径 */
	public static String ftp_backpath;
	/** 配置文件路径 */
	public static String config_path;
}
