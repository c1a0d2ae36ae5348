/*
 * Sends the player to this app's store listing, found by the app's own package name.
 */
package com.mirolor.flythefish.level;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The rate button of the game-complete dialog: opens this game's page in the store, as the main
 * menu's rate button does.
 */
class GameCompleteRateListener implements DialogInterface.OnClickListener {
   final GameScene scene;

   GameCompleteRateListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(DialogInterface dialog, int id) {
      // The package name is read from the scene's game context, so the link follows the package
      // the app is installed as.
      String appPackageName = scene.game.context.getPackageName();
      try {
         // Tries the store app's market scheme first; if no app handles it, the
         // ActivityNotFoundException path opens the web listing instead.
         scene.game.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
      } catch (ActivityNotFoundException anfe) {
         scene.game.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
      }
   }
}
