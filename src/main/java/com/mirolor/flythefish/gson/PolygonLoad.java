/*
 * Wraps the Vertices outline of a polygon shape.
 */
package com.mirolor.flythefish.gson;

public class PolygonLoad {
	public Vertices vertices;
}
