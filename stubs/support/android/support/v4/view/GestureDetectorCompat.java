/*
 * Lacks the support class's setOnDoubleTapListener and long-press methods.
 */
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stand-in for the Android support library's GestureDetectorCompat: hands on to the framework's
 * android.view.GestureDetector.
 */
public class GestureDetectorCompat {

	private final GestureDetector detector;

	public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
		detector = new GestureDetector(context, listener);
	}

	public boolean onTouchEvent(MotionEvent event) {
		return detector.onTouchEvent(event);
	}
}
