package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens the shop panel.
 */
class ShopEndListener implements EndListener {
	
	// Attached listener owner
	final ShopClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner ShopClickListener which is attached
	 */
	ShopEndListener(ShopClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.shopPanel.open();
	}

}
