package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Runs when the footer dismissal ends: hides the footer content, then re-enables the title menu.
 */
class PanelButtonDoneListener implements EndListener {

   final PanelButtonListener parent;

   PanelButtonDoneListener(PanelButtonListener parent) {
      this.parent = parent;
   }

   @Override
   public void onEnd() {
      // enable title menu
      parent.scene.footerPanel.rootPanel.setVisible(false);
      parent.scene.titleMenu.showRibbon();
   }
}
