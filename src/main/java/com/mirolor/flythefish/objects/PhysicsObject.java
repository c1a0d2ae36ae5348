package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.gson.BodyPropertiesLoad;
import com.mirolor.flythefish.gson.FixtureLoad;
import com.mirolor.flythefish.sprite.TexturedQuad;
import com.google.fpl.liquidfun.Body;
import com.google.fpl.liquidfun.ChainShape;
import com.google.fpl.liquidfun.CircleShape;
import com.google.fpl.liquidfun.Fixture;
import com.google.fpl.liquidfun.FixtureDef;
import com.google.fpl.liquidfun.PolygonShape;
import com.google.fpl.liquidfun.Vec2;

import java.util.ArrayList;

/* A PhysicsObject is an object composed of:
 * 1) A Box2D body
 * 2) Its fixtures 
 * 3) Sprites associated with it
 * Responsibilities:
 * 1) Deletes its liquidfun body when the PhysicsObject is destroyed.
 * 2) Moves, rotates and renders its sprites where the body is, interpolated between updates.
 * 
 * To implement custom functionality, subclass PhysicsObject and override methods as needed:
 * 			draw();
 * 			update();
 * 			loadProperties();
 * 			createFixtures();
 * 			destroy();
 * 
 * 	NOTE: liquidfun objects live in native memory and have to be deleted when no
 * 	      longer needed, so overrides of destroy() should call super.destroy().
 * */
public class PhysicsObject {
	protected GameEngine game = GameEngine.getInstance();
	protected boolean wasActive = false;
	
	public Body body;
	public int tag;
	protected String name;
	/**
	 * Set only through the constructor; read back with getIndex.
	 */
	int index;
	ArrayList<TexturedQuad> sprites;
	ArrayList<Fixture> fixtures;
	public Vec2 center;
	public float renderX;
	public float renderY;
	public float renderAngle;
	
	/**
	 * SpikeBall takes this path and sets body itself. sprites and fixtures stay null here.
	 */
	public PhysicsObject (){
		
	}
	
	public PhysicsObject(String name, int index, Body body) {
		this.body = body;
		this.name = name;
		this.index = index;

		sprites = new ArrayList<TexturedQuad>();
		fixtures = new ArrayList<Fixture>();

		// Starting at the body pose keeps the first interpolated frame from sliding in from the
		// origin.
		this.renderX = body.getPositionX();
		this.renderY = body.getPositionY();
		this.renderAngle = body.getAngle();
	}
	
	public void draw() {
		for (int i = 0; i < sprites.size(); i++) {
			sprites.get(i).setPosition(renderX, renderY, 0f);
			sprites.get(i).setRotation(renderAngle);
			sprites.get(i).draw();
		}
	}

	/**
	 * alpha is the weight of the current physics pose: 0 keeps the old render pose and 1 snaps to
	 * the body. With alpha 0.5, body x 4 and renderX 2, renderX becomes 3.
	 */
	public void update(float alpha) {
		if (body.isActive()) {
			// A body that was just activated may have been moved by setTransform. Snapping stops
			// it from being drawn gliding from its old spot.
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
		renderX = (body.getPositionX() * alpha)
				+ (renderX * (1.0f - alpha));
		renderY = (body.getPositionY() * alpha)
				+ (renderY * (1.0f - alpha));
		renderAngle = (body.getAngle() * alpha)
				+ (renderAngle * (1.0f - alpha));
	}
	
	public void loadProperties(BodyPropertiesLoad properties){
	}
	public void addSprite(TexturedQuad sprite){
		sprites.add(sprite);
	}

	/**
	 * Each fixture may hold a polygon, a circle and a chain. Custom data goes on the last fixture
	 * created for that entry. It defaults to 0 only when customProperties is null; a list without
	 * collidecategory sets nothing.
	 */
	public void createFixtures(ArrayList<FixtureLoad> fixtures) {

		// Loop through the loaded fixtures
		for (FixtureLoad f : fixtures) {
			FixtureDef fixtureDef;
			PolygonShape s;
			CircleShape c;
			ChainShape chain;

			Fixture createdFixture = null;
			// Create the Fixture
			fixtureDef = new FixtureDef();
			fixtureDef.setDensity(f.density);
			fixtureDef.setFriction(f.friction);
			fixtureDef.setRestitution(f.restitution);
			fixtureDef.setIsSensor(f.sensor);
			// Polygon fixture
			if (f.polygon != null) {
				s = new PolygonShape();
				s.set(f.polygon.vertices.getXVertices(),
						f.polygon.vertices.getYVertices(),
						f.polygon.vertices.getLength());

				fixtureDef.setShape(s);
				createdFixture = body.createFixture(fixtureDef);
				s.delete();
			}
			// Circle fixture
			if (f.circle != null) {
				c = new CircleShape();
				c.setRadius(f.circle.radius);
				c.setPosition(f.circle.getMPX(),
						f.circle.getMPY());
				fixtureDef.setShape(c);
				createdFixture = body.createFixture(fixtureDef);
				c.delete();
			}
			if (f.chain != null) {
				chain = new ChainShape();
				chain.createChain(f.chain.vertices.getXVertices(),
						f.chain.vertices.getYVertices(),
						f.chain.vertices.getLength());
				fixtureDef.setShape(chain);
				createdFixture = body.createFixture(fixtureDef);
				chain.delete();
			}
			// One definition serves every shape of the entry, so it is freed after the last.
			fixtureDef.delete();
			// Ask for custom categories if present
			if(f.customProperties != null){
				for(int i = 0; i < f.customProperties.size(); i++){
					if(f.customProperties.get(i).name.equals("collidecategory")){
						// Integer.valueOf throws NumberFormatException on a non-numeric string.
						createdFixture.setCustomData(Integer.valueOf(f.customProperties.get(i).string));
					}
				}
			}else{
				// No custom properties. Just pass fixture a 0
   				createdFixture.setCustomData(0);
			}
			createdFixture.delete();
		}
	}

	/**
	 * Only the native body is deleted here. Subclasses free their own native objects and then call
	 * this.
	 */
	public void destroy(){
		// Dispose of the Box2D Body
		body.delete();
	}
	
	public Body getBody() {
		return body;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}
}
