/*
 * Runs when the ribbon tween that ExtrasClickListener hooked comes to an end, and opens tab 0 of
 * the scene's purchaseMenu.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens footer tab 0.
 */
class ExtrasEndListener implements EndListener {
	
	// Attached listener owner
	final ExtrasClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner ExtrasClickListener which is attached
	 */
	ExtrasEndListener(ExtrasClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.purchaseMenu.showTab(0);
	}

}
