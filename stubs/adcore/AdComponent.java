package adcore;

/**
 * Stand-in for an ad SDK ad component.
 */
public interface AdComponent {
}
