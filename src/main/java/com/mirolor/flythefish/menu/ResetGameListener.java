/*
 * Click handler for the settings reset button; it only opens the confirmation dialog, which does
 * the clearing.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class ResetGameListener implements ClickListener {
    final SettingsMenu menu;

    ResetGameListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(float x, float y) {
        menu.showResetDialog();
    }
}
