/*
 * Switches the purchase menu to its refill page by showing refillPanel and hiding the bundle and
 * shield panels.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class RefillTabListener implements ClickListener {
	final PurchaseMenu owner;

	RefillTabListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.bundlePanel.setVisible(false);
		owner.shieldPanel.setVisible(false);
		owner.refillPanel.setVisible(true);
	}
}
