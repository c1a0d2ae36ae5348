/*
 * Level-complete next button: hands every click to the GameScene's goToNextLevel() and holds no
 * level state of its own.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Calls goToNextLevel() on click, ignoring the coordinates.
 */
class LevelCompleteNextListener implements ClickListener {
   final GameScene scene;

   LevelCompleteNextListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.goToNextLevel();
   }
}
