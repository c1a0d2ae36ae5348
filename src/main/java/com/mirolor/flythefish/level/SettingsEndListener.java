/*
 * Made anew by each SettingsClickListener click and set on the ribbon tween; when the tween ends
 * it follows owner.scene to open the MainMenuScene's settings menu.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens the settings menu.
 */
class SettingsEndListener implements EndListener {
	
	// Attached listener owner
	final SettingsClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner SettingsClickListener which is attached
	 */
	SettingsEndListener(SettingsClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.settingsMenu.open();
	}

}
