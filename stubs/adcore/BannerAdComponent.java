package adcore;

/**
 * Stand-in for an ad SDK banner ad component.
 */
public interface BannerAdComponent {
}
