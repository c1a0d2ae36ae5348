/*
 * On any click, wherever it lands, goes from the GameScene it was built with through scene.game to
 * the scene manager and leaves for the main menu, passing true.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Loads the main menu with a banner, as the level-complete and pause menus do.
 */
class GameOverMainMenuListener implements ClickListener {
   final GameScene scene;

   GameOverMainMenuListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.game.sceneManager.loadMainMenu(true);
   }
}
