/*
 * Receives the outcome of consuming an in-app purchase and only logs it; nothing is granted here.
 * Each known pack SKU prints its name, the test SKU also prints its purchase state, and any other
 * SKU prints a generic line.
 */
package com.mirolor.flythefish.engine;

import com.mirolor.flythefish.billing.util.IabResult;
import com.mirolor.flythefish.billing.util.OnConsumeFinishedListener;
import com.mirolor.flythefish.billing.util.Purchase;

class ConsumeListener implements OnConsumeFinishedListener{
	final BillingManager engine;
	ConsumeListener( BillingManager engine ) {
		this.engine = engine;
	}

	@Override
	public void onConsumeFinished(Purchase purchase, IabResult result) {
        // A null helper on the BillingManager or a failed consume ends the call before the
        // purchase is read, so nothing is logged.
        if( engine.iabHelper == null || !result.isSuccess() ) return;
        switch ( purchase.getSku() ) {
        case "android.test.purchased":
            System.out.println( "Purchase Consumed: " + purchase.getSku() );
            System.out.println( "PRODUCT STATE: " + purchase.getPurchaseState() );
            break;
        case "combo_pack":
        	System.out.println( "Purchase Consumed: " + purchase.getSku() );
            break;
        case "medium_shield_pack":
        	System.out.println( "Purchase Consumed: " + purchase.getSku() );
            break;
        case "super_shield_pack":
        	System.out.println( "Purchase Consumed: " + purchase.getSku() );
            break;
        case "medium_refill_pack":
        	System.out.println( "Purchase Consumed: " + purchase.getSku() );
            break;
        case "super_refill_pack":
        	System.out.println( "Purchase Consumed: " + purchase.getSku() );
            break;
        default:
            System.out.println( "Unknown Purchase Consumed" );
        }
	}
}
