package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Calls useRefill() on every click, ignoring the coordinates.
 */
class GameSceneRestartListener implements ClickListener {
   final GameScene scene;

   GameSceneRestartListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.useRefill();
   }
}
