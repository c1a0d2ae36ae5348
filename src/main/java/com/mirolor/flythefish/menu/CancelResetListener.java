/*
 * Negative-button handler for the level-data reset dialog; it only cancels the dialog and leaves
 * everything else alone.
 */
package com.mirolor.flythefish.menu;

import android.content.DialogInterface;

class CancelResetListener implements DialogInterface.OnClickListener {
    final SettingsMenu menu;

    CancelResetListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
