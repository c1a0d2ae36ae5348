package com.mirolor.flythefish.level;

import com.mirolor.flythefish.advertising.Adverts;

/**
 * Resumes the level as soon as the interstitial ad is closed.
 */
class GameSceneAdCloseListener implements Adverts.InterstitialCloseListener {
   final GameScene scene;

   GameSceneAdCloseListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onAdClosed() {
      scene.resumeGame();
   }
}
