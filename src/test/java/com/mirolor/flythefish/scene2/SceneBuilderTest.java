/*
 * Builds chapter 1's levels from their asset files under Robolectric and checks what SceneBuilder
 * makes of them: bodies by class, joints and triggers in file order, the camera path and the
 * player's start. level(n) reads scenes/chapters/1/n/scene-properties.json, checks that it names a
 * GameScene with that level, and hands the folder to SceneBuilder. Each test disposes of every
 * level it builds. The fixture test adds its own bodies to a built level's world, and the camera
 * test runs the path in real time, reading the static Matrices fields.
 */
package com.mirolor.flythefish.scene2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.camera.PathEndCallback;
import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.effects.BodyEffect;
import com.mirolor.flythefish.gson.FixtureLoad;
import com.mirolor.flythefish.gson.ScenePropertiesLoad;
import com.mirolor.flythefish.joints.PrismaticFloaterJoint;
import com.mirolor.flythefish.joints.RevoluteFloaterJoint;
import com.mirolor.flythefish.joints.SoundLimitJoint;
import com.mirolor.flythefish.joints.TimedReverseJoint;
import com.mirolor.flythefish.objects.Cannon;
import com.mirolor.flythefish.objects.Laser;
import com.mirolor.flythefish.objects.PhysicsObject;
import com.mirolor.flythefish.objects.PulsingOrb;
import com.mirolor.flythefish.objects.Star;
import com.google.fpl.liquidfun.Body;
import com.google.fpl.liquidfun.BodyDef;
import com.google.fpl.liquidfun.BodyType;
import com.google.fpl.liquidfun.Vec2;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SceneBuilderTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts a game of its own on a
	 * fresh Device.
	 */
	Device device = new Device();

	@Before
	public void startGame() {
		device.start();
	}

	SceneBuilder level(int n) throws Exception {
		String path = "scenes/chapters/1/" + n + "/";
		ScenePropertiesLoad properties = new ScenePropertiesReader(device.activity, path + "scene-properties.json").getProperties();
		assertEquals("GameScene", properties.Scene.Type);
		// The Level param is compared as text, so level 7's file must hold the string "7".
		assertEquals("" + n, properties.Scene.Params.get("Level"));
		return new SceneBuilder(device.activity, path, properties);
	}

	/**
	 * isInstance counts subclasses too, so a count of Star also counts any body whose class
	 * extends Star.
	 */
	static int count(SceneBuilder level, Class<?> type) {
		int n = 0;
		for (PhysicsObject body : level.bodies) {
			if (type.isInstance(body)) n++;
		}
		return n;
	}

	@Test
	public void everyLevelBuildsFromItsFiles() throws Exception {
		// All 30 levels must build. Each one is disposed of before the next is built.
		for (int n = 1; n <= 30; n++) {
			SceneBuilder level = level(n);
			assertTrue(count(level, Star.class) >= 1);
			assertNotNull(level.cameraPath);
			assertTrue(level.playerY > 1);
			level.dispose();
		}

		// Level 1: three stars numbered in file order, the orb
		SceneBuilder one = level(1);
		assertEquals(3, count(one, Star.class));
		assertEquals(1, count(one, PulsingOrb.class));
		int star = 0;
		for (PhysicsObject body : one.bodies) {
			// assertEquals boxes star as an Integer, so this passes only if each star's custom
			// data is an Integer 0, 1, 2 in the order the stars sit in bodies.
			if (body instanceof Star) assertEquals(star++, body.getBody().getCustomData());
		}
		one.dispose();

		// Level 2: a cannon with its spike balls waiting, a laser, a button that opens a door
		SceneBuilder two = level(2);
		assertEquals(1, count(two, Laser.class));
		for (PhysicsObject body : two.bodies) {
			if (body instanceof Cannon) {
				// The cannon's three balls already exist once the level is built, but their bodies
				// start inactive.
				PhysicsObject[] balls = ReflectionHelpers.getField(body, "bullets");
				assertEquals(3, balls.length);
				assertFalse(balls[0].body.isActive());
			}
		}
		assertTrue(two.joints.get(0) instanceof SoundLimitJoint && two.joints.get(1) instanceof TimedReverseJoint);
		assertTrue(two.triggers.get(0) instanceof BodyEffect);
		two.dispose();

		// Level 3: the pipe is drawn apart, floaters, rope, weld and distance joints, a sprite alone
		SceneBuilder three = level(3);
		assertEquals("pipe", three.pipeBody.getName());
		assertEquals(1, three.images.size());
		assertEquals(5, three.joints.size());
		assertTrue(three.joints.get(0) instanceof PrismaticFloaterJoint && three.joints.get(1) instanceof RevoluteFloaterJoint);
		three.dispose();
	}

	@Test
	public void aFixtureEntryWithAPolygonAndACircleMakesBoth() throws Exception {
		SceneBuilder level = level(1);
		// Gson parses this lenient JSON (unquoted names, single quotes) by default; the one entry
		// holds both a polygon and a circle.
		FixtureLoad entry = new Gson().fromJson("{name:'base',density:1,polygon:{vertices:{x:[-0.5,0.5,0.5,-0.5],"
				+ "y:[-0.5,-0.5,0.5,0.5]}},circle:{center:{x:3,y:0},radius:0.5}}", FixtureLoad.class);
		BodyDef def = new BodyDef();
		def.setType(BodyType.dynamicBody);
		def.setPosition(100, 100);
		Body plain = level.world.createBody(def);
		def.setPosition(100, 200);
		Body cannon = level.world.createBody(def);
		// Freeing the native BodyDef leaves the two bodies made from it in the world. They sit 100
		// units apart, so they cannot touch during the step.
		def.delete();
		new PhysicsObject("plain", 0, plain).createFixtures(new ArrayList<>(Collections.singletonList(entry)));
		new Cannon("cannon", 0, cannon, level.world).createFixtures(new ArrayList<>(Collections.singletonList(entry)));
		// The circle's mass, three units out, moves the centre off the square's: a push up at the
		// square turns the body
		for (Body body : new Body[] {plain, cannon}) {
			// With density 1 for both shapes, the square weighs 1 and the circle about 0.79, so
			// the centre of mass sits near x = 0.79 × 3 / 1.79 ≈ 1.3. An upward impulse at the
			// origin, 1.3 to the left of it, makes a clockwise spin, and the angle goes negative.
			body.applyLinearImpulse(new Vec2(0, 1), new Vec2(body.getPositionX(), body.getPositionY()), true);
		}
		// One step of 1/30 s; the last three arguments are LiquidFun's velocity, position and
		// particle iteration counts.
		level.world.step(1 / 30f, 2, 2, 4);
		assertTrue(plain.getAngle() < -0.01f && cannon.getAngle() < -0.01f);
		level.dispose();
	}

	@Test
	public void cameraPathFliesOverTheLevelToItsRestPoint() throws Exception {
		SceneBuilder level = level(4);
		final boolean[] ended = {false};
		level.cameraPath.setListener(new PathEndCallback() {
			public void onPathEnd() {
				ended[0] = true;
			}
		});
		level.cameraPath.start(level.playerX, level.playerY, 3f);
		float widest = 0;
		// The path runs on wall-clock time, so the loop polls every 10 ms for up to 5 seconds and
		// passes 0 to update.
		long end = System.currentTimeMillis() + 5000;
		while (level.cameraPath.isRunning() && System.currentTimeMillis() < end) {
			level.cameraPath.update(0f);
			// widest keeps the largest zoom seen during the flight, which must come near 12.
			widest = Math.max(widest, Matrices.zoom);
			Thread.sleep(10);
		}
		assertTrue(ended[0]);
		assertEquals(12f, widest, 0.5f);
		assertEquals(level.playerX, Matrices.positionX, 0.001f);
		// At the end the camera rests 2 units above the player's start, centred on its x, zoomed
		// to endRadius.
		assertEquals(level.playerY + 2f, Matrices.positionY, 0.001f);
		assertEquals(level.endRadius, Matrices.zoom, 0.001f);
		level.dispose();
	}
}
