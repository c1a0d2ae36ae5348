package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens footer tab 0.
 */
class FirstTabEndListener implements EndListener {
	
	// Attached listener owner
	final FirstTabClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner FirstTabClickListener which is attached
	 */
	FirstTabEndListener(FirstTabClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.footerPanel.showTab(0);
	}

}
