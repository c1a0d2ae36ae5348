/*
 * Forwards scale gestures from the detector to a ScaleHandler that can be swapped or cleared.
 */
package com.mirolor.flythefish.engine;

import android.view.ScaleGestureDetector;

/**
 * Simple class to forward scale events
 */
class ScaleForwarder extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	ScaleHandler delegate;
	final InputDispatcher owner;

	ScaleForwarder( InputDispatcher owner ) {
		this.owner = owner;
	}
	
	public void clearDelegate() {
		delegate = null;
	}

	public void setDelegate( ScaleHandler del ) {
		delegate = del;
	}
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		// With no delegate it returns true, which tells the detector the gesture was handled.
		return delegate !=null ? delegate.onScale( detector ) : true;
	}
}
