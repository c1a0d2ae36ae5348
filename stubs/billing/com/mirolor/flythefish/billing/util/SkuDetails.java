package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): what the store tells of a SKU it sells.
 */
public class SkuDetails {
	final String price;

	SkuDetails( String price ) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}
}
