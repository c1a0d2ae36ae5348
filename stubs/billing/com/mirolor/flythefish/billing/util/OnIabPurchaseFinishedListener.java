package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): told when a purchase has finished. The
 * purchase is null when the result is a failure.
 */
public interface OnIabPurchaseFinishedListener {
	void onIabPurchaseFinished( IabResult result, Purchase purchase );
}
