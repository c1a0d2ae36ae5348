/*
 * End callback for a LevelCompleteScreen tween: reads scoreTotal when the tween ends, not when the
 * callback is built, and passes it to setScore().
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Attached to the balloon bonus tween. Copies the running total to the score label.
 */
class BalloonBonusEnd implements EndListener{
	final LevelCompleteScreen owner;
	
	BalloonBonusEnd(LevelCompleteScreen owner){
		this.owner = owner;
	}

	@Override
	public void onEnd() {
		owner.setScore(owner.scoreTotal);
	}
}
