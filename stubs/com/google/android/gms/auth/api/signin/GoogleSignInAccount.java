package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Play services' sign-in account (a type only here; sign-in is not rebuilt).
 */
public final class GoogleSignInAccount {
}
