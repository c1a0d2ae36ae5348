package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads: told of a mediated banner's events, with the letter names that
 * the decompiled listener adapter (com.google.a.a.b) calls.
 */
public interface MediationBannerListener {
	/** The banner loaded. */
	void a(MediationBannerAdapter adapter);

	/** The banner failed to load, with its error code. */
	void a(MediationBannerAdapter adapter, int errorCode);

	/** The banner opened. */
	void b(MediationBannerAdapter adapter);

	/** The banner closed. */
	void c(MediationBannerAdapter adapter);

	/** The banner left the application. */
	void d(MediationBannerAdapter adapter);

	/** The banner was clicked. */
	void e(MediationBannerAdapter adapter);
}
