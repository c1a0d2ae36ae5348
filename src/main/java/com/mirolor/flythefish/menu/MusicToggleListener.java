/*
 * Click handler for the settings menu's music button; every click goes to
 * SettingsMenu.toggleMusic, ignoring coordinates.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class MusicToggleListener implements ClickListener {
    final SettingsMenu menu;

    MusicToggleListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(float x, float y) {
        menu.toggleMusic();
    }
}
