/*
 * Builds a liquidfun physics scene from an asset JSON file: it creates the world, turns each
 * loaded body into a PhysicsObject subclass chosen by its "nodeType" property, and creates joints
 * whose bodies are matched by load index. It also attaches sprites, sorts bodies by "nodeSort",
 * sets aside the body named "pipe", applies per-name properties and ButtonDoor triggers from a
 * separate ScenePropertiesLoad, and turns a "cameraPath" chain into a timed CameraPath loop
 * starting and ending at the player. All of this runs once, in fixed order, inside the
 * constructor, and the public lists and fields hold the result until dispose releases the native
 * objects.
 */
package com.mirolor.flythefish.scene2;

import android.content.Context;

import com.mirolor.flythefish.camera.CameraPath;
import com.mirolor.flythefish.effects.BodyEffect;
import com.mirolor.flythefish.effects.Effect;
import com.mirolor.flythefish.objects.Cannon;
import com.mirolor.flythefish.objects.Laser;
import com.mirolor.flythefish.objects.PhysicsObject;
import com.mirolor.flythefish.objects.PulsingOrb;
import com.mirolor.flythefish.objects.Star;
import com.mirolor.flythefish.objects.StaticSprite;
import com.mirolor.flythefish.gson.BodyLoad;
import com.mirolor.flythefish.gson.ImageLoad;
import com.mirolor.flythefish.gson.JointLoad;
import com.mirolor.flythefish.gson.ScenePropertiesLoad;
import com.mirolor.flythefish.gson.WorldLoad;
import com.mirolor.flythefish.joints.JointController;
import com.mirolor.flythefish.joints.PrismaticFloaterJoint;
import com.mirolor.flythefish.joints.RevoluteFloaterJoint;
import com.mirolor.flythefish.joints.SoundLimitJoint;
import com.mirolor.flythefish.joints.TimedReverseJoint;
import com.mirolor.flythefish.sprite.TexturedQuad;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.fpl.liquidfun.Body;
import com.google.fpl.liquidfun.BodyDef;
import com.google.fpl.liquidfun.BodyType;
import com.google.fpl.liquidfun.DistanceJointDef;
import com.google.fpl.liquidfun.PrismaticJointDef;
import com.google.fpl.liquidfun.RevoluteJointDef;
import com.google.fpl.liquidfun.RopeJointDef;
import com.google.fpl.liquidfun.Vec2;
import com.google.fpl.liquidfun.WeldJointDef;
import com.google.fpl.liquidfun.World;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;

public class SceneBuilder {
	Context context;
	WorldLoad worldLoad;

	/**
	 * Sum of the segment lengths of the closed loop player → path points → player, added up once
	 * by buildCameraPath.
	 */
	private float pathLength = 0;
	/**
	 * With travelTime this sets each segment's duration as length * travelTime / pathSpeed, so a
	 * 120-unit segment gets 5000.
	 */
	private float pathSpeed = 120f;
	private double travelTime = 5000f;
	/**
	 * Radius passed to CameraPath for the opening point at the player; endRadius is used for the
	 * closing point.
	 */
	private float startRadius = 3f;
	public float endRadius = 8.0f;

	public ArrayList<PhysicsObject> bodies;
	public ArrayList<JointController> joints;
	public ArrayList<StaticSprite> images;

	public World world;
	public float playerX;
	public float playerY;

	/**
	 * World coordinates of the "cameraPath" chain vertices; they stay null unless such a body was
	 * loaded.
	 */
	public float[] cameraPathX;
	public float[] cameraPathY;
	public CameraPath cameraPath;
	/**
	 * Null when no body is named "pipe"; otherwise it is no longer in bodies.
	 */
	public PhysicsObject pipeBody;

	public ScenePropertiesLoad sceneProperties;
	public ArrayList<Effect> triggers;

	/**
	 * The path is a prefix that "scene.json" is appended to directly, so "levels/1/" reads
	 * "levels/1/scene.json"; the string needs its trailing separator.
	 */
	public SceneBuilder(Context _context, String path, ScenePropertiesLoad sceneProperties) {
		this.context = _context;
		this.sceneProperties = sceneProperties;

		Gson gson = new Gson();
		// If reading or parsing fails, the failure goes on to the caller and nothing is built.
		try (InputStream sceneFile = this.context.getAssets().open(path + "scene.json")) {
			worldLoad = gson.fromJson(IOUtils.toString(sceneFile, "UTF-8"), WorldLoad.class);
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			throw e;
		} catch (JsonIOException e) {
			e.printStackTrace();
			throw e;
		} catch (FileNotFoundException fileNotFound) {
			fileNotFound.printStackTrace();
			throw new UncheckedIOException(fileNotFound);
		} catch (IOException e) {
			System.out.println(e);
			throw new UncheckedIOException(e);
		}

		// The order matters: bodies need the world, sorting and pipe removal need the bodies,
		// property matching needs bodies and joints, and the camera path needs the player point
		// and path vertices loaded earlier.
		createWorld();
		buildBodies();
		sortBodies();
		findPipeBody();
		linkTriggers();
		buildCameraPath();
	}

