/*
 * Made anew by each RefillClickListener click and set on the ribbon tween; when the tween ends it
 * follows owner.scene to the MainMenuScene's purchase menu.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens footer tab 2.
 */
class RefillEndListener implements EndListener {
	
	// Attached listener owner
	final RefillClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner RefillClickListener which is attached
	 */
	RefillEndListener(RefillClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.purchaseMenu.showTab(2);
	}

}
