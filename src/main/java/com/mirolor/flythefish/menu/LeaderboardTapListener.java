package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.scene.ClickListener;

class LeaderboardTapListener implements ClickListener {

	final MenuScreen menu;

	LeaderboardTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(float x, float y) {

		// Passes R.string.leaderboard and 1 to game.achievements.showLeaderboard. The tap
		// coordinates are ignored.
		menu.game.achievements.showLeaderboard(R.string.leaderboard,
					1);
	}
}
