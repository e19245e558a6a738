package registry;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import tasks.TaskSource;

/**
 * Stand-in for the ad SDK's registry of task sources.
 */
public class SourceRegistry {
    public final Set<TaskSource> sources = new CopyOnWriteArraySet<>();
}
