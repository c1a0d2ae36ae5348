package com.google.android.gms.common.api;

/**
 * Stand-in for the Google Play services client: only its callback types, which the decompiled
 * builder (com.google.android.gms.appinvite.a_2) passes on.
 */
public interface GoogleApiClient {
	/** Told when the client connects. */
	interface ConnectionCallbacks {
	}

	/** Told when the client fails to connect. */
	interface OnConnectionFailedListener {
	}
}
