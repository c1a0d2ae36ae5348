package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Refreshes the shield and refill counts and dismisses the shop.
 */
class GameSceneSettingsListener implements ClickListener {
   final GameScene scene;

   GameSceneSettingsListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      // Registered before hideOverlay() so the callback is already attached when the dismissal can
      // end.
      scene.purchaseMenu.overlay.setEndListener(new GameSceneSettingsDoneListener(this));
      scene.refreshCounts();
      scene.purchaseMenu.hideOverlay();
   }
}
