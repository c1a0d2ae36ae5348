package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Shows the pause menu and dismisses the pause button.
 */
class GameSceneSettingsListener implements ClickListener {
   final GameScene scene;

   GameSceneSettingsListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      // Registered before dismiss() so the callback is already attached when the dismissal can
      // end.
      scene.pauseButton.touchArea.addListener(new GameSceneSettingsDoneListener(this));
      scene.showPauseMenu();
      scene.pauseButton.dismiss();
   }
}
