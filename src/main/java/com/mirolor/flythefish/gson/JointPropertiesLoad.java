/*
 * Holds a named target with a floater flag, a floater pause flag and a floater delay.
 */
package com.mirolor.flythefish.gson;

public class JointPropertiesLoad {
	public String name;
	public String target;
	public boolean isFloater;
	public boolean isFloaterPause;
	public double floaterDelay;
}
