package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class AchievementsTapListener implements ClickListener {

	final MenuScreen menu;

	AchievementsTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void a(float x, float y) {

		// Calls game.games.b(1) on any tap. The coordinates are ignored.
		menu.game.games.b(1);
	}
}
