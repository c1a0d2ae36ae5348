package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that flips sounds and updates the settings toggle.
 */
class SoundsToggleListener implements ClickListener {
    final SettingsMenu panel;

    SoundsToggleListener(SettingsMenu me) {
        this.panel = me;
    }

    @Override
    public void onClick(float x, float y) {
        panel.toggleSounds();
    }
}
