package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.scene.ClickListener;

class LeaderboardTapListener implements ClickListener {

	final MenuScreen menu;

	LeaderboardTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void a(float x, float y) {

		// Passes R.string.leaderboard and 1 to game.games.a. The tap coordinates are ignored.
		menu.game.games.a(R.string.leaderboard,
					1);
	}
}
