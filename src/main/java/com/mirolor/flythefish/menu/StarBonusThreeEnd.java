/*
 * When the third star tween ends, writes the owner's running scoreTotal to its score label.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

class StarBonusThreeEnd implements EndListener{
	final LevelCompleteScreen owner;
	
	StarBonusThreeEnd(LevelCompleteScreen owner){
		this.owner = owner;
	}

	@Override
	public void onEnd() {
		owner.setScore(owner.scoreTotal);
	}
}
