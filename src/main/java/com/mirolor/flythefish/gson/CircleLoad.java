/*
 * Holds a circle's radius and its center, which getMPX and getMPY read.
 */
package com.mirolor.flythefish.gson;

public class CircleLoad {
	Point center;
	public float radius;
	
	public float getMPX()
	{
		return center.x;
	}
	public float getMPY()
	{
		return center.y;
	}
}
