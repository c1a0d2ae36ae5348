/*
 * Clicking starts a billing purchase of "super_shield_pack"; the click coordinates are not used.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class SuperShieldClickListener implements ClickListener {
	final PurchaseMenu owner;

	SuperShieldClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.game.billing.purchase("super_shield_pack");
	}
}
