package account;

/**
 * Stand-in for the ad SDK's sign-in handler (a type only here; sign-in is not rebuilt).
 */
public class SignInHandler {
}
