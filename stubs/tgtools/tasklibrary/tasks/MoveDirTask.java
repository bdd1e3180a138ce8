// Stand-in: tgtools task that moves a folder's files.
package tgtools.tasklibrary.tasks;

import java.io.IOException;
import java.nio.file.*;
import java.util.Arrays;

import tgtools.tasklibrary.util.LogHelper;
import tgtools.tasks.Task;
import tgtools.tasks.TaskContext;

public class MoveDirTask extends Task {
	private String m_Source, m_Target;
	private boolean m_IncludeSubDirs, m_Override;
	private String[] m_Names;

	public MoveDirTask(String p_Source, String p_Target, boolean p_IncludeSubDirs, String[] p_Names, boolean p_Override) {
		m_Source = p_Source;
		m_Target = p_Target;
		m_IncludeSubDirs = p_IncludeSubDirs;
		m_Names = p_Names;
		m_Override = p_Override;
	}

	@Override
	protected boolean canCancel() {
		return false;
	}

	@Override
	public void run(TaskContext p_Param) {
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(m_Source))) {
			Path target = Files.createDirectories(Paths.get(m_Target));
			for (Path file : files) {
				Path to = target.resolve(file.getFileName());
				if ((m_IncludeSubDirs || !Files.isDirectory(file)) && (m_Override || !Files.exists(to))
						&& (0 == m_Names.length || Arrays.asList(m_Names).contains(to.getFileName().toString()))) {
					Files.move(file, to, StandardCopyOption.REPLACE_EXISTING);
					LogHelper.info("移动文件：" + file + " -> " + to);
				}
			}
		} catch (IOException e) {
			LogHelper.error("移动文件出错：" + m_Source, e);
		}
	}
}
