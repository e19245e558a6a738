package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' client settings (a type only here).
 */
public final class ClientSettings {
}
