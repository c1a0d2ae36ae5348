/*
 * Level-complete main-menu button: any click goes from the GameScene through scene.game to the
 * scene manager, passing true to loadMainMenu().
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Loads the main menu with a banner, as the game-over and pause menus do.
 */
class LevelCompleteMainMenuListener implements ClickListener {
   final GameScene scene;

   LevelCompleteMainMenuListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.game.sceneManager.loadMainMenu(true);
   }
}
