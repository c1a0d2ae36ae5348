/*
 * Pause menu resume button: delegates to the GameScene's resumeGame() without looking at where the
 * click landed.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Resumes the level on click, the same action as closing a video ad.
 */
class PauseMenuResumeListener implements ClickListener {
   final GameScene scene;

   PauseMenuResumeListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      scene.resumeGame();
   }
}
