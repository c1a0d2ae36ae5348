/*
 * When the first star tween ends, writes the owner's running scoreTotal to its score label.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

class StarBonusOneEnd implements EndListener{
	final LevelCompleteScreen owner;
	
	StarBonusOneEnd(LevelCompleteScreen owner){
		this.owner = owner;
	}

	@Override
	public void onEnd() {
		owner.setScore(owner.scoreTotal);
	}
}
