package tasks;

/**
 * Stand-in for the ad SDK's task listener: told when a task is removed.
 */
public interface CompletionListener {
    void onRemoved(PendingTask task);
}
