/*
 * Click handler that opens the achievements view through the owning level-complete screen's engine
 * achievements object.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class AchievementsClick implements ClickListener{
	final LevelCompleteScreen owner;
	
	AchievementsClick(LevelCompleteScreen owner){
		this.owner = owner;
	}

	@Override
	public void onClick(float x, float y) {
		//show achievements
		owner.engine.achievements.showAchievements(1);
	}
}
