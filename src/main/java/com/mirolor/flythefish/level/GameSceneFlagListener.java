package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Sets scene.restartPending; clicking again has no further effect.
 */
class GameSceneFlagListener implements ClickListener {
   final GameScene scene;

   GameSceneFlagListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.restartPending = true;
   }
}
