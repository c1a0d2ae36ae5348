package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Calls restartLevel() on click, ignoring the coordinates.
 */
class GameSceneRetryListener implements ClickListener {
   final GameScene scene;

   GameSceneRetryListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.restartLevel();
   }
}
