/*
 * Holds an image's file, name, center, scales, angle, opacity and the int body, plus raw GL
 * vertex, texture-coordinate and index arrays.
 */
package com.mirolor.flythefish.gson;

public class ImageLoad {
	public String name;
	public Point center;
	public float aspectScale;
	public float scale;
	public float angle;
	public float opacity;
	public int body;
	public float[] glVertexPointer;
	public float[] glTexCoordPointer;
	public short[] glDrawElements;
	public String file;
}
