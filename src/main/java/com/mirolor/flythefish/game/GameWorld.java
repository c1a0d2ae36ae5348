/*
 * Builds the player from a JSON layout. Each body entry becomes a dynamic physics body, offset
 * from the level's player point, with its fixtures and sprites. The bowl becomes the carrier, and
 * the balloon entry goes to BalloonManager along with the first joint and the carrier; any other
 * entry becomes the fish. Each frame, interpolate() moves the render poses and sets the sound
 * listener, and reset() releases the native wrappers before the world goes.
 */
package com.mirolor.flythefish.game;

import android.app.Activity;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.gson.BodyLoad;
import com.mirolor.flythefish.gson.ImageLoad;
import com.mirolor.flythefish.gson.WorldLoad;
import com.mirolor.flythefish.objects.Bowl;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.TexturedQuad;
import com.google.fpl.liquidfun.Body;
import com.google.fpl.liquidfun.BodyDef;
import com.google.fpl.liquidfun.BodyType;
import com.google.fpl.liquidfun.World;
import com.google.gson.Gson;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * The player: the fish, the bowl of water it swims in, and the balloons that lift the bowl. Their
 * bodies, sprites and balloon rope come from bodies/player.json, placed at the level's player
 * point; the file holds one image per body, in the order of the bodies.
 */
public class GameWorld {
	public boolean fishActive = true;
	public Fish fish;
	public Bowl carrier;
	public BalloonManager balloonManager;

	GameEngine game = GameEngine.getInstance();

	public GameWorld(Activity activity, World world, float playerX, float playerY) {
		WorldLoad player = null;
		try (InputStream file = activity.getAssets().open("bodies/player.json")) {
			player = new Gson().fromJson(IOUtils.toString(file, "UTF-8"), WorldLoad.class);
		} catch (IOException e) {
			System.out.println(e);
		}

		// The body list and the image list are read by the same index, so entry i in each must
		// describe the same object.
		for (int i = 0; i < player.body.size(); i++) {
			BodyLoad bodyLoad = player.body.get(i);
			ImageLoad image = player.image.get(i);
			// The balloons are made by their manager, tied to the bowl, which comes first.
			if (bodyLoad.name.equals("balloon")) {
				balloonManager = new BalloonManager(world, image, bodyLoad, player.joint.get(0), carrier);
				continue;
			}

			BodyDef bodyDef = new BodyDef();
			// JSON positions are offsets; for example, an offset of (0, 1.5) at player point (4,
			// 2) puts the body at (4, 3.5).
			bodyDef.setPosition(playerX + bodyLoad.getPositionX(), playerY + bodyLoad.getPositionY());
			bodyDef.setLinearDamping(bodyLoad.linearDamping);
			bodyDef.setAngularDamping(bodyLoad.angularDamping);
			bodyDef.setType(BodyType.dynamicBody);
			Body body = world.createBody(bodyDef);
			// Box2D reads the definition only during createBody, so it can be freed right away.
			bodyDef.delete();

			if (bodyLoad.name.equals("bowl")) {
				carrier = new Bowl(bodyLoad.name, i, body);
				carrier.createFixtures(bodyLoad.fixture);
				carrier.loadSprites(image.glVertexPointer, image.glTexCoordPointer);
			} else {
				fish = new Fish(bodyLoad.name, i, body);
				fish.createFixtures(bodyLoad.fixture);
				fish.addSprite(new TexturedQuad("textures/player/" + image.file, image.glVertexPointer,
						image.glTexCoordPointer, TextureGroup.Scene));
			}
		}
	}

	public void addBalloon() {
		balloonManager.requestSpawn();
	}

	public void removeBalloon() {
		balloonManager.requestPop();
	}

	/**
	 * Moves the render poses toward the bodies and spawns or pops the balloons asked for. Sounds
	 * are heard from the fish.
	 */
	public void interpolate(float alpha) {
		fish.update(alpha);
		carrier.update(alpha);
		balloonManager.update(alpha);
		// Set after the fish update, so sounds use this frame's interpolated position.
		game.sound.listenerX = fish.renderX;
		game.sound.listenerY = fish.renderY;
	}

	public void draw() {
		fish.draw();
	}

	/**
	 * The level has ended: the fish is out of play and the balloons let go. Only flags change, so
	 * a contact callback may call it.
	 */
	public void stop() {
		fishActive = false;
		balloonManager.setDropped();
	}

	/**
	 * Lets go of the player's native objects before the world that owns them is deleted.
	 */
	public void reset() {
		balloonManager.dispose();
		fish.destroy();
		carrier.destroy();
	}
}
