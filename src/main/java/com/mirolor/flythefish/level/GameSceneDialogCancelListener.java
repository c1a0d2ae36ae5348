/*
 * Dialog button handler that cancels whichever dialog was clicked, whatever button id was pressed.
 */
package com.mirolor.flythefish.level;

import android.content.DialogInterface;

class GameSceneDialogCancelListener implements DialogInterface.OnClickListener {
   final GameScene scene;

   GameSceneDialogCancelListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(DialogInterface dialog, int id) {
      dialog.cancel();
   }
}
