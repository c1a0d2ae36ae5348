package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): told when the store's setup has finished.
 */
public interface OnIabSetupFinishedListener {
	void onIabSetupFinished( IabResult result );
}
