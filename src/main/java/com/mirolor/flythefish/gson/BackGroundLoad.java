/*
 * Holds background tile names, frame size, tile counts and a stationary flag.
 */
package com.mirolor.flythefish.gson;

public class BackGroundLoad {
	public String[] tiles;
	public float frameWidth;
	public float frameHeight;
	public boolean stationary;
	public int tilesX;
	public int tilesY;
}
