package core;

/**
 * Thrown when a value matches none of the branches that handle it.
 */
public class NoMatchingBranchException extends RuntimeException {
}
