/*
 * Pinch-zoom handler for the game scene: while not paused, it divides the camera scale by the
 * gesture's scale factor, clamps it to the range 5 to 10, and applies it as the zoom.
 */
package com.mirolor.flythefish.level;

import android.view.ScaleGestureDetector;
import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.ScaleHandler;

class GameSceneScaleListener implements ScaleHandler {
   final GameScene scene;

   GameSceneScaleListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public boolean onScale(ScaleGestureDetector detector) {
      if (!scene.paused) {
         // Spreading the fingers gives a factor above 1, so the scale shrinks: 8 with a factor of
         // 2 becomes 4, which the clamp raises to 5.
         scene.cameraScale *= 1.0f / detector.getScaleFactor();

         // Don't let the object get too small or too large.
         scene.cameraScale = Math.max(Math.min(scene.cameraScale, 10.0f), 5.0f);
         Matrices.setZoom(scene.cameraScale);
      }

      return true;
   }
}
