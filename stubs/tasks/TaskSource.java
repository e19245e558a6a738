package tasks;

/**
 * Stand-in for a source of the ad SDK's tasks.
 */
public class TaskSource {
}
