package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Reaches the scene through its owning click listener, and opens the options panel.
 */
class OptionsEndListener implements EndListener {
	
	// Attached listener owner
	final OptionsClickListener owner;
	
	/**
	 * Listener constructor.
	 * @param owner OptionsClickListener which is attached
	 */
	OptionsEndListener(OptionsClickListener owner) 
	{
		this.owner = owner;
	}

	/**
	 * Called when the TitleMenu has finished hiding.
	 */
	@Override
	public void onEnd() 
	{
		this.owner.scene.optionsPanel.show();
	}

}
