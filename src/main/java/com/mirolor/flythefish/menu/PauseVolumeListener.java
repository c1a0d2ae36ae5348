/*
 * Click handler for the pause menu's volume button; each click toggles sound effects through
 * PauseMenu.toggleSounds.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.ClickListener;

class PauseVolumeListener implements ClickListener {
    final PauseMenu parent;

    PauseVolumeListener(PauseMenu parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(float x, float y) {
        parent.toggleSounds();
    }
}
