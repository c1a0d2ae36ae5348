/*
 * Same hand-off as the play button: the click hangs a SettingsEndListener on the title menu's
 * ribbon tween before hiding the logo, so the settings open only from that listener.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Opens the settings menu only after the title menu's exit tween ends, not on the click.
 */
class SettingsClickListener implements ClickListener {

	// Attached MainMenuScene
	final MainMenuScene scene;

	/**
	 * Listener constructor.
	 * @param scene MainMenuScene to bind
	 */
	SettingsClickListener(MainMenuScene scene) 
	{
		this.scene = scene;
	}

	/**
	 * Tween completion listener registrant
	 */
	@Override
	public void onClick(float x, float y) 
	{
        this.scene.titleMenu.ribbonTween.setEndListener(new SettingsEndListener(this));
        this.scene.titleMenu.hideLogo();
	}
}