	/**
	 * Plain Euclidean distance between two points.
	 */
	private float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
	}

	/**
	 * Bubble sort ascending by tag; a swap happens only on strictly greater, so equal tags keep
	 * load order, e.g. tags [2,0,1] become [0,1,2]. Joints and sprites were already matched by
	 * getIndex, so reordering does not affect them.
	 */
	private void sortBodies() {
		PhysicsObject sortObj;

		for (int i = 0; i < bodies.size() - 1; i++) {
			for (int j = 1; j < bodies.size(); j++) {
				if (bodies.get(j - 1).tag > bodies.get(j).tag) {
					sortObj = bodies.get(j - 1);
					bodies.set(j - 1, bodies.get(j));
					bodies.set(j, sortObj);
				}
			}
		}
	}

	/**
	 * Runs after sorting and removes only the first match, so the pipe body is left out of the
	 * property matching in linkTriggers.
	 */
	private void findPipeBody() {
		// take the body named "pipe" out of the body list
		for (int i = 0; i < bodies.size(); i++) {
			if (bodies.get(i).getName().equals("pipe")) {
				pipeBody = bodies.get(i);
				bodies.remove(i);
				break;
			}
		}
	}

	/**
	 * Requires a "cameraPath" body with at least one vertex, else cameraPathX is null and this
	 * throws.
	 */
	private void buildCameraPath() {
		for (int i = 0; i < cameraPathX.length - 1; i++) {
			pathLength += distance(cameraPathX[i], cameraPathY[i], cameraPathX[i + 1], cameraPathY[i + 1]);
		}

		// add start to first camera point to pathlength
		pathLength += distance(playerX, playerY, cameraPathX[0], cameraPathY[0]);
		// add final camera point to start to pathlength
		pathLength += distance(cameraPathX[cameraPathX.length - 1], cameraPathY[cameraPathY.length - 1], playerX,
				playerY);

		// find timescale factor
		float timeFactor = (float) (travelTime * pathLength / pathSpeed);
		cameraPath = new CameraPath();

		// pathLength cancels out: the time is segment * travelTime / pathSpeed, so a 60-unit first
		// segment gives 60 * 5000 / 120 = 2500.
		float currentTime = distance(playerX, playerY, cameraPathX[0], cameraPathY[0]) * timeFactor / pathLength;

		// animate from level to first focus point
		cameraPath.addPoint(playerX, playerY, startRadius, 500.0f, 1000.0f);

		// Each focus point uses radius 12 and the time of the segment leading into it; after
		// adding it, currentTime moves on to the next segment.
		for (int i = 0; i < cameraPathX.length; i++) {
			cameraPath.addPoint(cameraPathX[i], cameraPathY[i], 12f, currentTime, 0.0);
			if (i < cameraPathX.length - 1) {
				currentTime = distance(cameraPathX[i], cameraPathY[i], cameraPathX[i + 1], cameraPathY[i + 1])
						* timeFactor / pathLength;
			}
		}
		// animate from last point to level
		currentTime = distance(cameraPathX[cameraPathX.length - 1], cameraPathY[cameraPathY.length - 1], playerX, playerY)
				* timeFactor / pathLength;
		// Closing point sits 2 units above the player, with endRadius and the duration of the
		// last-point-to-player segment.
		cameraPath.addPoint(playerX, playerY + 2f, endRadius, currentTime, 0.0);
	}

	private void linkTriggers() {
		// Every body whose name matches gets the properties, so duplicate names are all updated.
		if (sceneProperties.Bodies != null) {
			for (int i = 0; i < sceneProperties.Bodies.length; i++) {
				for (int j = 0; j < bodies.size(); j++) {
					if (sceneProperties.Bodies[i].name.equals(bodies.get(j).getName())) {
						bodies.get(j).loadProperties(sceneProperties.Bodies[i]);
					}
				}
			}
		}

		// Same name matching for joints; unnamed matches are ignored.
		if (sceneProperties.Joints != null) {
			for (int i = 0; i < sceneProperties.Joints.length; i++) {
				for (int j = 0; j < joints.size(); j++) {
					if (sceneProperties.Joints[i].name.equals(joints.get(j).getName())) {
						joints.get(j).loadProperties(sceneProperties.Joints[i]);
					}
				}
			}
		}

		// generate custom triggers
		triggers = new ArrayList<Effect>();
		// Only "ButtonDoor" triggers produce an effect; other trigger types are skipped.
		if (sceneProperties.Triggers != null) {
			for (int i = 0; i < sceneProperties.Triggers.length; i++) {

				// look for button door trigger
				if (sceneProperties.Triggers[i].triggerType.equals("ButtonDoor")) {
					// If several joints share a name, the last one wins; if none match, null is
					// passed to BodyEffect.
					TimedReverseJoint door = null;
					SoundLimitJoint button = null;

					for (int j = 0; j < joints.size(); j++) {
						if (joints.get(j).getName().equals(sceneProperties.Triggers[i].trigger)) {
							// The casts rely on the named joints having been built as
							// SoundLimitJoint ("Button") and TimedReverseJoint ("Door") in
							// buildBodies.
							button = (SoundLimitJoint) joints.get(j);
						}
						if (joints.get(j).getName().equals(sceneProperties.Triggers[i].target)) {
							door = (TimedReverseJoint) joints.get(j);
						}
					}
					// generate BodyEffect
					triggers.add(new BodyEffect(button, door));
				}
			}
		}
	}

	private void createWorld() {
		// Gravity comes from the loaded world, and the world must exist before buildBodies creates
		// anything in it.
		world = new World(worldLoad.getGravityX(), worldLoad.getGravityY());

		// load camera and character starting point
		for (int i = 0; i < worldLoad.customProperties.size(); i++) {
			System.out.println("TEST~!!!!!!!!!!!!!!!!!!!");
			// The last "Player" entry wins; with none, the player stays at (0, 0).
			if (worldLoad.customProperties.get(i).name.equals("Player")) {
				playerX = worldLoad.customProperties.get(i).vec2.x;
				playerY = worldLoad.customProperties.get(i).vec2.y;
			}
		}
	}

	private void buildBodies() {

		// create bodies and fixture
		bodies = new ArrayList<PhysicsObject>();
		int starCounter = 0;
		PhysicsObject currentBody = null;
		// Counts every loaded body, cameraPath included, so getIndex equals the position in
		// worldLoad.body, which joints and images refer to.
		int i = 0;
		for (BodyLoad body : worldLoad.body) {

			BodyDef bodyDef = new BodyDef();
			bodyDef.setPosition(body.getPositionX(), body.getPositionY());
			bodyDef.setAngle(body.getAngle());
			bodyDef.setAngularVelocity(body.getAngularVelocity());
			bodyDef.setLinearDamping(body.linearDamping);
			bodyDef.setAngularDamping(body.angularDamping);

			// Type values other than 0, 1 and 2 leave the BodyDef's default type.
			if (body.getType() == 0) {
				bodyDef.setType(BodyType.staticBody);
			}

			if (body.getType() == 1) {
				bodyDef.setType(BodyType.kinematicBody);
			}

			if (body.getType() == 2) {
				bodyDef.setType(BodyType.dynamicBody);
			}

			String bodyType = "";
			int sort = 0;
			if (body.customProperties != null) {
				for (int j = 0; j < body.customProperties.length; j++) {
					// Empty strings are skipped; a non-numeric value throws NumberFormatException,
					// and a later entry overrides an earlier one.
					if (body.customProperties[j].name.equals("nodeSort")
							&& !body.customProperties[j].string.equals("")) {
						sort = Integer.valueOf(body.customProperties[j].string);
					}
					if (body.customProperties[j].name.equals("nodeType")) {
						bodyType = body.customProperties[j].string;
					}
				}
			}

			// An unknown nodeType throws and aborts the constructor after earlier bodies were
			// already created.
			switch (bodyType) {
			case "":
				currentBody = new PhysicsObject(body.name, i, world.createBody(bodyDef));
				break;

			case "star":
				currentBody = new Star(body.name, i, world.createBody(bodyDef));
				// Stars get custom data 0, 1, 2, … in load order.
				currentBody.getBody().setCustomData(starCounter);
				starCounter++;
				break;

			case "orb":
				currentBody = new PulsingOrb(body.name, i, world.createBody(bodyDef));
				break;

			case "gun":
				currentBody = new Cannon(body.name, i, world.createBody(bodyDef), world);
				break;

			case "laser":
				currentBody = new Laser(body.name, i, world.createBody(bodyDef));
				break;

			case "cameraPath":
				// load camera coordinate path
				cameraPathX = new float[body.fixture.get(0).chain.vertices.getXVertices().length];
				cameraPathY = new float[body.fixture.get(0).chain.vertices.getYVertices().length];

				for (int j = 0; j < cameraPathX.length; j++) {
					// Vertices are local to the body, so a body at (10, 5) with vertex (2, -1)
					// gives the point (12, 4).
					cameraPathX[j] = body.getPositionX() + body.fixture.get(0).chain.vertices.getXVertices()[j];
					cameraPathY[j] = body.getPositionY() + body.fixture.get(0).chain.vertices.getYVertices()[j];
				}
				currentBody = null;
				break;

			default:
				throw new IllegalArgumentException("Invalid bodyType: " + bodyType);
			}

			// The native BodyDef is freed once createBody has used it, and before fixtures are
			// added.
			bodyDef.delete();
			if (currentBody != null) {
				// sort order of the PhysicsObject
				currentBody.tag = sort;
				bodies.add(currentBody);
				// A body without fixtures is still kept in the list.
				if (body.fixture != null) {
					currentBody.createFixtures(body.fixture);
				}
			}

			i++;
		}

		// create joints and joint definitions
		joints = new ArrayList<JointController>();
		if (worldLoad.joint != null) {
			// bodies found for one joint are kept for the next one if it matches none
			Body currentBodyA = null;
			Body currentBodyB = null;

			for (JointLoad joint : worldLoad.joint) {
				for (PhysicsObject b : bodies) {
					// Each joint scans all bodies; when several bodies share an index, the last
					// one in the list wins.
					currentBodyA = b.getIndex() == joint.bodyA ? b.getBody() : currentBodyA;
					currentBodyB = (b.getIndex() == joint.bodyB) ? b.getBody() : currentBodyB;
				}

				// Only "jointType" is read, and the last such entry wins; it chooses the
				// controller subclass below.
				String jointType = "";
				if (joint.customProperties != null) {
					for (int j = 0; j < joint.customProperties.length; j++) {
						if (joint.customProperties[j].name.equals("jointType")) {
							jointType = joint.customProperties[j].string;
						}
					}
				}

				// Each type is tested on its own; an unrecognised type creates no joint and adds
				// no controller.
				if (joint.type.equals("distance")) {
					DistanceJointDef def = new DistanceJointDef();
					Vec2 vecA = new Vec2(joint.anchorA.x, joint.anchorA.y);
					def.setLocalAnchorA(vecA);
					Vec2 vecB = new Vec2(joint.anchorB.x, joint.anchorB.y);
					def.setLocalAnchorB(vecB);
					def.setBodyA(currentBodyA);
					def.setBodyB(currentBodyB);
					def.setDampingRatio(joint.dampingRatio);
					def.setFrequencyHz(joint.frequency);
					def.setLength(joint.length);

					joints.add(new JointController(joint.name, world.createJoint(def)));

					// Native Vec2 and definition wrappers are freed once the joint has been
					// created from them.
					vecA.delete();
					vecB.delete();
					def.delete();
				}

				if (joint.type.equals("prismatic")) {
					PrismaticJointDef def = new PrismaticJointDef();
					Vec2 vecA = new Vec2(joint.anchorA.x, joint.anchorA.y);
					def.setLocalAnchorA(vecA);
					Vec2 vecB = new Vec2(joint.anchorB.x, joint.anchorB.y);
					def.setLocalAnchorB(vecB);
					def.setBodyA(currentBodyA);
					def.setBodyB(currentBodyB);
					def.setCollideConnected(joint.collideConnected);
					def.setEnableLimit(joint.enableLimit);
					def.setEnableMotor(joint.enableMotor);
					Vec2 axis = new Vec2(joint.localAxisA.x, joint.localAxisA.y);
					def.setLocalAxisA(axis);
					def.setLowerTranslation(joint.lowerLimit);
					def.setMaxMotorForce(joint.maxMotorForce);
					def.setMotorSpeed(joint.motorSpeed);
					def.setReferenceAngle(joint.refAngle);
					def.setUpperTranslation(joint.upperLimit);

					// "Button" prismatic joints become SoundLimitJoint, the class a ButtonDoor
					// trigger looks up.
					if (jointType.equals("Button")) {
						joints.add(new SoundLimitJoint(joint.name, world.createPrismaticJoint(def)));
					} else {
						joints.add(new PrismaticFloaterJoint(joint.name, world.createPrismaticJoint(def)));
					}
					vecA.delete();
					vecB.delete();
					axis.delete();
					def.delete();
				}

				if (joint.type.equals("revolute")) {
					RevoluteJointDef def = new RevoluteJointDef();
					Vec2 vecA = new Vec2(joint.anchorA.x, joint.anchorA.y);
					def.setLocalAnchorA(vecA);
					Vec2 vecB = new Vec2(joint.anchorB.x, joint.anchorB.y);
					def.setLocalAnchorB(vecB);
					def.setBodyA(currentBodyA);
					def.setBodyB(currentBodyB);
					def.setCollideConnected(joint.collideConnected);
					def.setEnableLimit(joint.enableLimit);
					def.setEnableMotor(joint.enableMotor);
					def.setLowerAngle(joint.lowerLimit);
					def.setMaxMotorTorque(joint.maxMotorTorque);
					def.setMotorSpeed(joint.motorSpeed);
					def.setReferenceAngle(joint.refAngle);
					def.setUpperAngle(joint.upperLimit);

					// "Door" revolute joints become TimedReverseJoint, the target class of a
					// ButtonDoor trigger.
					if (jointType.equals("Door")) {
						joints.add(new TimedReverseJoint(joint.name, world.createRevoluteJoint(def)));
					} else {
						joints.add(new RevoluteFloaterJoint(joint.name, world.createRevoluteJoint(def)));
					}

					vecA.delete();
					vecB.delete();
					def.delete();
				}

				if (joint.type.equals("rope")) {
					RopeJointDef def = new RopeJointDef();
					Vec2 vecA = new Vec2(joint.anchorA.x, joint.anchorA.y);
					def.setLocalAnchorA(vecA);
					Vec2 vecB = new Vec2(joint.anchorB.x, joint.anchorB.y);
					def.setLocalAnchorB(vecB);
					def.setBodyA(currentBodyA);
					def.setBodyB(currentBodyB);
					def.setCollideConnected(joint.collideConnected);
					def.setMaxLength(joint.maxLength);

					joints.add(new JointController(joint.name, world.createRopeJoint(def)));

					vecA.delete();
					vecB.delete();
					def.delete();
				}

				if (joint.type.equals("weld")) {
					WeldJointDef def = new WeldJointDef();
					Vec2 vecA = new Vec2(joint.anchorA.x, joint.anchorA.y);
					def.setLocalAnchorA(vecA);
					Vec2 vecB = new Vec2(joint.anchorB.x, joint.anchorB.y);
					def.setLocalAnchorB(vecB);
					def.setBodyA(currentBodyA);
					def.setBodyB(currentBodyB);
					def.setCollideConnected(joint.collideConnected);
					def.setDampingRatio(joint.dampingRatio);
					def.setFrequencyHz(joint.frequency);
					def.setReferenceAngle(joint.refAngle);

					joints.add(new JointController(joint.name, world.createWeldJoint(def)));

					vecA.delete();
					vecB.delete();
					def.delete();
				}
			}
		}

		// create non physics image objects, but don't render map
		images = new ArrayList<StaticSprite>();
		if (worldLoad.image != null) {
			for (ImageLoad image : worldLoad.image) {
				// Directories are dropped, so "../img/rock.png" becomes "rock.png", and the sprite
				// is then loaded from textures/scene/sprites/.
				String fileName = FilenameUtils.getBaseName(image.file) + "." + FilenameUtils.getExtension(image.file);

				// skip the map image
				if (!fileName.equals("Map.png")) {
					// check if image is an attachment or stand alone element
					if (image.body != -1) {
						// attach sprite to every PhysicsObject that matches the
						// attachment body
						for (PhysicsObject b : bodies) {
							// This runs before sorting and pipe removal, so the pipe body can
							// receive sprites too.
							if (b.getIndex() == image.body) {
								b.addSprite(new TexturedQuad("textures/scene/sprites/" + fileName, image.glVertexPointer,
										image.glTexCoordPointer, TextureGroup.Scene));
							}
						}
					} else {
						images.add(new StaticSprite(image));
					}
				}
			}
		}
	}

	/**
	 * Joints are disposed before the bodies they join, and the world is deleted last because it
	 * owns both.
	 */
	public void dispose() {
		for (int i = 0; i < joints.size(); i++) {
			joints.get(i).dispose();
		}

		for (int i = 0; i < bodies.size(); i++) {
			bodies.get(i).destroy();
		}

		for (int i = 0; i < images.size(); i++) {
			images.get(i).dispose();
		}

		world.delete();
	}
}
