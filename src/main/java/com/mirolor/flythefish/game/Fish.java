/*
 * A PhysicsObject with one added flag, shielded, which activateShield() sets and nothing here
 * clears.
 */
package com.mirolor.flythefish.game;

import com.mirolor.flythefish.objects.PhysicsObject;
import com.google.fpl.liquidfun.Body;

/**
 * The goldfish, swimming in the bowl's water. A shield lasts the rest of the level: no hit ends
 * the level while it is on.
 */
public class Fish extends PhysicsObject {
	public boolean shielded = false;

	public Fish(String name, int index, Body body) {
		super(name, index, body);
	}

	public void activateShield() {
		shielded = true;
	}
}
