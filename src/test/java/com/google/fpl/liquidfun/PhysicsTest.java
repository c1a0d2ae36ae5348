/*
 * Checks the LiquidFun Java bindings against the native library under Robolectric. Each test gets
 * a fresh World with gravity (0, -10), builds bodies through body(), box() and ground(), and
 * advances with run(). The tests check resting positions, contact callbacks, joint positions and
 * particle motion. Defs, shapes, vectors and listeners are deleted by hand once used, and
 * tearDown() deletes the world after each test.
 */
package com.google.fpl.liquidfun;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhysicsTest {
	static {
		// Static initialisation runs before the World field is built, so the native library is
		// loaded before new World() calls into it.
		System.loadLibrary("liquidfun");
	}

	World world = new World(0, -10);

	@After
	public void tearDown() {
		world.delete();
	}

	Body body(BodyType type, float x, float y, Shape shape, int data) {
		BodyDef def = new BodyDef();
		def.setType(type);
		def.setPosition(x, y);
		Body body = world.createBody(def);
		def.delete();
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.setDensity(1);
		fixtureDef.setShape(shape);
		body.createFixture(fixtureDef).setCustomData(data);
		// Body data is ten times fixture data, so contact sums tell them apart: ground 1 and box 3
		// give 4 for the fixtures and 40 for the bodies.
		body.setCustomData(data * 10);
		fixtureDef.delete();
		shape.delete();
		return body;
	}

	Body box(BodyType type, float x, float y, int data) {
		PolygonShape shape = new PolygonShape();
		// Corners (-0.5,-0.5), (0.5,-0.5), (0.5,0.5) and (-0.5,0.5) in counter-clockwise order
		// make a unit square centred on the body, so a box resting on y = 0 has its centre at 0.5.
		shape.set(new float[] {-0.5f, 0.5f, 0.5f, -0.5f}, new float[] {-0.5f, -0.5f, 0.5f, 0.5f}, 4);
		return body(type, x, y, shape, data);
	}

	Body ground() {
		ChainShape shape = new ChainShape();
		shape.createChain(new float[] {-10, 10}, new float[] {0, 0}, 2);
		return body(BodyType.staticBody, 0, 0, shape, 1);
	}

	void run(int steps) {
		// Steps of 1/30 s, so 30 steps make one simulated second.
		for (int i = 0; i < steps; i++) world.step(1 / 30f, 2, 2, 4);
	}

	@Test
	public void bodyFallsAndRestsOnGround() {
		ground();
		Body box = box(BodyType.dynamicBody, 0, 3, 2);
		run(10);
		// Ten steps drop the box about 0.6, to near 2.4; reaching the ground takes about 21 steps,
		// well within the next 110.
		assertTrue(box.getPositionY() < 2.5f);
		run(110);
		assertEquals(0.5f, box.getPositionY(), 0.02f);
		assertEquals(0, box.getLinearVelocityY(), 0.01f);
	}

	@Test
	public void contactsReachTheListenerWithCustomData() {
		final List<String> calls = new ArrayList<String>();
		final float[] impulse = new float[1];
		ContactListener listener = new ContactListener() {
			@Override
			public void beginContact(Contact contact) {
				Fixture a = contact.getFixtureA(), b = contact.getFixtureB();
				calls.add("begin " + (a.getCustomData() + b.getCustomData()) + " " + (a.getBody().getCustomData() + b.getBody().getCustomData()));
			}

			@Override
			public void endContact(Contact contact) {
				calls.add("end");
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse contactImpulse) {
				impulse[0] = Math.max(impulse[0], contactImpulse.getNormalImpulses()[0]);
			}
		};
		world.setContactListener(listener);
		ground();
		Body box = box(BodyType.dynamicBody, 0, 2, 3);
		run(30);
		// One begin and no end shows that the box landed within the second and stayed on the
		// ground.
		assertEquals("[begin 4 40]", calls.toString());
		assertTrue(impulse[0] > 0);
		// Moving the box to y = 5 separates it from the ground, so the next step ends the contact.
		box.setTransform(0, 5, 0);
		run(1);
		assertEquals("end", calls.get(calls.size() - 1));
		listener.delete();
	}

	@Test
	public void jointsHoldTheirBodies() {
		// Each dynamic box starts one unit under its static box, and the pairs are 3 apart along x
		// so they never touch.
		JointDef[] defs = {new DistanceJointDef(), new RopeJointDef(), new RevoluteJointDef(), new PrismaticJointDef(), new WeldJointDef()};
		Body[] hung = new Body[5];
		for (int i = 0; i < 5; i++) {
			defs[i].setBodyA(box(BodyType.staticBody, 3 * i, 10, 0));
			defs[i].setBodyB(hung[i] = box(BodyType.dynamicBody, 3 * i, 9, 0));
		}
		((DistanceJointDef) defs[0]).setLength(2);
		world.createJoint(defs[0]);
		((RopeJointDef) defs[1]).setMaxLength(3);
		world.createRopeJoint((RopeJointDef) defs[1]);
		Vec2 below = new Vec2(0, -1);
		((RevoluteJointDef) defs[2]).setLocalAnchorA(below);
		world.createRevoluteJoint((RevoluteJointDef) defs[2]);
		PrismaticJointDef prismatic = (PrismaticJointDef) defs[3];
		Vec2 up = new Vec2(0, 1);
		prismatic.setLocalAxisA(up);
		prismatic.setEnableLimit(true);
		prismatic.setLowerTranslation(-1.5f);
		world.createPrismaticJoint(prismatic);
		((WeldJointDef) defs[4]).setLocalAnchorB(up);
		world.createWeldJoint((WeldJointDef) defs[4]);
		for (JointDef def : defs) def.delete();
		below.delete();
		up.delete();
		run(5);
		// A rope only keeps its body from going farther
		assertTrue(hung[1].getPositionY() > 8.5f);
		run(85);
		// Distance 2 and rope 3 below y = 10 give 8 and 7. The revolute anchor at A's (0, -1) pins
		// its body at 9. The prismatic lower limit of -1.5 on the upward axis stops its body at
		// 8.5. The weld, with B's anchor one unit up, holds its body at 9.
		float[] expectedY = {8, 7, 9, 8.5f, 9};
		for (int i = 0; i < 5; i++) {
			assertEquals(3 * i, hung[i].getPositionX(), 0.01f);
			assertEquals(expectedY[i], hung[i].getPositionY(), 0.05f);
		}
	}

	@Test
	public void particlesFillTheirCircleAndMove() {
		int[] contacts = new int[1];
		ContactListener listener = new ContactListener() {
			@Override
			public void beginContact(Contact contact) {
				contacts[0]++;
			}
		};
		world.setContactListener(listener);
		ground();
		ParticleSystemDef systemDef = new ParticleSystemDef();
		systemDef.setMaxCount(500);
		systemDef.setDensity(0.1f);
		systemDef.setRadius(0.08f);
		ParticleSystem system = world.createParticleSystem(systemDef);
		systemDef.delete();
		CircleShape shape = new CircleShape();
		shape.setRadius(0.85f);
		ParticleGroupDef groupDef = new ParticleGroupDef();
		groupDef.setPosition(-3, 2);
		groupDef.setShape(shape);
		groupDef.setFlags(0);
		system.createParticleGroup(groupDef);
		shape.delete();
		groupDef.delete();

		int count = system.getParticleCount();
		assertTrue(count > 140 && count < 175);
		// Two floats, 8 bytes, per particle, times the maximum of 500.
		ByteBuffer positions = ByteBuffer.allocateDirect(4000).order(ByteOrder.nativeOrder());
		assertEquals(count, system.copyPositionBuffer(0, count, positions));
		// The copy leaves the position at 0, so the relative getFloat() calls below read from the
		// first x.
		assertEquals(0, positions.position());
		for (int i = 0; i < count; i++) {
			assertEquals(0, Math.hypot(positions.getFloat() + 3, positions.getFloat() - 2), 0.85);
		}
		assertEquals(1, system.getPercentageInRadius(1, -3, 2), 0);
		assertEquals(0, system.getPercentageInRadius(1, 0, 2), 0);

		// A fifth of a second at 12 m/s, falling about 0.2 m
		for (int i = 0; i < count; i++) system.setParticleVelocity(i, 12, 0);
		run(6);
		// The group's centre is now near (-3 + 2.4, 2 - 0.2) = (-0.6, 1.8).
		assertEquals(1, system.getPercentageInRadius(1, -0.6f, 1.8f), 0);
		run(14);
		// Only the ground has a fixture, so no fixture pair can begin touching and the count stays
		// 0.
		assertEquals(0, contacts[0]);

		for (int i = 0; i < count; i++) system.destroyParticle(i);
		// Destroyed particles still count until the next step removes them.
		assertEquals(count, system.getParticleCount());
		run(1);
		assertEquals(0, system.getParticleCount());
		listener.delete();
	}
}
