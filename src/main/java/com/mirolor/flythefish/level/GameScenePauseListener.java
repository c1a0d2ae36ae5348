/*
 * Pause button for a GameScene: the scene builder's camera path is checked at click time, and a
 * click while it runs is dropped, not queued for later.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Pauses the level only if the camera path is not running at the moment of the click.
 */
class GameScenePauseListener implements ClickListener {
   final GameScene scene;

   GameScenePauseListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      if (!scene.sceneBuilder.cameraPath.isRunning()) {
         scene.pauseGame();
      }
   }
}
