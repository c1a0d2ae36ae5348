/*
 * Stores vertices as parallel x and y arrays; getLength counts x only.
 */
package com.mirolor.flythefish.gson;

public class Vertices {
	float[] x;
	float[] y;
	public int getLength()
	{
		return x.length;
	}
	public float[] getXVertices()
	{
		return x;
	}
	public float[] getYVertices()
	{
		return y;
	}
}
