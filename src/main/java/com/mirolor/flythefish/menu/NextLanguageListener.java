package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Click handler that moves the language picker one option forward.
 */
class NextLanguageListener implements ClickListener {
    final SettingsMenu panel;

    NextLanguageListener(SettingsMenu me) {
        this.panel = me;
    }

    @Override
    public void onClick(float x, float y) {
        panel.selectNext();
    }
}
