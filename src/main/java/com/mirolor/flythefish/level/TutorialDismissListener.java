/*
 * Tutorial completion callback that marks the game scene's tutorial inactive and clears the
 * tutorial flag on the ads object.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.menu.TutorialCallback;

class TutorialDismissListener implements TutorialCallback {
   final GameScene scene;

   TutorialDismissListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onFinished() {
      scene.tutorialActive = false;
      scene.game.ads.tutorialEnabled = false;
   }
}
