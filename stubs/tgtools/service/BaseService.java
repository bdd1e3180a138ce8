// Stand-in: tgtools service base; the platform's scheduler is not rebuilt.
package tgtools.service;

import java.util.Date;

import tgtools.tasks.TaskContext;

public abstract class BaseService {
	public abstract String getName();

	protected abstract int getInterval();

	protected abstract Date getEndTime();

	public abstract void run(TaskContext p_Context);
}
