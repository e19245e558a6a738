package adcore;

/**
 * Stand-in for an ad SDK operation's data (a type only here).
 */
public class OperationData {
}
