package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' interstitial: a load succeeds at once, and a loaded interstitial
 * shows and closes at once.
 */
public class InterstitialAd {

	private String adUnitId;
	private AdListener adListener;
	private boolean loaded = false;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		System.out.println("Ads: interstitial " + adUnitId + " loaded");
		if (adListener != null) adListener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded) return;
		loaded = false;
		System.out.println("Ads: interstitial " + adUnitId + " shown and closed");
		// Only onAdClosed is called; Google Mobile Ads calls onAdOpened first, when the ad covers
		// the screen.
		if (adListener != null) adListener.onAdClosed();
	}

	// The letter names that the decompiled adapter (com.google.a.a.a_2) calls.
	public void a(String adUnitId) {
		setAdUnitId(adUnitId);
	}

	public void a(AdListener adListener) {
		setAdListener(adListener);
	}

	public void a(AdRequest request) {
		loadAd(request);
	}

	public void b() {
		show();
	}
}
