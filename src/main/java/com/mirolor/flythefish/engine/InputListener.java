package com.mirolor.flythefish.engine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.view.MotionEvent;

/**
 * A simple listener interface that mirrors the sensor and gesture listener methods.
 */
public interface InputListener {
	/**
	 * Called when a touch event is forwarded by the {@link InputDispatcher}
	 * 
	 * @param event the generated motion event.
	 */
	public void onTouchEvent(MotionEvent event);
	/*
	 * Mimic's the default {@link android.hardware.SensorEventListener} method
	 */
	public void onAccuracyChanged( Sensor sensor, int accuracy );
	/*
	 * Mimic's the default {@link android.view.GestureDetector.OnGestureListener} method
	 */
	public boolean onDown(MotionEvent event);
	/*
	 * Mimic's the default {@link android.view.GestureDetector.OnGestureListener} method
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
	/*
	 * Mimic's the default {@link android.view.GestureDetector.OnGestureListener} method
	 */
	public void onLongPress(MotionEvent e);
	/*
	 * Mimic's the default {@link android.view.GestureDetector.OnGestureListener} method
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);
	/*
	 * Mimic's the default {@link android.view.GestureDetector.OnGestureListener} method
	 */
	public void onShowPress(MotionEvent e);
	/*
	 * Mimic's the default {@link android.view.GestureDetector.OnGestureListener} method
	 */
	public boolean onSingleTapUp(MotionEvent e);
	/*
	 * Mimic's the default {@link android.hardware.SensorEventListener} method
	 */
	public void onSensorChanged(SensorEvent event);
}
