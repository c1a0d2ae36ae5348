/*
 * Grants a reward when an ad video finishes. Type 0 adds one shield and type 1 adds one refill,
 * and each result is then shown through selectProduct.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.advertising.Adverts.VideoCompleteListener;

class RewardVideoListener implements VideoCompleteListener {
	final PurchaseMenu owner;

	RewardVideoListener(PurchaseMenu owner) {
		this.owner = owner;
	}

	@Override
	public void onVideoRewardComplete(int type) {
		// Any other type changes nothing, but the next video is still cached. Example: a shield
		// count of 3 becomes 4.
		switch (type) {
			case 0:
				int newShieldCount = owner.game.game.getShieldCount() + 1;
				owner.game.game.setShieldCount(newShieldCount);
				owner.selectProduct("free_shield");
				break;
			case 1:
				int newRefillCount = owner.game.game.getRefillCount() + 1;
				owner.game.game.setRefillCount(newRefillCount);
				owner.selectProduct("free_refill");
				break;
		}
		// cache next video
		owner.game.ads.cacheRewardVideo();
	}
}
