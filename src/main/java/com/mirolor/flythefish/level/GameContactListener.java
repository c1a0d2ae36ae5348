package com.mirolor.flythefish.level;

import com.mirolor.flythefish.objects.Star;
import com.google.fpl.liquidfun.Contact;
import com.google.fpl.liquidfun.ContactImpulse;
import com.google.fpl.liquidfun.ContactListener;
import com.google.fpl.liquidfun.Fixture;

/**
 * Contact listener
 */
public class GameContactListener extends ContactListener {
	/**
	 * These flags are set in beginContact and acted on and cleared in postSolve.
	 */
	Fixture fixtureA;
	Fixture fixtureB;
	int balloonIndex = 0;
	int starBodyData = 0;
	boolean balloonHit = false;
	boolean gameOverPending = false;
	boolean starHit = false;
	boolean spikeHit = false;

	private boolean touching = false;

	final GameScene scene;

	public GameContactListener(GameScene scene) {
		this.scene = scene;
	}

	/**
	 * Called when a contact point is added
	 */
	@Override
	public void beginContact(Contact contact) {

		fixtureA = contact.getFixtureA();
		fixtureB = contact.getFixtureB();

		// Fixture custom data holds a type code. Only the pairs tested below have any effect.
		int typeA = fixtureA.getCustomData();
		int typeB = fixtureB.getCustomData();


		if ((typeA == 1 && typeB == 3)) {
			// Check if this is one of the fish bodies that has been hit
			for (int i = 0; i < 10; i++) {
				// Checks parts 0 to 9, so parts needs at least 10 entries. If several parts match,
				// the last one wins.
				if (fixtureA.getBody().getCustomData() == scene.gameWorld.balloonManager.balloons[i].getIndex()) {
					balloonIndex = i;
					balloonHit = true;
				}
			}
		}

		if ((typeA == 3 && typeB == 1)) {
			// Check if this is one of the fish bodies that has been hit
			for (int i = 0; i < 10; i++) {
				if (fixtureB.getBody().getCustomData() == scene.gameWorld.balloonManager.balloons[i].getIndex()) {
					balloonIndex = i;
					balloonHit = true;
				}
			}
		}


		if ((typeA == 2 && typeB == 3)
				|| (typeA == 3 && typeB == 2)) {
			gameOverPending = true;
		}

		// Reflects only the latest contact: any contact without type 2 clears it, and a 2-8
		// contact clears it below.
		if ((typeA == 2) || (typeB == 2)) {
			touching = true;
		} else {
			touching = false;
		}

		if ((typeA == 2 && typeB == 4)
				|| (typeA == 4 && typeB == 2)) {
			scene.collectOrbs = true;
		}

		if ((typeA == 6 && typeB == 7)
				|| (typeA == 7 && typeB == 6)) {
			scene.resultsPending = true;
		}

		// resultsPending is checked after the 6-7 test, so that contact never counts as a spike
		// hit.
		if ((!scene.resultsPending) && (typeA == 6 || typeB == 6)) {
			spikeHit = true;
		}

		if (typeA == 5 && typeB == 2) {
			starHit = true;
			// The body's custom data is kept to find the matching Star in postSolve.
			starBodyData = contact.getFixtureA().getBody().getCustomData();
		}
		if (typeA == 2 && typeB == 5) {
			starHit = true;
			starBodyData = contact.getFixtureB().getBody().getCustomData();
		}
		if ((typeA == 2 && typeB == 8)
				|| (typeA == 8 && typeB == 2)) {
			touching = false;
		}

	}

	/**
	 * Called when a contact point is removed
	 */
	@Override
	public void endContact(Contact contact) {}

	/**
	 * Called after a contact point has passed through the solver
	 */
	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

		// Check if the fish has hit the ground hard enough to make a sound
		if (touching) {
			// Reads only the first normal impulse. An impulse of 3 plays the sound; an impulse of
			// 5 or more also counts as a hit.
			float imp = impulse.getNormalImpulses()[0];
			if (imp >= 5.0f) gameOverPending = true;
			if (imp >= 2.0f) scene.game.sound.playSound(scene.fishFlopSound, 1, 1, 1);
			touching = false;
		}

		if (spikeHit) {
			spikeHit = false;
		}

		if (balloonHit) {
			// Disable the fixture
			scene.gameWorld.balloonManager.balloons[balloonIndex].pop();
			balloonHit = false;
		}


		if (gameOverPending) {
			scene.gameOver();
		}

		// If a coin was collected, disable it
		if (starHit) {
			// Find the coin with the same body as the collision
			for (int i = 0; i < scene.sceneBuilder.bodies.size(); i++) {
				// Every uncollected Star whose body data matches is collected and counted. Stars
				// already collected are skipped, so each one counts once.
				if (scene.sceneBuilder.bodies.get(i) instanceof Star) {
					if (!((Star) scene.sceneBuilder.bodies.get(i)).collected
							&& starBodyData == scene.sceneBuilder.bodies.get(i).getBody().getCustomData()) {

						((Star) scene.sceneBuilder.bodies.get(i)).collect();

						scene.starCount++;
					}
				}
			}
			starHit = false;
		}

		// Cleared on every postSolve, so one flagged contact leads to at most one gameOver
		// call.
		gameOverPending = false;

	}
}
