/*
 * Same hand-off as the play button: the click hangs a RefillEndListener on the title menu's ribbon
 * tween before hiding the logo, and the purchase menu tab opens only from that listener.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Opens footer tab 2 only after the title menu's exit tween ends, not on the click.
 */
class RefillClickListener implements ClickListener {

	// Attached MainMenuScene
	final MainMenuScene scene;

	/**
	 * Listener constructor.
	 * @param scene MainMenuScene to bind
	 */
	RefillClickListener(MainMenuScene scene) 
	{
		this.scene = scene;
	}

	/**
	 * Tween completion listener registrant
	 */
	@Override
	public void onClick(float x, float y) 
	{
		this.scene.titleMenu.ribbonTween.setEndListener(new RefillEndListener(this));
		this.scene.titleMenu.hideLogo();
	}
}
