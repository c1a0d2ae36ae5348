/*
 * Click handler for the settings menu's left arrow; each click moves the picker back, wrapping to
 * the last entry.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class PreviousLanguageListener implements ClickListener {
    final SettingsMenu menu;

    PreviousLanguageListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(float x, float y) {
        menu.selectPrevious();
    }
}
