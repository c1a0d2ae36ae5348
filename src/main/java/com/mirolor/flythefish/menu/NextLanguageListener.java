/*
 * Click handler for the settings menu's right arrow; each click advances the language picker,
 * wrapping past the last entry.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class NextLanguageListener implements ClickListener {
    final SettingsMenu menu;

    NextLanguageListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(float x, float y) {
        menu.selectNext();
    }
}
