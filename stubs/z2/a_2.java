package z2;

/**
 * Stand-in for an ad SDK item handed to the SDK's registry.
 */
public class a_2 {
}
