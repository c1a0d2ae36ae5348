/*
 * Positive-button handler for the reset dialog: it clears stored levels, closes the dialog, then
 * reloads the input layer with true.
 */
package com.mirolor.flythefish.menu;

import android.content.DialogInterface;

class ConfirmResetListener implements DialogInterface.OnClickListener {
    final SettingsMenu menu;

    ConfirmResetListener(SettingsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        this.menu.game.game.clearLevels();
        dialog.cancel();
        menu.game.input.reload(true);
    }
}
