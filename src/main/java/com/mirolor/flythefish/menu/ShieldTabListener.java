/*
 * Switches the purchase menu to its shield page by showing shieldPanel and hiding the bundle and
 * refill panels.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class ShieldTabListener implements ClickListener {
	final PurchaseMenu owner;

	ShieldTabListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.bundlePanel.setVisible(false);
		owner.shieldPanel.setVisible(true);
		owner.refillPanel.setVisible(false);
	}
}
