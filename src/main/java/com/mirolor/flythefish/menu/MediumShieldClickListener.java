/*
 * Clicking starts a billing purchase of "medium_shield_pack"; the click coordinates are not used.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class MediumShieldClickListener implements ClickListener {
	final PurchaseMenu owner;

	MediumShieldClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.game.billing.purchase("medium_shield_pack");
	}
}
