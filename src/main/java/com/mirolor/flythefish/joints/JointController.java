/*
 * Base for joints that change over time. step() runs after each physics step and decides, by time
 * alone, when the motor flips. Subclasses override turn() to drive their motor, or override step()
 * for other timed behaviour.
 */
package com.mirolor.flythefish.joints;

import com.mirolor.flythefish.gson.JointPropertiesLoad;
import com.google.fpl.liquidfun.Joint;

/**
 * A named joint of the level, stepped after each physics step. The scene properties make a joint
 * with a motor a floater: every floaterDelay ms its motor turns the other way, or, with
 * isFloaterPause, stops and turns on the next delay.
 */
public class JointController {
	protected String name;
	protected Joint joint;

	boolean floater = false;
	boolean floaterPause = false;
	boolean floaterStopped = false;
	double floaterDelay;
	double nextTurn;

	public JointController(String name, Joint joint) {
		this.name = name;
		this.joint = joint;
	}

	public String getName() {
		return name;
	}

	public void loadProperties(JointPropertiesLoad properties) {
		floater = properties.isFloater;
		floaterPause = properties.isFloaterPause;
		floaterDelay = properties.floaterDelay;
		nextTurn = System.currentTimeMillis() + floaterDelay;
	}

	public void step() {
		double now = System.currentTimeMillis();
		if (floater && now >= nextTurn) {
			nextTurn = now + floaterDelay;
			// With pauses, the turns alternate between stop and run; for example, a 2000 ms delay
			// stops the motor for 2 s, then runs it reversed for 2 s. Without pauses, this stays
			// false and every turn reverses the motor.
			floaterStopped = floaterPause && !floaterStopped;
			turn(floaterStopped);
		}
	}

	/**
	 * Stops the motor, or runs it against its last direction. Only the floaters have a motor.
	 */
	void turn(boolean stop) {
	}

	/**
	 * The world owns the joint and frees it; this only lets go of the wrapper.
	 */
	public void dispose() {
		joint.delete();
	}
}
