package com.google.android.gms.common.api;

/**
 * Stand-in for a Play services OAuth scope (a type only here).
 */
public final class Scope {
}
