/*
 * Runs as a scheduled service that sets the shared static paths in config from the service entry
 * held in the task context. It then reads ConfigInfo from config/config.xml under the base path
 * and passes it to AnalysisAllFileTask. getConfigInfo builds its path from config.base_path, so
 * the paths must be assigned before it is called. main offers a standalone run: it registers a
 * default database if none exists, initializes the cache and sets the paths from system properties
 * before running the same task.
 */
package binfo.movefileservice.runner;

import binfo.config.config.ConfigInfo;
import binfo.config.config.config;
import binfo.movefileservice.tasks.AnalysisAllFileTask;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import tgtools.cache.CacheFactory;
import tgtools.db.DataBaseFactory;
import tgtools.exceptions.APPErrorException;
import tgtools.service.BaseService;
import tgtools.tasklibrary.util.LogHelper;
import tgtools.tasks.TaskContext;
import tgtools.util.DateUtil;
import tgtools.util.FileUtil;
import tgtools.util.XmlSerialize;
import tgtools.web.platform.Platform;
import tgtools.web.services.ServicesEntity;

/**
 * <p>
 * Title: 移动文件服务
 * </p>
 * <p>
 * Description: 移动文件服务
 * </p>
 */
public class MoveFileService extends BaseService {
	/**
	 * Service entry taken from the context key "info"; its PATH is appended to the server path to
	 * form the base path.
	 */
	private ServicesEntity m_Info;

	@Override
	public String getName() {
		return "MoveFileService";
	}

	@Override
	protected int getInterval() {
		// Interval in milliseconds: 1000 * 60 = 60000, so one minute between runs.
		return 1000 * 60;
	}

	@Override
	protected Date getEndTime() {
		// The maximum date is used as the end time, so the service has no end.
		return DateUtil.getMaxDate();
	}

	@Override
	public void run(TaskContext taskContext) {
		LogHelper.init(getName());
		try {
			// If "info" is absent or is not a ServicesEntity, the config paths keep their earlier
			// values, and config loading below still uses them.
			Object obj = taskContext.get("info");
			if (null != obj) {
				if (obj instanceof ServicesEntity) {
					m_Info = (ServicesEntity) obj;
					// Example: server path "/srv" and PATH "/svc" give base "/srv/svc", ftp
					// "/srv/svc/file/" and config "/srv/svc/config/".
					config.base_path = Platform.getServerPath() + m_Info.getPATH();
					/** ftp文件路径 */
					config.ftp_backpath = config.base_path + "/file/";
					/** 配置文件路径 */
					config.config_path = config.base_path + "/config/";

					LogHelper.info(config.base_path + ";" + config.ftp_backpath + ";" + config.config_path);

					LogHelper.info("服务路径：" + config.base_path);
					LogHelper.info("ftp路径：" + config.ftp_backpath);
					LogHelper.info("config路径：" + config.config_path);
				}
			}
		} catch (Exception ee) {
			LogHelper.error("获取配置信息出错", ee);
		}

		// Runs even when path setup failed; a null result is handled inside the task, which logs
		// the error and returns.
		ConfigInfo m_Config = getConfigInfo();
		try {
			AnalysisAllFileTask task = new AnalysisAllFileTask(m_Config);
			task.run(new TaskContext());
			LogHelper.info("测试结束");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p>
	 * 获取配置信息
	 * </p>
	 *
	 * @return 解析得到的配置，失败时为 null
	 */
	private static ConfigInfo getConfigInfo() {
		try {
			XmlSerialize xe = new XmlSerialize();
			String path = config.base_path + "/config/config.xml";
			// Maps the root element "Config" onto ConfigInfo; a null result or any other type
			// returns null.
			Object obj = xe.deserialize(FileUtil.readFile(path), "Config", ConfigInfo.class);
			if (null == obj) {
				return null;
			} else if (obj instanceof ConfigInfo) {
				return (ConfigInfo) obj;
			} else {
				return null;
			}
		} catch (Exception e) {
			LogHelper.error("解析配置文件出错", e);
			return null;
		}
	}

	public static void main(String[] args) throws MalformedURLException {
		try {
			// A database is registered only when no default exists, so an existing default is
			// kept.
			if (null == DataBaseFactory.getDefault()) {
				DataBaseFactory.add("DM", new Object[] { System.getProperty("db_url", "jdbc:dm://192.168.88.128:5235"), "BQ_SYS", "<password>" });
			}
		} catch (APPErrorException e) {
			e.printStackTrace();
		}

		CacheFactory.init(new URL("file:///" + "C:\\Works\\DQ\\jsecjgwork\\EmptyProject\\WebContent\\WEB-INF\\ehcache.xml"));
		// The system property base_path overrides the default, and it must be set before
		// getConfigInfo reads config.xml.
		config.base_path = System.getProperty("base_path", "C:\\Works\\DQ\\javademos\\MoveFileService");
		config.config_path = config.base_path + "/config/";

		config.ftp_backpath = config.base_path + "/file/";


		ConfigInfo m_Config = getConfigInfo();
		try {
			AnalysisAllFileTask task = new AnalysisAllFileTask(m_Config);
			task.run(new TaskContext());
			LogHelper.info("测试结束");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
