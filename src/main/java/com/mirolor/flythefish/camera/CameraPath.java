/*
 * Animates the camera through a list of points, timed by the wall clock rather than by frame
 * count. Each point's array holds x, y, zoom, travel ms and hold ms. A leg lasts travel plus hold,
 * and legStart moves on by exactly that amount, so a late frame does not push back later legs.
 */
package com.mirolor.flythefish.camera;

import java.util.ArrayList;

/**
 * Flies the camera through its points. start() gives the pose it leaves from; each point is flown
 * to in a straight line, position and zoom together, over its ms, and then held for its holdMs.
 * After the last point the camera stays there and the listener is called.
 */
public class CameraPath {
	private ArrayList<double[]> points = new ArrayList<double[]>();
	private PathEndCallback listener;
	private boolean running = false;
	private int index;
	private double legStart;
	private double fromX, fromY, fromZoom;

	/**
	 * Set each time a running path moves the camera. The level follows the player only in the
	 * frames when no path has moved it, and clears it.
	 */
	public static boolean moved = false;

	public void addPoint(float x, float y, float zoom, double ms, double holdMs) {
		points.add(new double[] {x, y, zoom, ms, holdMs});
	}

	public void setListener(PathEndCallback listener) {
		this.listener = listener;
	}

	public void start(float x, float y, float zoom) {
		fromX = x;
		fromY = y;
		fromZoom = zoom;
		index = 0;
		legStart = System.currentTimeMillis();
		// With no points the path never runs and the listener is never called.
		running = !points.isEmpty();
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Moves the camera on by the clock; alpha, the frame's share of a physics step, is not needed.
	 */
	public void update(float alpha) {
		if (!running) {
			return;
		}
		moved = true;
		double now = System.currentTimeMillis();
		double[] point = points.get(index);
		// A travel time of 0 jumps at once. For example, 250 ms into a 500 ms travel gives t =
		// 0.5, halfway in both position and zoom.
		double t = point[3] > 0 ? Math.min((now - legStart) / point[3], 1.0) : 1.0;
		Matrices.setPosition((float) (fromX + (point[0] - fromX) * t), (float) (fromY + (point[1] - fromY) * t));
		Matrices.setZoom((float) (fromZoom + (point[2] - fromZoom) * t));

		// At most one leg ends per update, even when a slow frame has covered a whole short leg.
		if (now >= legStart + point[3] + point[4]) {
			fromX = point[0];
			fromY = point[1];
			fromZoom = point[2];
			legStart += point[3] + point[4];
			index++;
			if (index == points.size()) {
				running = false;
				if (listener != null) {
					listener.onPathEnd();
				}
			}
		}
	}
}
