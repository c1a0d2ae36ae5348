/*
 * Lets CameraPath tell its owner once, when the last leg ends.
 */
package com.mirolor.flythefish.camera;

/**
 * Called when a camera path has flown its last point.
 */
public interface PathEndCallback {
	void onPathEnd();
}
