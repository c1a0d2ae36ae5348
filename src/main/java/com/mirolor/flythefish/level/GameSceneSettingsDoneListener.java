package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Runs when the pause button dismissal ends. Clearing paused turns tilt steering and pinch zoom
 * back on.
 */
class GameSceneSettingsDoneListener implements EndListener {
   final GameSceneSettingsListener parent;

   GameSceneSettingsDoneListener(GameSceneSettingsListener parent) {
      this.parent = parent;
   }

   @Override
   public void onEnd() {
      parent.scene.pauseButton.content.setVisible(false);
      parent.scene.menuButton.content.setVisible(true);
      parent.scene.paused = false;
   }
}
