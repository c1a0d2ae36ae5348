/*
 * Builds a chapter-1 level from its folder and scene-properties.json, adds water particles and a
 * GameWorld with the player at the level's start, and steps them outside the engine's scene loop.
 * run applies balloon forces and steps the physics world, then steps joints and updates the
 * player, bodies and triggers, in that order. runUntil takes one step per 33 ms of wall-clock time
 * so that the level's clock-based timers advance. Each test calls play first; endLevel resets the
 * player and disposes the level.
 */
package com.mirolor.flythefish.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.gson.JointPropertiesLoad;
import com.mirolor.flythefish.joints.SoundLimitJoint;
import com.mirolor.flythefish.liquid.LiquidParticles;
import com.mirolor.flythefish.objects.Cannon;
import com.mirolor.flythefish.objects.PhysicsObject;
import com.mirolor.flythefish.scene2.SceneBuilder;
import com.mirolor.flythefish.scene2.ScenePropertiesReader;
import com.google.fpl.liquidfun.Body;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * A level's world with the player in it, stepped as a level steps it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameWorldTest {

	Device device = new Device();
	SceneBuilder level;
	LiquidParticles water;
	GameWorld player;

	@Before
	public void startGame() {
		device.start();
	}

	@After
	public void endLevel() {
		player.reset();
		level.dispose();
	}

	void play(int n) throws Exception {
		String path = "scenes/chapters/1/" + n + "/";
		level = new SceneBuilder(device.activity, path, new ScenePropertiesReader(device.activity, path + "scene-properties.json").getProperties());
		water = new LiquidParticles(level.world, level.playerX, level.playerY);
		player = new GameWorld(device.activity, level.world, level.playerX, level.playerY);
	}

	void run(int steps) {
		for (int i = 0; i < steps; i++) {
			player.balloonManager.applyForces();
			// One 1/30 s step with 2 velocity, 2 position and 4 particle iterations.
			level.world.step(1 / 30f, 2, 2, 4);
			for (int j = 0; j < level.joints.size(); j++) level.joints.get(j).step();
			player.interpolate(1f);
			for (int j = 0; j < level.bodies.size(); j++) level.bodies.get(j).update(1f);
			for (int j = 0; j < level.triggers.size(); j++) level.triggers.get(j).update(1f);
		}
	}

	/**
	 * Steps in real time, for the level's timers, until the clock reads the given time.
	 */
	void runUntil(long time) throws InterruptedException {
		while (System.currentTimeMillis() < time) {
			run(1);
			Thread.sleep(33);
		}
	}

	float waterNearFish() {
		Body fish = player.fish.body;
		// Reading within radius 1 of the fish's centre; the tests compare it with 0.2 for water
		// present and with 0 for none.
		return water.particleSystem.getPercentageInRadius(1f, fish.getPositionX(), fish.getPositionY());
	}

	@Test
	public void theBowlHoldsTheWaterAtTheFishUntilItIsThrownOutAndBack() throws Exception {
		play(4);
		run(90);
		assertTrue(waterNearFish() > 0.2f);

		water.destroyParticles();
		run(1);
		// After destroyParticles a single step is enough for the reading to fall to exactly zero.
		assertEquals(0f, waterNearFish(), 0f);

		Body fish = player.fish.body;
		// New water made at the fish with no velocity must settle around it within 30 steps, one
		// second of level time.
		water.createParticlesWithVelocity(fish.getPositionX(), fish.getPositionY(), 0f, 0f);
		run(30);
		assertTrue(waterNearFish() > 0.2f);
	}

	@Test
	public void levelTwosHazardsRunOnTheirDelaysAndItsButtonOpensTheDoor() throws Exception {
		play(2);
		PhysicsObject laser = null;
		PhysicsObject door = null;
		PhysicsObject[] balls = null;
		long start = 0;
		// One pass finds the cannon by type and the laser and door by name. The cannon's first
		// fire time, less its one-second delay, gives the moment the level's timers began.
		for (PhysicsObject body : level.bodies) {
			if (body instanceof Cannon) {
				balls = ReflectionHelpers.getField(body, "bullets");
				// The timers start while the level loads, however long that takes.
				start = (long) (ReflectionHelpers.<Double>getField(body, "nextFireTime") - 1000);
			}
			if (body.getName().equals("laser")) laser = body;
			if (body.getName().equals("door")) door = body;
		}
		// The first shot waits a second, the laser goes off after a second and on after three.
		runUntil(start + 700);
		assertFalse(balls[0].body.isActive());
		assertTrue(laser.body.isActive());
		boolean cameraAtDoor = false;
		// Steps in 1 ms slices up to 2.3 s after start and records whether the camera ever stood
		// at (4, 4) with zoom 12; the flag is checked later, after the view may have moved on.
		while (System.currentTimeMillis() < start + 2300) {
			runUntil(System.currentTimeMillis() + 1);
			cameraAtDoor |= Matrices.positionX == 4f && Matrices.positionY == 4f && Matrices.zoom == 12f;
		}
		assertTrue(balls[0].body.isActive() && balls[0].body.getPositionX() > -9f);
		assertFalse(laser.body.isActive());
		runUntil(start + 4000);
		assertTrue(laser.body.isActive());

		// The bowl stands on the button: it clicks down, and a second later the door swings open
		// while the camera looks at it.
		assertTrue(((SoundLimitJoint) level.joints.get(0)).stopped);
		assertTrue(cameraAtDoor);
		// An angle within 0.1 rad of π/2 means the door has turned a quarter turn open.
		assertEquals(Math.PI / 2, door.body.getAngle(), 0.1);
	}

	@Test
	public void aFloaterRunsItsMotorToAndFroWithAPause() throws Exception {
		play(3);
		// These properties are loaded onto the level's first joint while it runs: a floater with a
		// pause and a 400 ms delay.
		JointPropertiesLoad floating = new JointPropertiesLoad();
		floating.isFloater = true;
		floating.isFloaterPause = true;
		floating.floaterDelay = 400;
		long start = System.currentTimeMillis();
		level.joints.get(0).loadProperties(floating);
		// The pipe is out of the list: the ground, then the lift
		Body lift = level.bodies.get(1).body;

		// Samples at 200, 600 and 1000 ms after loading expect the lift moving up, then stopped,
		// then moving down.
		runUntil(start + 200);
		assertTrue(lift.getLinearVelocityY() > 0.5f);
		runUntil(start + 600);
		assertEquals(0f, lift.getLinearVelocityY(), 0.1f);
		runUntil(start + 1000);
		assertTrue(lift.getLinearVelocityY() < -0.5f);
	}
}
