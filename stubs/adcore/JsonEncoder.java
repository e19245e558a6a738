package adcore;

/**
 * Stand-in for the ad SDK's JSON encoder (a type only here).
 */
public interface JsonEncoder {
}
