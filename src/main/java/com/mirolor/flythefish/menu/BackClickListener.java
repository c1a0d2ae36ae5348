/*
 * PurchaseMenu back button: hides bottomPanel first, then calls showTab() with the menu's own
 * selectedTab, so the tab chosen last is shown again.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Hides the result bar and reopens the tab of the last product shown.
 */
class BackClickListener implements ClickListener {
	final PurchaseMenu owner;

	BackClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.bottomPanel.setVisible(false);
		owner.showTab(owner.selectedTab);
	}
}
