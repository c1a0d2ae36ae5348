package com.mirolor.flythefish.engine2;

public class Point {
	public float x;
	public float y;
	
	/**
	 * Fixed when the point is built.
	 */
	final Box owner;
	
	
	public Point(Box paramBox) {
		this.owner = paramBox;
	}
	
	public void set(float paramFloat1, float paramFloat2) {
		this.x = paramFloat1;
		this.y = paramFloat2;
	}
}
