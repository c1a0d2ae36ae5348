/*
 * Works like the prismatic floater: the starting motor speed is saved, negated on each run turn,
 * and kept through a stop, which sets the motor to zero.
 */
package com.mirolor.flythefish.joints;

import com.google.fpl.liquidfun.RevoluteJoint;

/**
 * A turning joint, such as a spinning bar, that turns to and fro on its motor when the scene
 * properties make it a floater.
 */
public class RevoluteFloaterJoint extends JointController {
	RevoluteJoint motor;
	float speed;

	public RevoluteFloaterJoint(String name, RevoluteJoint joint) {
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
