package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Runs when the purchase menu dismissal ends: hides its root panel, then re-enables the title menu.
 */
class PanelButtonDoneListener implements EndListener {

   final PanelButtonListener parent;

   PanelButtonDoneListener(PanelButtonListener parent) {
      this.parent = parent;
   }

   @Override
   public void onEnd() {
      // enable title menu
      parent.scene.purchaseMenu.rootPanel.setVisible(false);
      parent.scene.titleMenu.showRibbon();
   }
}
