/*
 * Pause menu main-menu button: ignores the click position and asks scene.game's scene manager for
 * the main menu, passing true.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Loads the main menu with the banner transition shown.
 */
class PauseMenuMainMenuListener implements ClickListener {
   final GameScene scene;

   PauseMenuMainMenuListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.game.sceneManager.loadMainMenu(true);
   }
}
