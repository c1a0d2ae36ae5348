package com.mirolor.flythefish.menu;

import android.content.DialogInterface;

/**
 * Dialog handler that only closes the dialog, leaving level data intact.
 */
class CancelResetListener implements DialogInterface.OnClickListener {
    final SettingsMenu panel;

    CancelResetListener(SettingsMenu me) {
        this.panel = me;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
