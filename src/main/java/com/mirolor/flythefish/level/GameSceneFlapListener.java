/*
 * Binds a click on the node it is set on to the GameScene's onFlap(), keeping nothing but the
 * scene given to its constructor.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Forwards every click to onFlap(), ignoring the coordinates.
 */
class GameSceneFlapListener implements ClickListener {

   final GameScene scene;

   GameSceneFlapListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.onFlap();
   }
}
