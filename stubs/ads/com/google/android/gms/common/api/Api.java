package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zze;

/**
 * Stand-in for the Google Play services API description, with the letter names that the decompiled
 * builder (com.google.android.gms.appinvite.a_2) implements.
 */
public final class Api {
	/** Builds an API's client. */
	public interface zza<C, O extends ApiOptions> {
		/** Makes the client. */
		C a(Context context, Looper looper, zze settings, O options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener);

		/** The client's priority. */
		int a();
	}

	/** Options an API is built with. */
	public interface ApiOptions {
		/** An API that takes no options. */
		final class NoOptions implements ApiOptions {
		}
	}
}
