/*
 * Holds one body's damping, fixtures, custom name/string pairs and name, plus a private position,
 * angle, angular velocity, type and awake state. The shown code never assigns the private values,
 * and they are readable only through the getters.
 */
package com.mirolor.flythefish.gson;

import java.util.ArrayList;

public class BodyLoad {
	public class CustomBody {
		public String name;
		public String string;
	}
	
	public float linearDamping;
	public float angularDamping;
	public ArrayList<FixtureLoad> fixture;
	public CustomBody[] customProperties;
	
	private Point position;
	private float angle;
	private float angularVelocity;
	private int type;
	
	boolean awake;
	public String name;
	
	public float getAngle()
	{
		return angle;
	}
	public float getAngularVelocity()
	{
		return angularVelocity;
	}
	/**
	 * Reads position.x directly, so this throws NullPointerException if position was never set;
	 * getPositionY does the same.
	 */
	public float getPositionX()
	{
		return position.x;
	}
	public float getPositionY()
	{
		return position.y;
	}
	public int getType()
	{
		return type;
	}
	public boolean isAwake()
	{
		return awake;
	}
	public ArrayList<FixtureLoad> getFixtureLoad()
	{
		return fixture;
	}
}
