/*
 * A do-nothing end listener that animateLogoIn gives logoTween.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

class IdleCallback implements EndListener {

	final MenuScreen menu;

	IdleCallback(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onEnd() {
		// nothing
	}
}
