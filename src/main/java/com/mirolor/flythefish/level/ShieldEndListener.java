/*
 * Made anew by each ShieldClickListener click and set on the ribbon tween; when the tween ends it
 * follows owner.scene to the MainMenuScene's purchase menu.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens footer tab 1.
 */
class ShieldEndListener implements EndListener {
	
	// Attached listener owner
	final ShieldClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner ShieldClickListener which is attached
	 */
	ShieldEndListener(ShieldClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.purchaseMenu.showTab(1);
	}

}
