/*
 * Renders a collectible orb as two overlapping quads that pulse in scale between 0.9 and 1.1 and
 * spin in opposite directions. update alternates growing and shrinking half-cycles of period ms,
 * maps elapsed time to a 0 to 1 phase and then to a scale, and draw advances the spin. After
 * collect, both stop and the body is deactivated.
 */
package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.TexturedQuad;
import com.google.fpl.liquidfun.Body;

import java.util.Random;

public class PulsingOrb extends PhysicsObject{

	double now;
	double phase;
	float minScale = 0.9f;
	float maxScale = 1.1f;
	double period = 1000;
	boolean growing = true;
	public boolean collected = false;
	float pulse = 0.0f;
	/**
	 * The constructor moves this back by a random offset; e.g. nextInt gives 3456, and 3456 % 1000
	 * = 456, so the orb starts 456 ms into its first growing half-cycle.
	 */
	double phaseStart = System.currentTimeMillis();

	TexturedQuad glowSprite;
	TexturedQuad coreSprite;
	
	
	public PulsingOrb(String name, int index, Body body) {
		super(name, index, body);
		
		// phase offsets are randomized
		Random rng = new Random();
		// Moves the start back by part of one period, so orbs do not pulse in step.
		phaseStart -= rng.nextInt(5001) % period;
		
		glowSprite = new TexturedQuad("textures/scene/sprites/orb.png", 3.0f, 3.0f, true,
				TextureGroup.Scene);
		coreSprite = new TexturedQuad("textures/scene/sprites/white-orb.png", 3.0f, 3.0f, true,
						TextureGroup.Scene);
		// Positions are set only here, so the quads stay where the body started even if the body
		// moves.
		glowSprite.setPosition(body.getPositionX(), body.getPositionY(), 0f);
		coreSprite.setPosition(body.getPositionX(), body.getPositionY(), 0f);

	}
	
	public static double normalize(double value, double min, double max) {
		return (value - min) / (max - min);
	}

	private float lerp(double phase, float min, float max){
		return (float) ((double) min + (phase * ((double) max - (double) min)));
	}
	
	@Override
	public void draw(){
		if(!collected){
			pulse += 0.01f;
			glowSprite.setRotation(pulse);
			coreSprite.setRotation(-1 * pulse);
			glowSprite.draw();
			coreSprite.draw();
		}
	}
	
	@Override
	public void update(float alpha){
		if (!collected) {
			now = System.currentTimeMillis();
			// Determine the phase of the animation
			if (growing) {
				if (now > phaseStart + period) {
					growing = false;
					phaseStart = now;
				} else {
					// E.g. 250 ms into a growing half-cycle the phase is 0.25 and the scale is 0.9
					// + 0.25 * 0.2 = 0.95.
					phase = normalize(now, phaseStart, phaseStart + period);
					glowSprite.setScale(lerp(phase, minScale, maxScale));
					coreSprite.setScale(lerp(phase, minScale, maxScale));
				}
			} else {
				if (now > phaseStart + period) {
					growing = true;
					phaseStart = now;
				} else {
					phase = normalize(now, phaseStart, phaseStart + period);
					glowSprite.setScale(lerp(phase, maxScale, minScale));
					coreSprite.setScale(lerp(phase, maxScale, minScale));
				}
			}
		}
	}
	
	public void collect(){
		collected = true;
		body.setActive(false);
	}
}
