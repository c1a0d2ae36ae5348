package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens footer tab 1.
 */
class SecondTabEndListener implements EndListener {
	
	// Attached listener owner
	final SecondTabClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner SecondTabClickListener which is attached
	 */
	SecondTabEndListener(SecondTabClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.footerPanel.showTab(1);
	}

}
