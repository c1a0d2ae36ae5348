package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class GamesControllerTapListener implements ClickListener {

	final MenuScreen menu;

	GamesControllerTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void a(float x, float y) {

		// Branches on the button whose flag updateGamesButtons sets false when game.games.d() is
		// true.
		if (!menu.gamesControllerButton.a()) {
			menu.showSignOutDialog();
		}
		else {
			menu.game.games.e();
		}
	}
}
