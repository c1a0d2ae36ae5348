/*
 * Forwards any tap to menu.openFacebook; the tap coordinates are not used.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class FacebookTapListener implements ClickListener {

	final MenuScreen menu;

	FacebookTapListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(float x, float y) {
		menu.openFacebook();
	}
}
