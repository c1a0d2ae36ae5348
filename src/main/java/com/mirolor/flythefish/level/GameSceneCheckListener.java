package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Fails the level only if the checker's check is not active at the moment of the click.
 */
class GameSceneCheckListener implements ClickListener {
   final GameScene scene;

   GameSceneCheckListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      if (!scene.checker.check.isActive()) {
         scene.onLevelFail();
      }
   }
}
