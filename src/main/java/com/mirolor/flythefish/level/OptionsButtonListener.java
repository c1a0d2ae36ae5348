package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Closes the settings menu, then re-enables the title menu when its transition ends.
 */
class OptionsButtonListener implements ClickListener {
   final MainMenuScene scene;

   OptionsButtonListener(MainMenuScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      // Registered before close() so the callback is already attached when the close can end.
      scene.settingsMenu.panelAnimator.setEndListener(new OptionsButtonDoneListener(this));
      scene.settingsMenu.close();
   }
}
