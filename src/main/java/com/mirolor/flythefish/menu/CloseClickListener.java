package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Hides the result bar and reopens the tab of the last product shown.
 */
class CloseClickListener implements ClickListener {
	final PurchaseMenu owner;

	CloseClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.bottomPanel.setVisible(false);
		owner.showTab(owner.selectedTab);
	}
}
