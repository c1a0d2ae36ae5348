package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): told when an inventory query has finished.
 */
public interface QueryInventoryFinishedListener {
	void onQueryInventoryFinished( IabResult result, Inventory inventory );
}
