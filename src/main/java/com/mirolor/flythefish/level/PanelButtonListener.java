package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

class PanelButtonListener implements ClickListener {
   final MainMenuScene scene;

   PanelButtonListener(MainMenuScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      // Registered before hideOverlay() so the callback is already attached when the dismissal can
      // end.
      scene.purchaseMenu.overlay.setEndListener(new PanelButtonDoneListener(this));

      // Scores are updated before save() so the stored data holds the current scores.
      scene.updateItemCounts();
      scene.game.sound.save();
      scene.purchaseMenu.hideOverlay();
   }
}
