package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;

/**
 * Stand-in for Google Mobile Ads' custom interstitial event, which a mediation adapter implements.
 */
public interface CustomEventInterstitial {

	void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter,
			MediationAdRequest mediationAdRequest, Bundle customEventExtras);

	void showInterstitial();

	void onDestroy();

	void onPause();

	void onResume();
}
