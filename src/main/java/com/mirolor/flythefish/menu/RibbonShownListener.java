/*
 * End callback for a MenuScreen's ribbon tween: starts the logo tween, then enables the buttons,
 * so the buttons come back only once the ribbon has finished.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Given to ribbonTween by showRibbon. Starts the logo-in tween and enables the buttons.
 */
class RibbonShownListener implements EndListener {

	final MenuScreen menu;

	RibbonShownListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onEnd() {
		menu.animateLogoIn();
		menu.enableButtons();
	}
}
