/*
 * Plugs Chartboost interstitials into AdMob mediation as a custom event. A request stores AdMob's
 * listener in a static field. It then either reports a load at once, when the "Default" location
 * is already cached, or starts caching and leaves the outcome to CustomChartboostDelegate, which
 * reports through that same field. Showing plays the cached ad, or reports a failure when nothing
 * is cached.
 */
package com.mirolor.flythefish.advertising;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class ChartboostAdapter implements CustomEventInterstitial {
    
	
    /**
     * Shared with CustomChartboostDelegate. It is null until the first requestInterstitialAd, and
     * each later request replaces it.
     */
    public static CustomEventInterstitialListener mListener;
    public final static String ChartBoostCustomEventTag = "ChartBoostCustomEvent";

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        
    	//Keep reference to listener to send ad events
        mListener = listener;
        if (Chartboost.hasInterstitial("Default"))
        {
        	Log.v(ChartBoostCustomEventTag,"Interstitial already cached");
            mListener.onAdLoaded();
        }
        else
        {
        	Log.v(ChartBoostCustomEventTag,"Caching interstitial ad" );
            Chartboost.cacheInterstitial("Default");
        }
    }

    @Override
    public void showInterstitial() {
        if (Chartboost.hasInterstitial("Default"))
        {
            Chartboost.showInterstitial("Default");
        }
        else
        {
        	Log.v(ChartBoostCustomEventTag,"FAILED TO SHOW CHARTBOOST, CACHE NOT FULL");

            // A show with nothing cached is reported to AdMob as a failed load with the
            // internal-error code.
            mListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
            
        }
    }

    @Override
    public void onDestroy() {
        // unused
    }

    @Override
    public void onPause() {
        // unused
    }

    @Override
    public void onResume() {
        // unused
    }

    /**
     * Static so Adverts.showMoreGames can call it without an adapter instance.
     */
    public static void showMoreApps(){
    		Chartboost.showMoreApps("Default");
    }
    

}
