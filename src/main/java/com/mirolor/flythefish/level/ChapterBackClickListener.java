/*
 * The click hands ChapterBackDoneListener a reference to this listener, which the callback uses to
 * reach the scene when the bar tween finishes.
 */
package com.mirolor.flythefish.level;

import com.mirolor.flythefish.scene.ClickListener;

/**
 * Hides the chapter menu when clicked, then re-enables the title menu once its bar
 * transition ends.
 */
class ChapterBackClickListener implements ClickListener{
   final MainMenuScene scene;

   ChapterBackClickListener(MainMenuScene scene) {
      this.scene = scene;
   }

   @Override
   public void onClick(float x, float y) {
      // Registered before hide() so the callback is already attached when the hide can end.
      scene.chapterMenu.barTween.setEndListener(new ChapterBackDoneListener(this));
      scene.chapterMenu.hide();
   }
}
