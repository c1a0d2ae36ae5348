/*
 * Clicking starts a billing purchase of "medium_refill_pack"; the click coordinates are not used.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class MediumRefillClickListener implements ClickListener {
	final PurchaseMenu owner;

	MediumRefillClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.game.billing.purchase("medium_refill_pack");
	}
}
