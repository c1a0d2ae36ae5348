package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Given to logoTween by animateLogoOut. Brings the ribbon in and disables the buttons.
 */
class LogoOutFinishedListener implements EndListener {

	final MenuScreen menu;

	LogoOutFinishedListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onEnd() {
		menu.animateRibbonIn();
		menu.disableButtons();
	}
}
