/*
 * On click, calls save on the game's sound object, then asks the ad service to show the shield
 * reward video.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class FreeShieldClickListener implements ClickListener {
	final PurchaseMenu owner;

	FreeShieldClickListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		owner.game.sound.save();
		owner.game.ads.showShieldRewardVideo();
	}
}
