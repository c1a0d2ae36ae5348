package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Same action as the sound-off listener: loads the main menu with a banner.
 */
class GameSceneSoundOnListener implements ClickListener {
   final GameScene scene;

   GameSceneSoundOnListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.game.sceneManager.loadMainMenu(true);
   }
}
