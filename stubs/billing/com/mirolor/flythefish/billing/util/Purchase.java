package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): one paid purchase of a SKU.
 */
public class Purchase {
	/** The state of a purchase that was paid for; the store makes no other kind. */
	public static final int PURCHASED = 0;

	final String sku;

	Purchase( String sku ) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}

	public int getPurchaseState() {
		// Always 0 here; Google Play also reports 1 for a cancelled and 2 for a refunded purchase.
		return PURCHASED;
	}
}
