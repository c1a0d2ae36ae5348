package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Chartboost SDK. Caching succeeds at once; a cached interstitial shows and
 * closes at once, and a cached rewarded video plays to completion. The delegate hears of each.
 */
public class Chartboost {

	private static ChartboostDelegate delegate;
	private static final Set<String> cachedInterstitials = new HashSet<>();
	private static final Set<String> cachedRewardedVideos = new HashSet<>();

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		System.out.println("Chartboost: started");
	}

	/**
	 * The level is ignored here, while the Chartboost SDK uses it to set how much it logs.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	// The SDK follows the activity's lifecycle; nothing here outlives a call.
	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	/**
	 * Nothing stays on screen here, so back is never taken by an ad.
	 */
	public static boolean onBackPressed() {
		return false;
	}

	public static void cacheInterstitial(String location) {
		cachedInterstitials.add(location);
		// The Chartboost SDK fetches over the network and reports didCacheInterstitial or
		// didFailToLoadInterstitial later; here caching succeeds before this returns.
		if (delegate != null) delegate.didCacheInterstitial(location);
	}

	public static boolean hasInterstitial(String location) {
		return cachedInterstitials.contains(location);
	}

	public static void showInterstitial(String location) {
		if (cachedInterstitials.remove(location)) {
			System.out.println("Chartboost: interstitial " + location + " shown and closed");
			if (delegate != null) delegate.didCloseInterstitial(location);
		}
	}

	public static void cacheRewardedVideo(String location) {
		cachedRewardedVideos.add(location);
	}

	public static void showRewardedVideo(String location) {
		if (cachedRewardedVideos.remove(location)) {
			System.out.println("Chartboost: rewarded video " + location + " played to completion");
			if (delegate != null) {
				delegate.didCompleteRewardedVideo(location, 1);
				delegate.didCloseRewardedVideo(location);
			}
		} else {
			System.out.println("Chartboost: no rewarded video cached for " + location);
		}
	}

	public static void showMoreApps(String location) {
		System.out.println("Chartboost: more apps " + location);
	}
}
