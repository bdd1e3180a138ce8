/*
 * Moves files between directories as set in the data dictionary category "MoveFileService". Each
 * non-empty value is a JSON object with source, targe and names, and becomes a MoveDirTask run
 * with the shared context. The given ConfigInfo initializes DBHelper and is stored in the context
 * under "config" before any move runs. Errors are logged, not thrown.
 */
package binfo.movefileservice.tasks;

import binfo.config.config.ConfigInfo;
import binfo.config.config.config;

import dqit.platform.web.PlatformEngine;

import java.util.Map;

import tgtools.json.JSONArray;
import tgtools.json.JSONException;
import tgtools.json.JSONObject;
import tgtools.tasklibrary.tasks.MoveDirTask;
import tgtools.tasklibrary.util.DBHelper;
import tgtools.tasklibrary.util.LogHelper;
import tgtools.tasks.Task;
import tgtools.tasks.TaskContext;
import tgtools.util.StringUtil;

/**
 * <p>
 * Title: 解析文件
 * </p>
 * <p>
 * Description: 按字典表配置移动文件
 * </p>
 */
public class AnalysisAllFileTask extends Task {

	private ConfigInfo m_Config;

	public AnalysisAllFileTask(ConfigInfo p_Config) {
		this.m_Config = p_Config;
	}

	@Override
	protected boolean canCancel() {
		// Returns false, so the task cannot be cancelled.
		return false;
	}

	/**
	 * <p>
	 * 实现Run方法，在此处实现任务逻辑代码
	 * </p>
	 *
	 * @param p_Param 任务上下文
	 */
	@Override
	public void run(TaskContext p_Param) {
		try {
			dowork(p_Param);
		} catch (Exception e) {
			LogHelper.error("服务运行出错", e);
		}
	}

	private void dowork(TaskContext p_Param) {
		// A null context is replaced so that the put and the sub-task runs below have a context.
		if (null == p_Param) {
			p_Param = new TaskContext();
		}
		// Null when config.xml could not be read or parsed; in that case no files are moved.
		if (null == m_Config) {
			LogHelper.error("解析配置文件出错", new Exception("找不到配置文件，请检查目录：" + config.base_path));
			return;
		}
		DBHelper.init(m_Config);

		p_Param.put("config", m_Config);

		try {
			Map<String, String> map = PlatformEngine.getDataDictionaryBll().getCacheData("MoveFileService");
			// A JSONException skips only its own entry, while any other exception ends the whole
			// loop through the outer catch.
			for (String jsonstr : map.values()) {
				if (!StringUtil.isNullOrEmpty(jsonstr)) {
					try {
						JSONObject json = new JSONObject(jsonstr);
						MoveDirTask task = new MoveDirTask(json.getString("source"), json.getString("targe"), false,
								parseStrings(json.getJSONArray("names")),
								true);
						task.run(p_Param);
					} catch (JSONException e) {
						LogHelper.error("处理移动文件配置时出错；原因：" + e.getMessage(), e);
					}
				}
			}
		} catch (Exception ex) {
			LogHelper.error("处理字典表配置数据时出错；原因：" + ex.getMessage(), ex);
		}
		LogHelper.info("任务结束");
	}

	private String[] parseStrings(JSONArray json) {
		// The output length always matches the array length; for example ["a","b"] gives
		// {"a","b"}, and an empty array gives a zero-length array.
		if (json.length() > 0) {
			String[] values = new String[json.length()];
			for (int i = 0; i < values.length; i++) {
				String value = null;
				try {
					value = json.getString(i);
				} catch (JSONException e) {
					// unreadable entries become empty strings below
				}
				values[i] = StringUtil.isNullOrEmpty(value) ? "" : value;
			}
			return values;
		} else {
			return new String[0];
		}
	}
}
