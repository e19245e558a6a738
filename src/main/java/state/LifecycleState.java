package state;

/**
 * ordinal() follows declaration order, so inserting a constant shifts the ordinals after it.
 */
public enum LifecycleState {
    DEFAULT,
    CHILD_BACK_PRESSED
}
