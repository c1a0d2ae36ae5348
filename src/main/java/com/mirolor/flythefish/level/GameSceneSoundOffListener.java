package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Same action as the sound-on listener: loads the main menu with a banner.
 */
class GameSceneSoundOffListener implements ClickListener {
   final GameScene scene;

   GameSceneSoundOffListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.game.sceneManager.loadMainMenu(true);
   }
}
