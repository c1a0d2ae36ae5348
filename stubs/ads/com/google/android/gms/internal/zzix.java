package com.google.android.gms.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zze;

/**
 * Stand-in for the App Invite service's client, which the decompiled builder
 * (com.google.android.gms.appinvite.a_2) makes. Nothing connects it.
 */
public class zzix {
	public zzix(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener, zze settings) {
	}
}
