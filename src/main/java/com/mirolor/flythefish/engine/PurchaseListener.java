/*
 * Reacts to a finished purchase flow. On success it grants the item that matches the purchased SKU
 * through the BillingManager and then queries the inventory again. A failed result prints a
 * message. An unknown SKU prints a message without granting anything or querying again.
 */
package com.mirolor.flythefish.engine;

import com.mirolor.flythefish.billing.util.IabResult;
import com.mirolor.flythefish.billing.util.OnIabPurchaseFinishedListener;
import com.mirolor.flythefish.billing.util.Purchase;

class PurchaseListener implements OnIabPurchaseFinishedListener {
    final BillingManager engine;
    PurchaseListener( BillingManager engine ) {
    	this.engine = engine;
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // With a null helper nothing is granted, even for a successful purchase.
        if ( engine.iabHelper == null ) return;
        if ( result.isFailure() ) {
            System.out.println( "Failed Making Purchase" );
        }
        else {
            // The purchase's SKU is read only after success has been confirmed.
            switch ( purchase.getSku() ) {
	            // The test SKU grants through grantSuperShieldDelegate, not grantSuperShield.
	            case "android.test.purchased":
	                engine.grantSuperShieldDelegate();
	                engine.queryInventory();
	                break;
	            case "disable_ads":
	                engine.grantDisableAds();
	                engine.queryInventory();
	                break;
	            case "combo_pack":
	                engine.grantComboPack();
	                engine.queryInventory();
	                break;
	            case "medium_shield_pack":
	                engine.grantMediumShield();
	                engine.queryInventory();
	                break;
	            case "super_shield_pack":
	                engine.grantSuperShield();
	                engine.queryInventory();
	                break;
	            case "medium_refill_pack":
	                engine.grantMediumRefill();
	                engine.queryInventory();
	                break;
	            case "super_refill_pack":
	                engine.grantSuperRefill();
	                engine.queryInventory();
	                break;
	            default:
	                System.out.println( "Unknown Purchase" );
            }
        }
    }
}
