/*
 * Holds one fixture's density, friction, restitution, sensor flag, name and custom name/int pairs,
 * with circle, polygon and chain as separate shape holders.
 */
package com.mirolor.flythefish.gson;

import java.util.ArrayList;

public class FixtureLoad {
	public class CustomFixture {
		public String name;
		public int string;
	}
	
	public float density;
	public float friction;
	public float restitution;
	public boolean sensor;
	

	public CircleLoad circle;
	public PolygonLoad polygon;
	public ChainLoad chain;

	public ArrayList<CustomFixture> customProperties;
	
	public String name;
	
	/**
	 * Writes name to standard output, or prints "null" when it is unset.
	 */
	public void printFix()
	{
		System.out.println(name);
	}
}
