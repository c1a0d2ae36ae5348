/*
 * Click handler for the settings sound-effects button; every click goes to
 * SettingsMenu.toggleSounds.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class SoundsToggleListener implements ClickListener {
    final SettingsMenu menu;

    SoundsToggleListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(float x, float y) {
        menu.toggleSounds();
    }
}
