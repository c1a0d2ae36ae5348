package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Calls goToNextLevel() on click, ignoring the coordinates.
 */
class GameSceneRetryListener implements ClickListener {
   final GameScene scene;

   GameSceneRetryListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.goToNextLevel();
   }
}
