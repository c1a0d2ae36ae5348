package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that moves the language picker one option back.
 */
class PreviousLanguageListener implements ClickListener {
    final SettingsMenu panel;

    PreviousLanguageListener(SettingsMenu me) {
        this.panel = me;
    }

    @Override
    public void onClick(float x, float y) {
        panel.selectPrevious();
    }
}
