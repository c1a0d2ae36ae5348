package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

/**
 * Stand-in for Google Mobile Ads: an adapter that requests banners from another ad network, with
 * the letter names that the decompiled adapter (com.google.a.a.a_2) implements.
 */
public interface MediationBannerAdapter {
	/** Destroys the banner. */
	void a();

	/** Pauses the banner. */
	void b();

	/** Resumes the banner. */
	void c();

	/** Requests a banner; the server parameters come first, the extras last. */
	void a(Context context, MediationBannerListener listener, Bundle serverParameters, AdSize adSize, MediationAdRequest request, Bundle extras);

	/** The banner view. */
	View d();
}
