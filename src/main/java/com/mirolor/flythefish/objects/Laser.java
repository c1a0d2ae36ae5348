/*
 * Switches a laser body on and off over time: when isLaserPause is set, update flips paused every
 * laserDelay ms after an initial laserStartDelay, and the body is active only while not paused;
 * draw skips inactive bodies.
 */
package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.gson.BodyPropertiesLoad;
import com.google.fpl.liquidfun.Body;

public class Laser extends PhysicsObject {
	private boolean pausable = false;
	private boolean paused = false;

	double now;
	double nextToggleTime;
	
	private double toggleInterval;

	public Laser(String name, int index, Body body) {
		super(name, index, body);
	}

	@Override
	public void draw() {
		if (body.isActive())
			super.draw();
	}

	@Override
	public void update(float alpha) {
		super.update(alpha);
		now = System.currentTimeMillis();
		if(pausable){
			if(System.currentTimeMillis() > nextToggleTime){
				if (!paused) {
					paused = true;
					nextToggleTime = now + toggleInterval;
				} else {
					paused = false;
					nextToggleTime = now + toggleInterval;
				}
			}
		}
		// Applied every frame, so a non-pausable laser's body is set active again on each update.
		if (!paused) {
			body.setActive(true);
		} else {
			body.setActive(false);
		}
	}
	
	@Override
	public void loadProperties(BodyPropertiesLoad properties){
		pausable = properties.isLaserPause;
		toggleInterval = properties.laserDelay;
		nextToggleTime = System.currentTimeMillis() + properties.laserStartDelay;
	}
}
