/*
 * Builds a projectile body and sprite from a bundled JSON body description and places the body at
 * a given world point. The parsed description is cached in a static field, so only the first
 * successful construction reads the file. Cannon creates several of these as bullets and launches
 * them by impulse at center, and draw shows the sprite only while the body is active.
 */
package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.gson.BodyLoad;
import com.mirolor.flythefish.gson.FixtureLoad;
import com.mirolor.flythefish.gson.ImageLoad;
import com.mirolor.flythefish.gson.WorldLoad;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.TexturedQuad;
import com.google.fpl.liquidfun.BodyDef;
import com.google.fpl.liquidfun.BodyType;
import com.google.fpl.liquidfun.CircleShape;
import com.google.fpl.liquidfun.FixtureDef;
import com.google.fpl.liquidfun.PolygonShape;
import com.google.fpl.liquidfun.World;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SpikeBall extends PhysicsObject{
	/**
	 * Shared by every SpikeBall; errors are printed and it stays null, so the next construction
	 * tries the file again.
	 */
	static WorldLoad loadedData;
	TexturedQuad sprite;
	
	public SpikeBall(World world, float worldX, float worldY){

		if (loadedData == null){
			Gson gson = new Gson();
			try (InputStream file = game.context.getAssets().open("bodies/blueSpikeBall.json")) {
				loadedData = gson.fromJson(IOUtils
					.toString(file,
						"UTF-8"),
					WorldLoad.class);
			} catch (JsonSyntaxException e) {
				System.out.println(e);
			} catch (JsonIOException e) {
				System.out.println(e);
			} catch (FileNotFoundException e) {
				System.out.println(e);
			} catch (IOException e) {
				System.out.println(e);
			}
		}
		if (loadedData != null) {
			BodyDef bodyDef;
			FixtureDef fixtureDef;
			PolygonShape s;
			CircleShape c;

			for (BodyLoad bodyLoad : loadedData.body) {
				// Only body entries named spikeball are built; if several match, each creates a
				// body and the field keeps the last.
				if (bodyLoad.name.equals("spikeball")) {
					// Create the Box2D Body
					bodyDef = new BodyDef();
					bodyDef.setPosition(worldX, worldY);
					bodyDef.setAngle(bodyLoad.getAngle());
					bodyDef.setAngularVelocity(bodyLoad.getAngularVelocity());
					bodyDef.setLinearDamping(bodyLoad.linearDamping);
					bodyDef.setAngularDamping(bodyLoad.angularDamping);
					// Type codes 0, 1 and 2 map to static, kinematic and dynamic; any other value
					// leaves the BodyDef's default type.
					if (bodyLoad.getType() == 0) {
						bodyDef.setType(BodyType.staticBody);
					}
					if (bodyLoad.getType() == 1) {
						bodyDef.setType(BodyType.kinematicBody);
					}
					if (bodyLoad.getType() == 2) {
						bodyDef.setType(BodyType.dynamicBody);
					}
					body = world.createBody(bodyDef);
					// Add Fixtures to the Body
					for (FixtureLoad fixtureLoad : bodyLoad.fixture) {
						fixtureDef = new FixtureDef();
						fixtureDef.setDensity(fixtureLoad.density);
						fixtureDef.setFriction(fixtureLoad.friction);
						fixtureDef.setRestitution(fixtureLoad.restitution);
						// Polygon fixture
						if (fixtureLoad.polygon != null) {
							s = new PolygonShape();
							s.set(
									fixtureLoad.polygon.vertices
											.getXVertices(),
									fixtureLoad.polygon.vertices
											.getYVertices(),
									fixtureLoad.polygon.vertices.getLength());

							fixtureDef.setShape(s);
							// Every fixture gets custom data 3, whatever the JSON holds, unlike
							// the collidecategory lookup in PhysicsObject.createFixtures.
							body.createFixture(fixtureDef)
									.setCustomData(3);
							s.delete();
						}
						// Circle fixture
						if (fixtureLoad.circle != null) {
							c = new CircleShape();
							c.setRadius(fixtureLoad.circle.radius);
							c.setPosition(fixtureLoad.circle.getMPX(),
									fixtureLoad.circle.getMPY());
							fixtureDef.setShape(c);
							body.createFixture(fixtureDef)
									.setCustomData(3);
							c.delete();
						}
						// Freed after both shapes of the entry have used it; each created fixture
						// holds its own copy of the shape.
						fixtureDef.delete();
					}

					// Delete the bodyDef as we don't need it anymore
					bodyDef.delete();
				}
			}
			// Taken once at construction; Cannon.fire applies the launch impulse at this point.
			center = body.getWorldCenter();

			ImageLoad tex = loadedData.image.get(0);
			// Keeps only the base name and extension, so a path ending in dir/ball.png becomes
			// ball.png, looked up under textures/scene/sprites/; only the first image entry is
			// used.
			String spriteFile = FilenameUtils.getBaseName(tex.file) + "."
					+ FilenameUtils.getExtension(tex.file);
			
			sprite = new TexturedQuad("textures/scene/sprites/" + spriteFile,
					tex.glVertexPointer, tex.glTexCoordPointer,
					TextureGroup.Scene);
		}
	}
	
	@Override
	public void draw(){
		if(body.isActive()){
			sprite.setPosition(renderX, renderY, 0f);
			sprite.setRotation(renderAngle);
			sprite.draw();
		}
	}
	
	@Override
	public void update(float alpha){
		if (body.isActive()) {
			// A reactivated ball, such as a bullet Cannon just fired, snaps to its new pose
			// instead of sliding from the old one.
			if (!wasActive) {
				// Snap the render details to the body when it becomes active
				renderX = body.getPositionX();
				renderY = body.getPositionY();
				renderAngle = body.getAngle();
				wasActive = true;
			}
		} else {
			wasActive = false;
		}
		// Blends the last render pose toward the body by alpha; e.g. alpha 0.25, body x 4 and
		// render x 0 give 1.
		renderX = (body.getPositionX() * alpha)
				+ (renderX * (1.0f - alpha));
		renderY = (body.getPositionY() * alpha)
				+ (renderY * (1.0f - alpha));
		renderAngle = (body.getAngle() * alpha)
				+ (renderAngle * (1.0f - alpha));
	}
}
