package com.mirolor.flythefish.billing.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the in-app billing service (the store) and its helper. The store answers unpaid:
 * setup succeeds, nothing is owned, and every purchase fails as not paid. Only a test's own call to
 * recordPaidPurchaseForTest lets a purchase through. Listeners are told before each call returns.
 */
public class IabHelper {
	public static final int RESULT_OK = 0;
	/**
	 * In Google Play billing, response 1 means the user cancelled, and response 8 means the item
	 * is not owned.
	 */
	public static final int RESULT_NOT_PAID = 1;
	public static final int RESULT_NOT_OWNED = 8;

	/** The SKUs the store sells, with their prices. */
	static final Map<String, String> PRICES = new LinkedHashMap<>();
	static {
		// These prices are fixed strings. Google Play gives each SKU's price from its store
		// listing, formatted for the user's locale.
		PRICES.put( "disable_ads", "$0.99" );
		PRICES.put( "combo_pack", "$2.99" );
		PRICES.put( "medium_shield_pack", "$0.99" );
		PRICES.put( "super_shield_pack", "$1.99" );
		PRICES.put( "medium_refill_pack", "$0.99" );
		PRICES.put( "super_refill_pack", "$1.99" );
	}

	final Map<String, Purchase> owned = new HashMap<>();
	final List<String> paid = new ArrayList<>();

	public void startSetup( OnIabSetupFinishedListener listener ) {
		listener.onIabSetupFinished( new IabResult( RESULT_OK, "Setup successful" ) );
	}

	public void queryInventoryAsync( QueryInventoryFinishedListener listener ) {
		Inventory inventory = new Inventory();
		for ( Map.Entry<String, String> entry : PRICES.entrySet() ) {
			inventory.skuDetails.put( entry.getKey(), new SkuDetails( entry.getValue() ) );
		}
		inventory.purchases.putAll( owned );
		listener.onQueryInventoryFinished( new IabResult( RESULT_OK, "Inventory refreshed" ), inventory );
	}

	/** A purchase goes through only where a test has recorded it paid; each record pays once. */
	public void launchPurchaseFlow( String sku, OnIabPurchaseFinishedListener listener ) {
		if ( !paid.remove( sku ) ) {
			listener.onIabPurchaseFinished( new IabResult( RESULT_NOT_PAID, "Not paid: " + sku ), null );
			return;
		}
		Purchase purchase = new Purchase( sku );
		owned.put( sku, purchase );
		listener.onIabPurchaseFinished( new IabResult( RESULT_OK, "Purchase successful" ), purchase );
	}

	public void consumeAsync( Purchase purchase, OnConsumeFinishedListener listener ) {
		if ( owned.remove( purchase.getSku(), purchase ) ) {
			listener.onConsumeFinished( purchase, new IabResult( RESULT_OK, "Consumed: " + purchase.getSku() ) );
		} else {
			listener.onConsumeFinished( purchase, new IabResult( RESULT_NOT_OWNED, "Not owned: " + purchase.getSku() ) );
		}
	}

	/** For tests only: records one payment for the SKU, so that its next purchase goes through. */
	public void recordPaidPurchaseForTest( String sku ) {
		paid.add( sku );
	}
}
