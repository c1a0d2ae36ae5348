/*
 * Holds a named body's bullet type and count, gun delays, laser delays and laser pause flag.
 */
package com.mirolor.flythefish.gson;

public class BodyPropertiesLoad {
	public String name;
	public String bulletType;
	public double gunStartDelay;
	public double gunDelay;
	public int bulletCount;
	public double laserDelay;
	public double laserStartDelay;
	public boolean isLaserPause;
}
