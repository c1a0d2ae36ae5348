/*
 * Draws the player's bowl with one of two textured quads at the interpolated body pose, and can
 * blink it red for a fixed time. startFlashing arms the timers, update toggles showingRed while
 * flashing and clears both flags once duration has passed since flashStart, and draw picks the
 * quad from showingRed. loadSprites must run before the first draw, since both quads start null.
 */
package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.TexturedQuad;
import com.google.fpl.liquidfun.Body;

public class Bowl extends PhysicsObject {
	// Bowl Sprite
	String texturePath = "textures/player/";
	TexturedQuad normalSprite;
	TexturedQuad redSprite;
	public boolean flashing = false;
	public boolean showingRed = false;
	double now;
	double flashStart;
	double lastToggle;
	/**
	 * Times are in milliseconds from System.currentTimeMillis: 10000 ms of flashing with a toggle
	 * every 50 ms gives about 200 toggles.
	 */
	double duration = 10000;
	double blinkInterval = 50;

	public Bowl(String name, int index, Body bowl) {
		super(name, index, bowl);

	}


	@Override
	public void draw() {
		if (!showingRed) {
			normalSprite.setPosition(renderX, renderY, 0f);
			normalSprite.setRotation(renderAngle);
			normalSprite.draw();
		} else {
			redSprite.setPosition(renderX, renderY, 0f);
			redSprite.setRotation(renderAngle);
			redSprite.draw();
		}
	}

	@Override
	public void update(float alpha) {
		super.update(alpha);
		now = System.currentTimeMillis();

		if (flashing) {
			// Time to toggle?
			if (now >= lastToggle + blinkInterval) {
				if (showingRed) {
					showingRed = false;
					lastToggle = now;
				} else {
					showingRed = true;
					lastToggle = now;
				}
			}
		} else {
			// If we're not supposed to be flashing make sure we're not showing
			// red
			showingRed = false;
		}
		// Has the flashing time elapsed?
		if (now >= flashStart + duration) {
			// This check also runs when not flashing; before any startFlashing, flashStart is 0,
			// so it is always true and just keeps both flags false.
			flashing = false;
			showingRed = false;
		}
	}

	public void loadSprites(float[] vertices, float[] texCoords) {
		normalSprite = new TexturedQuad(texturePath + "bowl4.png", vertices, texCoords,
				TextureGroup.Scene);
		redSprite = new TexturedQuad(texturePath + "bowlRed.png", vertices, texCoords,
				TextureGroup.Scene);
	}

	public boolean startFlashing() {
		boolean ok = true;

		// Already flashing. Don't restart.
		if (flashing) {
			ok = false;
		} else {
			// Both timers start now, so the first red frame appears blinkInterval ms later.
			flashStart = System.currentTimeMillis();
			lastToggle = System.currentTimeMillis();
			flashing = true;
		}

		return ok;
	}
}
