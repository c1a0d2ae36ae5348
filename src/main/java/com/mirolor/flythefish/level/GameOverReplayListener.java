/*
 * Only raises a flag on the GameScene it was built with; the restart runs wherever the scene reads
 * restartPending, never inside this click handler.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Sets scene.restartPending on click; clicking again has no further effect.
 */
class GameOverReplayListener implements ClickListener {
   final GameScene scene;

   GameOverReplayListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.restartPending = true;
   }
}
