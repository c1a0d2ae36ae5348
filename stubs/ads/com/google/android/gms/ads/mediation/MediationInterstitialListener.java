package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads: told of a mediated interstitial's events, with the letter names
 * that the decompiled listener adapter (com.google.a.a.c) calls.
 */
public interface MediationInterstitialListener {
	/** The interstitial loaded. */
	void a(MediationInterstitialAdapter adapter);

	/** The interstitial failed to load, with its error code. */
	void a(MediationInterstitialAdapter adapter, int errorCode);

	/** The interstitial opened. */
	void b(MediationInterstitialAdapter adapter);

	/** The interstitial closed. */
	void c(MediationInterstitialAdapter adapter);

	/** The interstitial left the application. */
	void d(MediationInterstitialAdapter adapter);

	/** The interstitial was clicked. */
	void e(MediationInterstitialAdapter adapter);
}
