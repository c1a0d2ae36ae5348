/*
 * Animates a collectible star's first sprite, pulsing its scale between 0.8 and 1.2 in 750 ms
 * half-cycles with a random phase offset. The sprite is drawn unrotated at the body position.
 * collect plays one of three capture sounds chosen by a count shared by all stars, and the next
 * update deactivates the body.
 */
package com.mirolor.flythefish.objects;

import com.google.fpl.liquidfun.Body;

import java.util.Random;

public class Star extends PhysicsObject {

	double now = System.currentTimeMillis();
	double phase;
	float minScale = 0.8f;
	float maxScale = 1.2f;
	double period = 750;
	boolean growing = true;
	public boolean collected = false;
	
	double phaseStart = System.currentTimeMillis();
	
	/**
	 * Static, so it counts captures across every Star; only counts 0 to 2 play a sound, and later
	 * captures are silent because nothing in this class lowers it.
	 */
	public static int captureCount = 0;
	
	String captureSound0 = game.sound.loadSound("starCapture.mp3");
	String captureSound1 = game.sound.loadSound("starCapture1.mp3");
	String captureSound2 = game.sound.loadSound("starCapture2.mp3");

	public Star(String name, int index, Body body) {
		super(name, index, body);

		// star phase offsets are randomized
		Random rng = new Random();
		// Moves the start back by part of one period, so stars do not pulse in step.
		phaseStart -= rng.nextInt(5001) % period;
	}

	public static double normalize(double value, double min, double max) {
		return (value - min) / (max - min);
	}

	private float lerp(double phase, float min, float max) {
		return (float) ((double) min + (phase * ((double) max - (double) min)));
	}

	@Override
	public void draw() {
		if (!collected) {
			sprites.get(0).setRotation(0.0f);
			// Uses the body position directly rather than the interpolated render position.
			sprites.get(0).setPosition(body.getPositionX(), body.getPositionY(), 0f);
			sprites.get(0).draw();
		}
	}

	@Override
	public void update(float alpha) {
		if (!collected) {
			now = System.currentTimeMillis();
			// Determine the phase of the animation
			if (growing) {
				if (now > phaseStart + period) {
					growing = false;
					phaseStart = now;
				} else {
					phase = normalize(now, phaseStart, phaseStart + period);
					sprites.get(0).setScale(lerp(phase, minScale, maxScale));
				}
			} else {
				if (now > phaseStart + period) {
					growing = true;
					phaseStart = now;
				} else {
					// Shrinking swaps the bounds, so phase 0.5 gives 1.2 + 0.5 * (0.8 - 1.2) =
					// 1.0.
					phase = normalize(now, phaseStart, phaseStart + period);
					sprites.get(0).setScale(lerp(phase, maxScale, minScale));
				}
			}
		} else {
			// Star has been collected
			body.setActive(false);
		}
	}

	public void collect() {
		if(!collected){
			switch(captureCount){
			case 0:
				game.sound.playSound(captureSound0, 1.0f, 1.0f, 1);
				break;
			case 1:
				game.sound.playSound(captureSound1, 1.0f, 1.0f, 1);
				break;
			case 2:
				game.sound.playSound(captureSound2, 1.0f, 1.0f, 1);
				break;
			}
			captureCount ++;
			collected = true;
		}
	}
}
