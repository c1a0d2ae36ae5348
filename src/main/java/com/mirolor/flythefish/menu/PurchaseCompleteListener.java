/*
 * Receives product ids from the billing service, where PurchaseMenu registers it, and passes each
 * of the six known paid ids unchanged to PurchaseMenu.selectProduct to show the result bar.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.engine.ValueCallback;

class PurchaseCompleteListener implements ValueCallback {

    final PurchaseMenu owner;

    PurchaseCompleteListener(PurchaseMenu owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(String productId) {
        // A null id makes the String switch throw NullPointerException before any case runs.
        switch (productId) {
            case "disable_ads":
                owner.selectProduct("disable_ads");
                break;
            case "combo_pack":
                owner.selectProduct("combo_pack");
                break;
            case "medium_shield_pack":
                owner.selectProduct("medium_shield_pack");
                break;
            case "super_shield_pack":
                owner.selectProduct("super_shield_pack");
                break;
            case "medium_refill_pack":
                owner.selectProduct("medium_refill_pack");
                break;
            case "super_refill_pack":
                owner.selectProduct("super_refill_pack");
                break;
            // Any other id, including free_shield and free_refill, only prints a message and
            // leaves the menu as it is.
            default:
                System.out.println("Error: Purchase Complete Listener on product" + productId);
                break;
        }
    }
}
