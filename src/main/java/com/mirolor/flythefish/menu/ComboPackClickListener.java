/*
 * Clicking starts a billing purchase of "combo_pack"; the click position is ignored and nothing is
 * returned here.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class ComboPackClickListener implements ClickListener {
	final PurchaseMenu owner;

	ComboPackClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.game.billing.purchase("combo_pack");
	}
}
