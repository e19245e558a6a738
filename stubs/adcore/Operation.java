package adcore;

/**
 * Stand-in for an ad SDK operation (a type only here).
 */
public class Operation {
}
