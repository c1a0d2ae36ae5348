/*
 * Adapts the engine's InputListener callbacks to a GameScene. Accelerometer readings set the
 * balloon manager's wind force while the scene is not paused, and while it is paused this class
 * leaves the last force set in place. Raw touch events go to the engine's gesture and scale
 * detectors. Of the gesture callbacks, only a single tap up does anything: it forwards its pixel
 * position to the scene's root container.
 */
package com.mirolor.flythefish.level;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.MotionEvent;
import com.mirolor.flythefish.engine.InputListener;

/**
 * Routes tilt input to the player and touch input to the HUD and the scene's root container.
 */
class GameSceneInputListener implements InputListener {
   final GameScene scene;

   GameSceneInputListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      // Only accelerometer events steer the player.
      if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
         // Uses values[1], the acceleration along the device's y axis.
         float dx = event.values[1];
         if (!scene.paused) {
            // Scaled by 0.1: for example 9.8 becomes 0.98. This input is dropped while the scene
            // is paused.
            scene.gameWorld.balloonManager.setWindForce(dx * 0.1f);
         }
      }
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
      // Do nothing.
   }

   @Override
   public void onTouchEvent(MotionEvent event) {
      // Each event is passed to both the gesture detector and the touch handler.
      scene.game.input.gestureDetector.onTouchEvent(event);
      // Gets the same event right after the gesture detector, so both detectors see every touch in
      // the same order.
      scene.game.input.scaleDetector.onTouchEvent(event);
   }

   @Override
   public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
      // Do nothing.
      return false;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      // Do nothing.
      return false;
   }

   @Override
   public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
      // Reports each scroll as handled, unlike the other gesture callbacks here, though nothing is
      // done with it.
      return true;
   }

   @Override
   public void onLongPress(MotionEvent event) {
      // Do nothing.
   }

   @Override
   public void onShowPress(MotionEvent event) {
      // Do nothing.
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      // Raw screen coordinates are passed on. Returning false leaves the event unconsumed.
      scene.rootContainer.onTouch(event.getX(), event.getY());
      return false;
   }
}
