package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Attached to optionsPanel.barTween by PlayButtonListener and fires when that transition ends.
 */
class PlayButtonDoneListener implements EndListener {
   final PlayButtonListener parent;

   PlayButtonDoneListener(PlayButtonListener parent) {
      this.parent = parent;
   }

   @Override
   public void onEnd() {
      // enable title menu
      parent.scene.titleMenu.showRibbon();
   }
}
