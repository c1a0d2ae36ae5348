/*
 * Clicking asks billing to purchase "disable_ads"; the completed purchase is handled by
 * PurchaseCompleteListener, not here.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class DisableAdsClickListener implements ClickListener {
	final PurchaseMenu owner;

	DisableAdsClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.game.billing.purchase("disable_ads");
	}
}
