/*
 * Overrides step() to watch a prismatic joint's translation and click once when it reaches the
 * lower limit. stopped is public and is never cleared here.
 */
package com.mirolor.flythefish.joints;

import com.mirolor.flythefish.engine.GameEngine;
import com.google.fpl.liquidfun.PrismaticJoint;

/**
 * A button: a sliding joint whose motor holds it up until something heavy presses it down to its
 * lower limit. There it stops for good, with a click; a trigger then opens its door.
 */
public class SoundLimitJoint extends JointController {
	public boolean stopped = false;
	PrismaticJoint button;
	GameEngine engine = GameEngine.getInstance();
	/**
	 * Loaded during construction, so the engine's sound player must already exist.
	 */
	String clickSound = engine.sound.loadSound("buttonClick.mp3");

	public SoundLimitJoint(String name, PrismaticJoint joint) {
		super(name, joint);
		button = joint;
	}

	@Override
	public void step() {
		// Box2D lets a joint pass its limit by up to a slop of 0.005.
		if (!stopped && button.getJointTranslation() <= button.getLowerLimit() + 0.01f) {
			stopped = true;
			engine.sound.playSound(clickSound, 1.0f, 1.0f, 1);
		}
	}
}
