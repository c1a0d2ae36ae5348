/*
 * Begins closing the shop: hangs a PurchaseMenuCloseDoneListener on the overlay, refreshes the
 * scene's counts, then starts hiding; the done listener restores the HUD and unpauses once the
 * hiding ends.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Refreshes the shield and refill counts and dismisses the shop.
 */
class PurchaseMenuCloseListener implements ClickListener {
   final GameScene scene;

   PurchaseMenuCloseListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      // Registered before hideOverlay() so the callback is already attached when the dismissal can
      // end.
      scene.purchaseMenu.overlay.setEndListener(new PurchaseMenuCloseDoneListener(this));
      scene.refreshCounts();
      scene.purchaseMenu.hideOverlay();
   }
}
