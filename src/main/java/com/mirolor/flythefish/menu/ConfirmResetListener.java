package com.mirolor.flythefish.menu;

import android.content.DialogInterface;

/**
 * Order matters: level data is deleted, the dialog closed, then everything reloaded.
 */
class ConfirmResetListener implements DialogInterface.OnClickListener {
    final SettingsMenu panel;

    ConfirmResetListener(SettingsMenu me) {
        this.panel = me;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.panel.game.game.clearLevels();
        dialog.cancel();
        panel.game.input.reload(true);
    }
}
