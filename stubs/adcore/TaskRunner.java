package adcore;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ad SDK's task runner: its executor, and whether it has finished.
 */
public class TaskRunner {
    public final Executor executor;
    public volatile boolean finished;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public static void finish(TaskRunner runner) {
        runner.finished = true;
    }
}
