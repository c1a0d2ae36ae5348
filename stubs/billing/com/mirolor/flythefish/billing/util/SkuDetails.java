package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): what the store tells of a SKU it sells.
 */
public class SkuDetails {
	final String sku;
	final String price;

	SkuDetails( String sku, String price ) {
		this.sku = sku;
		this.price = price;
	}

	public String getPrice() {
		return price;
	}
}
