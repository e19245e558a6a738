package adcore;

/**
 * Stand-in for an ad SDK operation's state (a type only here).
 */
public class OperationState {
}
