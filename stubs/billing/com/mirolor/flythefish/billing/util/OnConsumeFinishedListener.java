package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): told when a consume has finished.
 */
public interface OnConsumeFinishedListener {
	void onConsumeFinished( Purchase purchase, IabResult result );
}
