/*
 * Holds the camera state and the shared matrices as statics that all drawing code reads. Callers
 * set position and zoom, then update() rebuilds the view matrix and the visible edges.
 * setModelViewProjection() then builds each object's matrix from that view and the projection that
 * the renderer sets.
 */
package com.mirolor.flythefish.camera;

import android.opengl.Matrix;

import com.mirolor.flythefish.engine2.Box;

/**
 * The camera and the matrices every drawing shares. The eye looks down the z axis from zoom units
 * above (positionX, positionY); the renderer sets the screen size and the projection, whose near
 * plane is one unit from the eye.
 */
public class Matrices {

	public static float positionX = 0f;
	public static float positionY = 0f;
	public static float zoom = 1f;

	// Edges of the visible world at z = 0, set by update()
	public static float viewLeft;
	public static float viewRight;
	public static float viewTop;
	public static float viewBottom;
	public static Box viewBounds = new Box();

	public static float[] modelViewProjectionMatrix = new float[16];
	/** view × model, kept apart so that the projection's multiply does not write over its own operand */
	public static float[] modelViewMatrix = new float[16];
	public static float[] viewMatrix = new float[16];
	public static float[] projectionMatrix = new float[16];

	/**
	 * Set by the renderer's onSurfaceChanged. update() and scaleToScreen() divide by these values,
	 * so they need a surface first.
	 */
	public static int screenWidth;
	public static int screenHeight;

	public static void setPosition(float x, float y) {
		positionX = x;
		positionY = y;
	}

	/**
	 * Moves the camera to a followed point, unless a camera path moved it this frame: the path
	 * then has the camera, and only the next frame's follow moves it again.
	 */
	public static void follow(float x, float y) {
		if (CameraPath.moved) {
			CameraPath.moved = false;
		} else {
			setPosition(x, y);
		}
	}

	public static void setZoom(float z) {
		zoom = z;
	}

	/**
	 * Rebuilds the view matrix and the view edges from the position and zoom.
	 */
	public static void update() {
		Matrix.setLookAtM(viewMatrix, 0, positionX, positionY, zoom, positionX, positionY, 0f, 0f, 1f, 0f);

		// Half the visible height equals zoom, because the near plane one unit away spans y −1…1.
		// For example, zoom 10 on a 1920×1080 screen gives a half width of 17.8.
		float halfWidth = zoom * screenWidth / screenHeight;
		viewLeft = positionX - halfWidth;
		viewRight = positionX + halfWidth;
		viewTop = positionY + zoom;
		viewBottom = positionY - zoom;
		// viewBounds copies the four edges as min and max corners.
		viewBounds.min.set(viewLeft, viewBottom);
		viewBounds.max.set(viewRight, viewTop);
	}

	/**
	 * Sets modelViewProjectionMatrix to projection × view × model, going through modelViewMatrix.
	 */
	public static void setModelViewProjection(float[] modelMatrix) {
		Matrix.multiplyMM(modelViewMatrix, 0, viewMatrix, 0, modelMatrix, 0);
		Matrix.multiplyMM(modelViewProjectionMatrix, 0, projectionMatrix, 0, modelViewMatrix, 0);
	}

	/**
	 * A GUI size laid out for a 16:9 screen, kept to the same share of the screen height on this one.
	 */
	public static float scaleToScreen(float size) {
		// On a 16:9 screen the size comes back unchanged; on a 4:3 screen, 0.1 becomes 0.1 × 1.78
		// × 0.75 = 0.133.
		return size * (16f / 9f) * screenHeight / screenWidth;
	}
}
