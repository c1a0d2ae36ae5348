/*
 * Last step of closing the shop in a GameScene, run when the purchase menu overlay's tween ends:
 * swaps the shop panel for the HUD, then clears paused.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Runs when the shop dismissal ends. Clearing paused turns tilt steering and pinch zoom
 * back on.
 */
class PurchaseMenuCloseDoneListener implements EndListener {
   final PurchaseMenuCloseListener parent;

   PurchaseMenuCloseDoneListener(PurchaseMenuCloseListener parent) {
      this.parent = parent;
   }

   @Override
   public void onEnd() {
      parent.scene.purchaseMenu.rootPanel.setVisible(false);
      parent.scene.hud.panel.setVisible(true);
      parent.scene.paused = false;
   }
}
