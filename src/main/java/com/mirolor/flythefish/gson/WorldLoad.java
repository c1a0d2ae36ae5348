/*
 * Holds world flags, a private gravity vector read through getters, and lists of bodies, joints,
 * images and custom name/int/vector entries.
 */
package com.mirolor.flythefish.gson;

import java.util.ArrayList;

public class WorldLoad {
	public class Custom {
		public String name;
		public int string;
		public Point vec2;
	}
	
	public boolean autoClearForces;
	public boolean allowSleep;
	private Point gravity;
	
	public ArrayList<BodyLoad> body;
	public ArrayList<JointLoad> joint;
	public ArrayList<ImageLoad> image;
	public ArrayList<Custom> customProperties;
	
	/**
	 * Throws NullPointerException if gravity was never set; getGravityY does the same.
	 */
	public float getGravityX()
	{
		return gravity.x;
	}
	public float getGravityY()
	{
		return gravity.y;
	}
}
