package com.google.android.gms.common.api;

/**
 * Stand-in for a Play services operation status (a type only here).
 */
public final class Status {
}
