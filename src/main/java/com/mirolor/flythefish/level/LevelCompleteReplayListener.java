/*
 * Raises the GameScene's restartPending flag and nothing more; the restart runs wherever that flag
 * is read, not inside this click handler.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Sets scene.restartPending on click; clicking again has no further effect.
 */
class LevelCompleteReplayListener implements ClickListener {

   final GameScene scene;

   LevelCompleteReplayListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.restartPending = true;
   }
}
