/*
 * Holds one joint's type, name, anchors, the int bodyA and bodyB, and collideConnected. It also
 * holds spring, motor, limit, axis, reference-angle and max-length settings, plus custom
 * name/string pairs, all as public fields with no behaviour.
 */
package com.mirolor.flythefish.gson;

public class JointLoad {
	public class CustomJoint {
		public String name;
		public String string;
	}
	
	public String type;
	public String name;
	public Point anchorA;
	public Point anchorB;
	public int bodyA;
	public int bodyB;
	public boolean collideConnected;
	
	public float frequency;
	public float dampingRatio;
	public float length;
	
	public float maxMotorTorque;
	public float motorSpeed;
	public float lowerLimit;
	public float upperLimit;
	public Point localAxisA;
	public float jointSpeed;
	public float maxMotorForce;
	public float refAngle;
	public boolean enableLimit;
	public boolean enableMotor;
	
	public float maxLength;
	
	public CustomJoint[] customProperties;
}
