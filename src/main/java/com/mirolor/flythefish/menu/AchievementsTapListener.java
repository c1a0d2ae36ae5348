package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class AchievementsTapListener implements ClickListener {

	final MenuScreen menu;

	AchievementsTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(float x, float y) {

		// Calls game.achievements.showAchievements(1) on any tap. The coordinates are ignored.
		menu.game.achievements.showAchievements(1);
	}
}
