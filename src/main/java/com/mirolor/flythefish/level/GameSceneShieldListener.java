/*
 * Ties a click to the GameScene's useShield(); each click makes its own call, as nothing here
 * filters repeated taps.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Forwards every click to useShield(), ignoring the coordinates.
 */
class GameSceneShieldListener implements ClickListener {
   final GameScene scene;

   GameSceneShieldListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.useShield();
   }
}
