/*
 * Pause menu restart button: only sets a flag on the GameScene, so the restart happens later,
 * wherever that flag is read.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Sets scene.restartPending; clicking again has no further effect.
 */
class PauseMenuRestartListener implements ClickListener {
   final GameScene scene;

   PauseMenuRestartListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.restartPending = true;
   }
}
