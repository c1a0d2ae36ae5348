package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for Google Mobile Ads: the client's shared helper, under the letter names that the
 * decompiled adapter (com.google.a.a.a_2) calls. It names this device for a test ad request.
 */
public class zzk {
	static final zzk instance = new zzk();

	public static zzk a() {
		return instance;
	}

	/** This device's id, as a test ad request names it. */
	public String a(Context context) {
		// The raw Android id is returned here; Google Mobile Ads names a test device by the MD5
		// hash of it.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
