package adcore;

/**
 * Stand-in for the ad SDK's sign-in callback store (a type only here).
 */
public class CallbackStore {
}
