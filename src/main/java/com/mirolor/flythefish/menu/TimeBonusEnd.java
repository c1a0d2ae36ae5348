/*
 * When the time-bonus tween ends, shows the owner's current scoreTotal, which already includes the
 * time bonus.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

class TimeBonusEnd implements EndListener{
	final LevelCompleteScreen owner;
	
	TimeBonusEnd(LevelCompleteScreen owner){
		this.owner = owner;
	}

	@Override
	public void onEnd() {
		owner.setScore(owner.scoreTotal);
	}
}
