// Stand-in: tgtools task context, named values.
package tgtools.tasks;

import java.util.HashMap;

public class TaskContext extends HashMap<String, Object> {
}
