package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that flips music and updates the settings toggle.
 */
class MusicToggleListener implements ClickListener {
    final SettingsMenu panel;

    MusicToggleListener(SettingsMenu me) {
        this.panel = me;
    }

    @Override
    public void onClick(float x, float y) {
        panel.toggleMusic();
    }
}
