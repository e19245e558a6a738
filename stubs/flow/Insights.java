package flow;

/**
 * Stand-in for the ad SDK's insights (a type only here).
 */
public class Insights {
}
