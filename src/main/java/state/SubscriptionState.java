package state;

/**
 * ordinal() follows declaration order; UNDEFINED is declared first.
 */
public enum SubscriptionState {
    UNDEFINED,
    ACTIVE
}
