/*
 * Plain x/y float pair that the other holders use for positions and vectors.
 */
package com.mirolor.flythefish.gson;

public class Point {
	public float x;
	public float y;
}
