/*
 * Connects a node click to the owning MenuScreen's openTwitter(), keeping only the screen given to
 * its constructor.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class TwitterTapListener implements ClickListener {
	final MenuScreen owner;
	TwitterTapListener( MenuScreen owner ) {
		this.owner = owner;
	}
	@Override
	public void onClick(float x, float y) {
		// Any click opens Twitter through the owning menu screen. The coordinates are ignored.
		owner.openTwitter();
	}

}
