package com.mirolor.flythefish.billing.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-app billing service (the store): the answer to an inventory query, the
 * purchases owned and the details of the SKUs the store sells.
 */
public class Inventory {
	final Map<String, Purchase> purchases = new HashMap<>();
	final Map<String, SkuDetails> skuDetails = new HashMap<>();

	/** The owned purchase of the SKU, or null. */
	public Purchase getPurchase( String sku ) {
		return purchases.get( sku );
	}

	/** The details of the SKU, or null for a SKU the store does not sell. */
	public SkuDetails getSkuDetails( String sku ) {
		return skuDetails.get( sku );
	}
}
