/*
 * Tests MoveFileService against an in-memory H2 data dictionary. Each test builds a source folder
 * holding a.txt and b.txt and stores a move rule under type MoveFileService. It then starts the
 * service through main or run and checks which files reached the target folder.
 */
package binfo.movefileservice.runner;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import tgtools.db.DataBaseFactory;
import tgtools.tasks.TaskContext;
import tgtools.web.services.ServicesEntity;

public class MoveFileServiceTest {
	@BeforeClass
	public static void database() throws Exception {
		// One in-memory H2 connection is shared by every test; its database lives as long as that
		// connection stays open.
		DataBaseFactory.add("H2", new Object[] { "jdbc:h2:mem:d", "sa", "" });
	}

	private static String folder(String p_Dir, String p_Names, String p_First) throws Exception {
		new File(p_Dir + "/source").mkdirs();
		new File(p_Dir + "/source/a.txt").createNewFile();
		new File(p_Dir + "/source/b.txt").createNewFile();
		// DELETE runs after RUNSCRIPT so rows from an earlier test do not carry over. Key 1 gets
		// p_First and key 2 gets the rule, with p_Names pasted in as raw JSON, so p_Dir must
		// contain no quote.
		DataBaseFactory.getDefault().createStatement().execute("RUNSCRIPT FROM 'stubs/data_dictionary.sql'; DELETE FROM DATA_DICTIONARY; INSERT INTO DATA_DICTIONARY VALUES ('MoveFileService', 1, '"
				+ p_First + "'), ('MoveFileService', 2, '{\"source\": \"" + p_Dir + "/source\", \"targe\": \"" + p_Dir + "/target\", \"names\": " + p_Names + "}')");
		return p_Dir;
	}

	@Test
	public void mainMovesListedFilesAndSkipsMalformedEntry() throws Exception {
		// Row 1 is not valid JSON, so the service is expected to skip it and still apply row 2,
		// moving only a.txt.
		String dir = folder("target/main", "[\"a.txt\"]", "{not json");
		// Set before each main call, since system properties persist across tests in one JVM.
		System.setProperty("base_path", ".");
		MoveFileService.main(null);
		assertTrue(new File(dir + "/target/a.txt").exists() && new File(dir + "/source/b.txt").exists() && !new File(dir + "/target/b.txt").exists());
	}

	@Test
	public void runMovesEveryFileWhenNamesAreEmpty() throws Exception {
		// An empty names list is expected to move every file in the source folder.
		String dir = folder("target/run", "[]", "");
		new File(dir + "/config").mkdirs();
		// A bare Config root is enough; run is expected to find it under the PATH of the "info"
		// entry in the context.
		Files.write(Paths.get(dir + "/config/config.xml"), "<Config/>".getBytes());
		ServicesEntity info = new ServicesEntity();
		info.setPATH(dir);
		TaskContext context = new TaskContext();
		context.put("info", info);
		new MoveFileService().run(context);
		assertTrue(new File(dir + "/target/a.txt").exists() && new File(dir + "/target/b.txt").exists());
	}

	@Test
	public void nothingMovesWithoutConfigFile() throws Exception {
		String dir = folder("target/none", "[]", "");
		System.setProperty("base_path", dir);
		MoveFileService.main(null);
		// With no config/config.xml under base_path, the target folder is expected never to be
		// created.
		assertTrue(!new File(dir + "/target").exists());
	}
}
