package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Attached to settingsMenu.panelAnimator by OptionsButtonListener and re-enables the title menu.
 */
class OptionsButtonDoneListener implements EndListener {

   final OptionsButtonListener parent;

   OptionsButtonDoneListener(OptionsButtonListener parent) {
      this.parent = parent;
   }

   @Override
   public void onEnd() {
      parent.scene.titleMenu.showRibbon();
   }
}
