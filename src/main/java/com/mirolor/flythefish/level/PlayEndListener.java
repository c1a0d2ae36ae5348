/*
 * Made anew by each PlayClickListener click and set on the ribbon tween; when the tween ends it
 * follows owner.scene to the MainMenuScene the click listener was built with.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens the chapter menu.
 */
class PlayEndListener implements EndListener {
	
	// Attached listener owner
	final PlayClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner PlayClickListener which is attached
	 */
	PlayEndListener(PlayClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.chapterMenu.show();
	}

}
