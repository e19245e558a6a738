package tasks;

/**
 * Stand-in for the ad SDK's pending task (a type only here).
 */
public class PendingTask {
}
