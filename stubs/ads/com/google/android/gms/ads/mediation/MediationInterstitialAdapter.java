package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads: an adapter that requests interstitials from another ad network,
 * with the letter names that the decompiled adapter (com.google.a.a.a_2) implements.
 */
public interface MediationInterstitialAdapter {
	/** Destroys the interstitial. */
	void a();

	/** Pauses. */
	void b();

	/** Resumes. */
	void c();

	/** Requests an interstitial; the server parameters come first, the extras last. */
	void a(Context context, MediationInterstitialListener listener, Bundle serverParameters, MediationAdRequest request, Bundle extras);

	/** Shows the loaded interstitial. */
	void e();
}
