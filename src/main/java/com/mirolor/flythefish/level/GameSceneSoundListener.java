package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Loads the main menu with the banner transition shown.
 */
class GameSceneSoundListener implements ClickListener {
   final GameScene scene;

   GameSceneSoundListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.game.sceneManager.loadMainMenu(true);
   }
}
