package adcore;

/**
 * Stand-in for the ad SDK's holder of a component's value provider.
 */
public class ComponentHolder {
    public final ValueProvider provider;

    public ComponentHolder(ValueProvider provider) {
        this.provider = provider;
    }
}
