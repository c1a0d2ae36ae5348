/*
 * Handles the answer to an inventory query on the BillingManager. On success it stores the
 * inventory there and turns ads off when a disable_ads purchase is owned. It also starts an
 * asynchronous consume for each owned pack SKU, and those results go to the manager's
 * consumeFinishedListener. On failure it only prints a message, and the previously stored
 * inventory is left as it was.
 */
package com.mirolor.flythefish.engine;

import com.mirolor.flythefish.billing.util.IabResult;
import com.mirolor.flythefish.billing.util.Inventory;
import com.mirolor.flythefish.billing.util.Purchase;
import com.mirolor.flythefish.billing.util.QueryInventoryFinishedListener;

class InventoryListener implements QueryInventoryFinishedListener{
	final BillingManager engine;
	InventoryListener( BillingManager engine ){
		this.engine = engine;
	}
	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
		// A null helper ends the call before anything is stored or consumed.
		if ( engine.iabHelper == null ) return;
        if ( result.isFailure() ) {
            System.out.println( "Failed Loading Inventory" );
        }
	    else {
	        engine.inventory = inventory;
	        // disable_ads is not consumed here, so it stays owned and ads are turned off again
	        // after every successful query.
	        Purchase purchase = inventory.getPurchase( "disable_ads" );
	        if ( purchase != null) {
	            engine.engine.ads.disableAds();
	            System.out.println( "Ads Previously Purchased: " + purchase.getSku() );
	        }
	        // Each pack is checked separately. Several owned packs each start their own consume,
	        // and a pack that is not owned is skipped.
	        purchase = inventory.getPurchase( "combo_pack" );
            if ( purchase != null) {
                engine.iabHelper.consumeAsync( purchase, engine.consumeFinishedListener );
                System.out.println( "Product Loaded: " + purchase.getSku() );
            }
	        purchase = inventory.getPurchase( "medium_shield_pack" );
            if ( purchase != null) {
                engine.iabHelper.consumeAsync( purchase, engine.consumeFinishedListener );
                System.out.println( "Product Loaded: " + purchase.getSku() );
            }
            purchase = inventory.getPurchase( "super_shield_pack" );
            if ( purchase != null) {
                engine.iabHelper.consumeAsync( purchase, engine.consumeFinishedListener );
                System.out.println( "Product Loaded: " + purchase.getSku() );
            }
            purchase = inventory.getPurchase( "medium_refill_pack" );
            if ( purchase != null) {
                engine.iabHelper.consumeAsync( purchase, engine.consumeFinishedListener );
                System.out.println( "Product Loaded: " + purchase.getSku() );
            }
            purchase = inventory.getPurchase( "super_refill_pack" );
            if ( purchase != null) {
                engine.iabHelper.consumeAsync( purchase, engine.consumeFinishedListener );
                System.out.println( "Product Loaded: " + purchase.getSku() );
            }
	    }
	}
}
