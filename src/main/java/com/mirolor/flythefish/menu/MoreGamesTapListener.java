/*
 * Forwards any tap to menu.game.ads.showMoreGames, ignoring the coordinates; MenuScreen attaches
 * it to moreGamesButton.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class MoreGamesTapListener implements ClickListener {

	final MenuScreen menu;

	MoreGamesTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(float x, float y) {
		menu.game.ads.showMoreGames();
	}
}
