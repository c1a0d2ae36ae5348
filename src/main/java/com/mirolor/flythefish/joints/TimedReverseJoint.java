/*
 * Reverses the revolute motor once, when a timer started by startReverseTimer() runs out; until
 * then, step() does nothing.
 */
package com.mirolor.flythefish.joints;

import com.google.fpl.liquidfun.RevoluteJoint;

/**
 * A door: a turning joint whose motor holds it shut against a limit. Once the reverse timer runs
 * out the motor turns the other way, and the door swings open and stays open.
 */
public class TimedReverseJoint extends JointController {
	RevoluteJoint motor;
	boolean timing = false;
	double reverseTime;

	public TimedReverseJoint(String name, RevoluteJoint joint) {
		super(name, joint);
		motor = joint;
	}

	public RevoluteJoint getMotor() {
		return motor;
	}

	/**
	 * Calling it again restarts the wait; once the timer has fired, a new call reverses the motor
	 * back.
	 */
	public void startReverseTimer(double ms) {
		reverseTime = System.currentTimeMillis() + ms;
		timing = true;
	}

	@Override
	public void step() {
		if (timing && System.currentTimeMillis() >= reverseTime) {
			timing = false;
			motor.setMotorSpeed(-motor.getMotorSpeed());
		}
	}
}
