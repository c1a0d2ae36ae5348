/*
 * Input listener for the main menu. It passes every raw touch to the shared gesture and scale
 * detectors, and sends the coordinates of each single tap to the scene's overlay. Scroll gestures
 * are consumed, fling and down events are not, and sensor events have no effect.
 */
package com.mirolor.flythefish.level;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

import com.mirolor.flythefish.engine.InputListener;

class MainMenuInputListener implements InputListener
{
    
    final MainMenuScene scene;
    MainMenuInputListener(MainMenuScene scene) 
    {
        this.scene = scene;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
    @Override
    public void onSensorChanged(SensorEvent event) 
    {
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) 
        {
        }
    }

    @Override
    public void onTouchEvent(MotionEvent event) 
    {
        // Both detectors see each event, so the gesture and pinch callbacks below can fire from
        // the same touch stream.
        this.scene.game.input.gestureDetector.onTouchEvent(event);
        this.scene.game.input.scaleDetector.onTouchEvent(event);
    }
    
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
    {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) 
    {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) 
    {
        // Returning true marks scrolls as handled even though nothing moves.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {}
    @Override
    public void onShowPress(MotionEvent event) {}

    @Override
    public boolean onSingleTapUp(MotionEvent event) 
    {
        // A completed tap is passed to the overlay in screen coordinates; returning false leaves
        // the event unconsumed for the detector.
        this.scene.overlay.onTouch(event.getX(), event.getY());
        return false;
    }
}
