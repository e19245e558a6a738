package adcore;

/**
 * Stand-in for an ad SDK operation's settings (a type only here).
 */
public class OperationConfig {
}
