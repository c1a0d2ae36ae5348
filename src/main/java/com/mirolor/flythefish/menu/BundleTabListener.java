/*
 * Switches the purchase menu to its bundle page by showing bundlePanel and hiding the shield and
 * refill panels.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class BundleTabListener implements ClickListener {
	final PurchaseMenu owner;

	BundleTabListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.bundlePanel.setVisible(true);
		owner.shieldPanel.setVisible(false);
		owner.refillPanel.setVisible(false);
	}
}
