package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Forwards every click to onFlap(), ignoring the coordinates.
 */
class GameSceneResetListener implements ClickListener {

   final GameScene scene;

   GameSceneResetListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.onFlap();
   }
}
