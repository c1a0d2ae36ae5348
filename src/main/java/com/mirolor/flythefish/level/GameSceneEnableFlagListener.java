package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Sets scene.restartPending on click; clicking again has no further effect.
 */
class GameSceneEnableFlagListener implements ClickListener {
   final GameScene scene;

   GameSceneEnableFlagListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.restartPending = true;
   }
}
