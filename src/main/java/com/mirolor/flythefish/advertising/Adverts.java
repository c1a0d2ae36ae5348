package com.mirolor.flythefish.advertising;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;
import com.mirolor.flythefish.GameActivity;
import com.mirolor.flythefish.engine.GameEngine;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Adverts {
	
	/**
	 * Manages banner, interstitial and Chartboost reward video ads
	 */
	
	//banner add object
	AdView banner;
	//Intersitial add object
	InterstitialAd interstitial;
	//chartboost deleage for interstitial add
	CustomChartboostDelegate customCBDelegate;
	
	//listener for completed reward videos
	private VideoCompleteListener videoCompleteListener;
		
	//string to hold the chartboost app assigned id
	private final String ChartBoost_app_ID = "YOUR_CHARTBOOST_APP_ID";
	
	//String to hold the chartboost app assigned signature
	private final String ChartBoost_Signature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	//boolean to identify whether an inter has been requested yet
	boolean interstitialRequested = false;
	
	//switch for which reward type the user will get: 1 = refill, 0 = shield
	private int rewardType = 0;
	
	//reference to the main engine
	GameEngine engine = GameEngine.getInstance();
	//reference to the main activity
	GameActivity activity;
	//boolean to enable/disable ads
	private boolean adsEnabled = true;
	//tutorial is enabled for banners
	public boolean tutorialEnabled = false;
	
	/**
	 * The activity must be set before createBannerAd and createChartBoost use it.
	 */
	public Adverts(){
		
		activity = engine.activity;
		
		//dont show in tutorial
		adsEnabled = engine.game.isAds();
		// Read once here. showBannerAd checks only this field, so a later tutorial change takes
		// effect only by setting it directly.
		tutorialEnabled = engine.game.isTutorial();
		
		//create intersitital object 
		interstitial = new InterstitialAd(engine.context);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		
		//create listener for when currently showing intersitial closes
		interstitial.setAdListener(new AdListener(){
			@Override
			public void onAdClosed(){
				
				//delegate back to engine if required
				if(interstitialCloseListener != null){
					
					System.out.println("Ad CLosed called!");
					// Does nothing until setInterstitialCloseListener has been called.
					interstitialCloseListener.onAdClosed();
				}
			
			}	
		});
		
		createBannerAd();
		createChartBoost();
		
		//request interstitial
		requestNewInterstitial();
	}
	
	/**
	 * create the banner object
	 */
	private void createBannerAd(){
	
		banner = new AdView(activity);
        banner.setAdSize(AdSize.a);
        banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        
        
		final RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 
        		RelativeLayout.LayoutParams.WRAP_CONTENT);
        
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
        //only add the banner once it as loaded
        banner.setAdListener(new AdListener(){
            
        	@Override
            public void onAdLoaded(){
        		// Adding the view only after the first load keeps an empty banner out of the
        		// layout.
        		activity.layout.addView(banner, params);
        		// Removing the listener stops later loads from adding the same view a second time,
        		// which the layout would reject because the view already has a parent.
        		banner.setAdListener(null);
        	}
        });
      
        
        loadBannerAd();
        // The banner is hidden right after the load request, so it loads in the background and
        // appears only when showBannerAd is called.
        banner.setVisibility(View.GONE);
		
	}
	
	/**
	 * Create and startup chartboost
	 */
	private void createChartBoost(){
		
		// Chartboost must be started before the delegate and lifecycle calls below.
		Chartboost.startWithAppId(activity, ChartBoost_app_ID, ChartBoost_Signature);
		Chartboost.setLoggingLevel(CBLogging.Level.NONE);

		customCBDelegate = new CustomChartboostDelegate();
		Chartboost.setDelegate(customCBDelegate);

		Chartboost.onCreate(activity);
		
	}
	
	/**
	 * Delegate activating reward video to the on main thread
	 */
	private void showRewardedVideo(){
		
		((Activity) engine.context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The ad SDK calls are posted to the UI thread because they create and show views,
				// which must happen on the main thread.
				Chartboost.showRewardedVideo("Default");
			}
		});
	}
	
	/**
	 * Caches a reward video
	 */
	public void cacheRewardVideo(){
		
		((Activity) engine.context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Chartboost.cacheRewardedVideo("Default");
			}
		});
	}

	
	/**
	 * Delegate back to the engine for rewarding the user
	 */
	public void delegateRewardVideoComplete(){
		
		if(engine.ads.videoCompleteListener != null){
			// rewardType is whatever the last showRefillRewardVideo or showShieldRewardVideo set.
			videoCompleteListener.onVideoRewardComplete(rewardType);

		}
		
	}
	
	/**
	 * Interface for reward video event complete
	 *
	 */
	public interface VideoCompleteListener{
		/**
		 * Method to delegate that a reward video has been completed
		 */
		public void onVideoRewardComplete(int rewardType);
	}
	
	/**
	 * Update the engines code with the current rewarded video completion
	 * @param completeListener
	 */
	public void setVideoCompleteListener(VideoCompleteListener completeListener){
		videoCompleteListener = completeListener;
	}
	
	/**
	 * Interface for interstitial close action
	 *
	 */
	public interface InterstitialCloseListener{
		/**
		 * Method to delegate that an interstitial ad has been closed
		 */
		public void onAdClosed();
	}
	
	//interstitial close listener
	InterstitialCloseListener interstitialCloseListener;

	
	/**
	 * Set the listener notified when an interstitial ad closes
	 * @param closeListener
	 */
	public void setInterstitialCloseListener(InterstitialCloseListener closeListener){
		interstitialCloseListener = closeListener;
	}
	
	
	public void disableAds(){
		
		adsEnabled = false;
		// Stored in the game state, so an Adverts created later reads ads as disabled in its
		// constructor.
		engine.game.setAds(false);
		
		hideBannerAd();
		
	}
	
	/**
	 * Hide the banner ad
	 */
	public void hideBannerAd(){
	
		((Activity) engine.context).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				banner.setVisibility(View.GONE);
			}
		});
	}
	
	/**
	 * Load and cache the banner ad
	 */
	public void loadBannerAd(){
		
		if(adsEnabled){
			
			((Activity) engine.context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					AdRequest adRequest= new AdRequest.Builder().build();
					banner.loadAd(adRequest);
			    }
			});
		}
	}
	
	// Lifecycle handling methods
	public void onBackPressed() {
		
		Chartboost.onBackPressed();
	}

	public void onDestroy() {
		
		Chartboost.onDestroy(activity);
		banner.destroy();
		
	}

	public void onPause() {
		
		Chartboost.onPause(activity);
		banner.pause();
	}

	public void onResume() {
		
		Chartboost.onResume(activity);
		banner.resume();
	}

	public void onStart() {
		
		Chartboost.onStart(activity);
		
		// Caching on start keeps a reward video ready before the player asks for one.
		cacheRewardVideo();
	}

	public void onStop() {
		
		Chartboost.onStop(activity);
	}
	

	/**
	 * Make a new interstitial request
	 */
	public void requestNewInterstitial(){
        
		if(adsEnabled){
			((GameActivity) engine.context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
		    		AdRequest adRequest= new AdRequest.Builder().build();
			    		interstitial.loadAd(adRequest);
			    }
			});
			
			// Set as soon as the load is posted, not when it finishes, so restarts do not queue
			// duplicate requests.
			interstitialRequested = true;
		}
	}

	
	/**
	 * Restart level and show intersitial if cached
	 */
	public void restartLevelShowInterstitial(){
		
		if(adsEnabled){
			engine.game.incrementLevelRestarts();	
			int timesRestarted = engine.game.getLevelRestarts();
			
			// Every fourth restart shows an interstitial. Counts 4, 8 and 12 show one; the others
			// only make sure a request is pending.
			if(timesRestarted % 4 == 0){
				showInterstitial();
			}else{
				// showInterstitial clears this flag even when no ad was ready, so the next restart
				// that is not a multiple of four asks for a new one.
				if(interstitialRequested == false){
					requestNewInterstitial();
				}
			}
		}
	}

	
	public void showBannerAd(){
		
		if(adsEnabled){
			if(tutorialEnabled == false){
				
				((Activity) engine.context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(banner.getVisibility() != View.VISIBLE){
							banner.setVisibility(View.VISIBLE);
						}
				    }
				});
			}
		}
	}

	
	/**
	 * Show an interstitial add and mark that the next one still needs to be requested
	 */
	public void showInterstitial(){
		
		//only show if ads are enabled
		if(adsEnabled){
			
			((GameActivity) engine.context).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					//only show if the inter has been loaded
					if(interstitial.isLoaded()){
						System.out.println("SHOW INTERSTITIAL");
						interstitial.show();
					}
				}
			});
			
			//tell the ad manager that the next interstital needs to be requested
			interstitialRequested = false;
			
		}
	}

	public void showMoreGames() {
		
		ChartboostAdapter.showMoreApps();
		
	}
	
	public void showRefillRewardVideo(){
		
		// Set before the video starts so the completion callback reports which reward to give.
		rewardType = 1;
		showRewardedVideo();
	}
	public void showShieldRewardVideo(){
		
		rewardType = 0;
		showRewardedVideo();
	}
}
