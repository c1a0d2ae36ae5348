package com.google.android.gms.ads.mediation.customevent;

/**
 * Stand-in for Google Mobile Ads' listener of a custom interstitial event.
 */
public interface CustomEventInterstitialListener {

	void onAdLoaded();

	void onAdFailedToLoad(int errorCode);

	void onAdClosed();

	/**
	 * The Google Mobile Ads listener also has onAdOpened and onAdLeftApplication, which are
	 * missing here.
	 */
	void onAdClicked();
}
