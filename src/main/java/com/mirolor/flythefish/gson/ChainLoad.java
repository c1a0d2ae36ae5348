/*
 * Wraps the Vertices outline of a chain shape.
 */
package com.mirolor.flythefish.gson;

public class ChainLoad {
	public Vertices vertices;
}
