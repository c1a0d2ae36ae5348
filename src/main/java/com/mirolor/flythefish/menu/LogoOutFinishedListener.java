package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Given to logoTween by animateLogoOut. Slides the ribbon out and disables the buttons.
 */
class LogoOutFinishedListener implements EndListener {

	final MenuScreen menu;

	LogoOutFinishedListener(MenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onEnd() {
		menu.hideRibbon();
		menu.disableButtons();
	}
}
