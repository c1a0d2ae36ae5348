/*
 * Mutable 2D coordinate that keeps a fixed reference to the Box that owns it.
 */
package com.mirolor.flythefish.engine2;

public class Point {
	public float x;
	public float y;
	
	final Box owner;
	
	
	public Point(Box owner) {
		this.owner = owner;
	}
	
	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
