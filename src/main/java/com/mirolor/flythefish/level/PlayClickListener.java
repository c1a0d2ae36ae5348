/*
 * Starts a two-step hand-off on the MainMenuScene: the click hangs a new PlayEndListener on the
 * title menu's ribbon tween and then hides the logo, and that listener later opens the chapter
 * menu.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Opens the chapter menu only after the title menu's exit tween ends, not on the click itself.
 */
class PlayClickListener implements ClickListener {

	// Attached MainMenuScene
	final MainMenuScene scene;

	/**
	 * Listener constructor.
	 * @param scene MainMenuScene to bind
	 */
	PlayClickListener(MainMenuScene scene) 
	{
		this.scene = scene;
	}

	/**
	 * Tween completion listener registrant
	 */
	@Override
	public void onClick(float x, float y) 
	{
		// Attached before hideLogo() so the listener is in place before the hiding can finish.
		this.scene.titleMenu.ribbonTween.setEndListener(new PlayEndListener(this));
		this.scene.titleMenu.hideLogo();
	}
}
