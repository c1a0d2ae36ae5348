package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner: a plain View. A load succeeds at once and tells the
 * listener; the banner prints when it is shown or hidden.
 */
public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		System.out.println("Ads: banner " + adUnitId + " (" + adSize.width + "x" + adSize.height + ") loaded");
		// The listener hears before loadAd returns, while Google Mobile Ads calls it later on the
		// main thread, after a network fetch.
		if (adListener != null) adListener.onAdLoaded();
	}

	@Override
	public void setVisibility(int visibility) {
		if (visibility != getVisibility()) {
			System.out.println("Ads: banner " + (visibility == VISIBLE ? "shown" : "hidden"));
		}
		super.setVisibility(visibility);
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
		adListener = null;
	}

	// The letter names that the decompiled adapter (com.google.a.a.a_2) calls.
	public void a(AdRequest request) {
		loadAd(request);
	}

	public void a() {
		destroy();
	}

	public void b() {
		pause();
	}

	public void c() {
		resume();
	}
}
