package adcore;

/**
 * Stand-in for an ad SDK operation's result (a type only here).
 */
public class OperationResult {
}
