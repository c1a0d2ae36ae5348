/*
 * Collects accelerometer readings, gesture callbacks and raw touches and hands each one to a
 * single replaceable InputListener. Scale gestures go through a ScaleForwarder to a separate
 * ScaleHandler. The constructor registers for sensor updates at once, and pause and resume remove
 * and restore that registration. With no listener set, events are dropped and the boolean gesture
 * callbacks return false. reset clears both targets, so callers must set new ones afterwards.
 */
package com.mirolor.flythefish.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Input forwarder and dispatcher
 */
public class InputDispatcher implements SensorEventListener, GestureDetector.OnGestureListener {
	InputListener listener;
	Context context;
	protected SensorManager sensorManager;
	private ScaleForwarder scaleForwarder;
	public ScaleGestureDetector scaleDetector;
	public GestureDetectorCompat gestureDetector;
	
	public InputDispatcher(Context ctx) {
		context =ctx;
		// get reference to SensorManager
		sensorManager = (SensorManager) ctx.getSystemService( Context.SENSOR_SERVICE );
        // Registering this early means sensor events can arrive before any listener is set; they
        // are dropped until setListener is called.
        resume();
        scaleForwarder = new ScaleForwarder(this);
		scaleDetector = new ScaleGestureDetector( ctx, scaleForwarder );
		gestureDetector = new GestureDetectorCompat( ctx, this);
	}
	
	/**
	 * The accelerometer reports only while the activity runs: pause stops it, resume starts it again.
	 */
	public void pause() {
		sensorManager.unregisterListener(this);
	}

	public void resume() {
		sensorManager.registerListener(this,
				   sensorManager.getDefaultSensor( Sensor.TYPE_ACCELEROMETER ),
				   SensorManager.SENSOR_DELAY_NORMAL);
	}

	public void reset() {
		listener = null;
		scaleForwarder.clearDelegate();
	}
	
	/**
	 * Passes the raw event only to the listener. scaleDetector and gestureDetector are not fed
	 * from here, so their callbacks fire only when they are given the event elsewhere.
	 */
	public void dispatchTouch(MotionEvent event) {
		if ( listener != null ) listener.onTouchEvent( event );
	}
	
	/**
	 * Starts the menus over: the GUI textures are loaded anew, so a new language's text images show.
	 */
	public void reload(boolean showBanner) {
		GameEngine engine = GameEngine.getInstance();
		// Textures are released first and the main menu is built afterwards, with showBanner
		// passed through unchanged.
		engine.assets.releaseGuiTextures();
		engine.sceneManager.loadMainMenu(showBanner);
	}

	public void setScaleListener( ScaleHandler handler ) {
		scaleForwarder.setDelegate( handler );
	}

	public void setListener( InputListener l) {
		listener = l;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		if ( listener != null ) listener.onAccuracyChanged( sensor, accuracy );
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return listener != null ? listener.onDown( event ) : false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return listener != null ? listener.onFling(e1, e2, velocityX,velocityY) : false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		if ( listener != null ) listener.onLongPress( e );
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return listener !=null ? listener.onScroll( e1, e2, distanceX, distanceY ) : false;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if ( listener != null ) listener.onSensorChanged( event );
	}

	@Override
	public void onShowPress(MotionEvent e) {
		if ( listener != null ) listener.onShowPress( e );
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return listener !=null ? listener.onSingleTapUp( e ) : false;
	}
}
