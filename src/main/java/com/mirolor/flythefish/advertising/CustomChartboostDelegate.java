/*
 * Receives Chartboost SDK callbacks and routes them two ways. Interstitial events for the mediated
 * ad go to the AdMob listener that ChartboostAdapter stored, so an adapter request must come
 * before them. A completed reward video goes to the engine's Adverts, which passes its own stored
 * reward type to the registered VideoCompleteListener.
 */
package com.mirolor.flythefish.advertising;

import android.util.Log;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdRequest;
import com.mirolor.flythefish.engine.GameEngine;

public class CustomChartboostDelegate extends ChartboostDelegate {
    
    private final String ChartBoostCustomEventTag = "ChartBoostCustomEvent";
    
    GameEngine engine = GameEngine.getInstance();

    @Override
    public void didDismissInterstitial (String location)
    {
        super.didDismissInterstitial(location);
        System.out.println("ChartboostDelegate didDismissInterstitial");
        ChartboostAdapter.mListener.onAdClosed();
    }

    @Override
    public void didCloseInterstitial(String location)
    {
        super.didCloseInterstitial(location);
        System.out.println("ChartboostDelegate didCloseInterstitial");
        ChartboostAdapter.mListener.onAdClosed();
    }

    @Override
    public void didClickInterstitial(String location)
    {
        super.didClickInterstitial(location);
        ChartboostAdapter.mListener.onAdClicked();
    }

    @Override
    public void didCacheInterstitial(String location)
    {
        super.didCacheInterstitial(location);
        // Completes a request that ChartboostAdapter left waiting because nothing was cached yet.
        ChartboostAdapter.mListener.onAdLoaded();
    }
    
    //send result to game
    @Override
    public void didCompleteRewardedVideo(String location, int reward) {	
    	System.out.println("VIDEO COMPLETED IN CB DELEGATE");
    	// The reward amount from Chartboost is not passed on. The reward depends on whether
    	// showRefillRewardVideo (1) or showShieldRewardVideo (0) ran last.
    	engine.ads.delegateRewardVideoComplete();
    }
    
    @Override
    public void didCloseRewardedVideo(String location) {
    	// Closing only logs; the reward path runs only from didCompleteRewardedVideo.
    	System.out.println("VIDEO CLOSED");
    }
    
    @Override
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
    {
        super.didFailToLoadInterstitial(location, error);
        int code = AdRequest.ERROR_CODE_INTERNAL_ERROR;
        // Translates Chartboost's impression error into AdMob's codes. No internet becomes a
        // network error, and no ad found or video unavailable becomes no fill. Any other error
        // becomes internal.
        switch (error)
        {
            case INTERNET_UNAVAILABLE:
                code = AdRequest.ERROR_CODE_NETWORK_ERROR;
                break;
            case NO_AD_FOUND:
            case VIDEO_UNAVAILABLE:
                code = AdRequest.ERROR_CODE_NO_FILL;
                break;
            case INTERNAL:
            default:
                code = AdRequest.ERROR_CODE_INTERNAL_ERROR;
                break;
        }
        ChartboostAdapter.mListener.onAdFailedToLoad(code);
        Log.v(ChartBoostCustomEventTag,"Failed to Load, Error: " + code);
    }
}
