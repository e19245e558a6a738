package accounts;

/**
 * Stand-in for Play services' account accessor (a type only here).
 */
public interface AccountAccessor {
}
