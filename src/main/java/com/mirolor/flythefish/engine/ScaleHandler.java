package com.mirolor.flythefish.engine;

import android.view.ScaleGestureDetector;

/**
 * Receives the scale gestures forwarded by {@link ScaleForwarder}
 */
public interface ScaleHandler {
	/**
	 * Returning false lets the detector keep accumulating movement until a later call returns
	 * true.
	 */
	public boolean onScale(ScaleGestureDetector detector);
}
