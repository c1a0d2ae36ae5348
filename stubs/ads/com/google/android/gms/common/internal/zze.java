package com.google.android.gms.common.internal;

/**
 * Stand-in for the Google Play services client settings, which the decompiled builder
 * (com.google.android.gms.appinvite.a_2) passes on.
 */
public class zze {
}
