/*
 * Reverses the saved motor speed on each run turn. A stop sets the motor to zero but keeps the
 * saved speed, so successive runs alternate direction around the pauses.
 */
package com.mirolor.flythefish.joints;

import com.google.fpl.liquidfun.PrismaticJoint;

/**
 * A sliding joint, such as a lift, that floats to and fro on its motor when the scene properties
 * make it a floater.
 */
public class PrismaticFloaterJoint extends JointController {
	PrismaticJoint motor;
	float speed;

	public PrismaticFloaterJoint(String name, PrismaticJoint joint) {
		super(name, joint);
		motor = joint;
		speed = joint.getMotorSpeed();
	}

	@Override
	void turn(boolean stop) {
		if (!stop) {
			speed = -speed;
		}
		motor.setMotorSpeed(stop ? 0f : speed);
	}
}
