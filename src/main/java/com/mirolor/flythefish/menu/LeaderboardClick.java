/*
 * Click handler that asks the engine's achievements object to show the leaderboard identified by
 * the R.string.leaderboard resource id.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.scene.ClickListener;

class LeaderboardClick implements ClickListener{
	final LevelCompleteScreen owner;
	
	LeaderboardClick(LevelCompleteScreen owner){
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		//show leaderboard
		owner.engine.achievements.showLeaderboard(R.string.leaderboard, 1);
	}
}
