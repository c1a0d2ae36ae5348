package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Attached to the time bonus tween. Copies the running total to the score label.
 */
class PointsTallyEnd implements EndListener{
	final LevelCompleteScreen owner;
	
	PointsTallyEnd(LevelCompleteScreen owner){
		this.owner = owner;
	}

	@Override
	public void onEnd() {
		owner.setScore(owner.scoreTotal);
	}
}
