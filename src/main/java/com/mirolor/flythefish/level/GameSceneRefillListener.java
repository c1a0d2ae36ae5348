/*
 * Ties a click to the GameScene's useRefill(); each click makes its own call, as nothing here
 * filters repeated taps.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Calls useRefill() on every click, ignoring the coordinates.
 */
class GameSceneRefillListener implements ClickListener {
   final GameScene scene;

   GameSceneRefillListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.useRefill();
   }
}
