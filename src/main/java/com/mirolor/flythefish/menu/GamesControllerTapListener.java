package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class GamesControllerTapListener implements ClickListener {

	final MenuScreen menu;

	GamesControllerTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(float x, float y) {

		// Branches on the button whose flag updateGamesButtons sets false when
		// game.achievements.isSignedIn() is true.
		if (!menu.gamesControllerButton.getPressed()) {
			menu.showSignOutDialog();
		}
		else {
			menu.game.achievements.signIn();
		}
	}
}
