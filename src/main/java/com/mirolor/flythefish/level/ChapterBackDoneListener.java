/*
 * Holds its click listener rather than the scene, and reads parent.scene at the moment the tween
 * ends.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.EndListener;

/**
 * Attached to chapterMenu.barTween by ChapterBackClickListener and fires when that transition ends.
 */
class ChapterBackDoneListener implements EndListener {
   final ChapterBackClickListener parent;

   ChapterBackDoneListener(ChapterBackClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onEnd() {
      // enable title menu
      parent.scene.titleMenu.showRibbon();
   }
}
