/*
 * Connects a node click to the owning MenuScreen's rateGame(), keeping only the screen given to
 * its constructor.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class RateGameTapListener implements ClickListener {
	final MenuScreen owner;
	RateGameTapListener( MenuScreen owner ) {
		this.owner = owner;
	}
	@Override
	public void onClick(float x, float y) {
		// Any click asks the owning menu screen to rate the game. The coordinates are ignored.
		owner.rateGame();
	}

}
