package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Hides the options panel when clicked, then re-enables the title menu once its settings
 * transition ends.
 */
class PlayButtonListener implements ClickListener{
   final MainMenuScene scene;

   PlayButtonListener(MainMenuScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      // Registered before hide() so the callback is already attached when the hide can end.
      scene.optionsPanel.settings.addListener(new PlayButtonDoneListener(this));
      scene.optionsPanel.hide();
   }
}
