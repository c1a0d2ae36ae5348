/*
 * Ties a click to the GameScene's onRelease(), keeping only the scene reference passed to its
 * constructor.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Forwards every click to onRelease(), ignoring the coordinates.
 */
class GameSceneReleaseListener implements ClickListener {
   final GameScene scene;

   GameSceneReleaseListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.onRelease();
   }
}
