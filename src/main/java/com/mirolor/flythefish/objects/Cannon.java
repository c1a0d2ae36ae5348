package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.gson.BodyPropertiesLoad;
import com.mirolor.flythefish.gson.FixtureLoad;
import com.google.fpl.liquidfun.Body;
import com.google.fpl.liquidfun.ChainShape;
import com.google.fpl.liquidfun.CircleShape;
import com.google.fpl.liquidfun.Fixture;
import com.google.fpl.liquidfun.FixtureDef;
import com.google.fpl.liquidfun.PolygonShape;
import com.google.fpl.liquidfun.Vec2;
import com.google.fpl.liquidfun.World;

import java.util.ArrayList;

public class Cannon extends PhysicsObject {
	float barrelStartX;
	float barrelStartY;
	float barrelEndX;
	float barrelEndY;
	/**
	 * fireDelay is milliseconds between shots; nextFireTime is an absolute wall-clock millisecond.
	 */
	double fireDelay;
	double now;
	double nextFireTime;
	int bulletCount;
	int bulletIndex;
	PhysicsObject[] bullets;
	Vec2 impulse;
	String fireSound = game.sound.loadSound("cannon.mp3");
	/**
	 * In world units. A listener beyond this distance hears no shot.
	 */
	final float range = 35f;
	World world;

	public Cannon(String name, int index, Body body, World world) {
		super(name, index, body);
		this.world = world;
		impulse = new Vec2();
	}
	
	/**
	 * Angle in radians of the vector from start to end. For example, (0,0) to (0,1) gives pi/2.
	 */
	private float angleBetween(float xStart, float yStart, float xEnd, float yEnd){
		return (float) Math.atan2(yEnd - yStart, xEnd - xStart);
	}
	
	/**
	 * Bullets are reused round-robin, so the oldest one is pulled back to the barrel even if still
	 * in flight.
	 */
	private void fire(){
	//Activate the bullet if it's not active
		if(!bullets[bulletIndex].body.isActive())
			bullets[bulletIndex].body.setActive(true);
		
		//Set the position of the bullet
		float bulletX = body.getWorldPointX(barrelStartX, barrelStartY);
		float bulletY = body.getWorldPointY(barrelStartX, barrelStartY);
		
		float stopX = body.getWorldPointX(barrelEndX, barrelEndY);
		float stopY = body.getWorldPointY(barrelEndX, barrelEndY);
		
		float bulletAngle = angleBetween(bulletX, bulletY, stopX, stopY);

		// Clears the previous flight's velocity before the teleport, so old motion does not add to
		// the new shot.
		bullets[bulletIndex].body.setAngularVelocity(0);
		bullets[bulletIndex].body.setLinearVelocity(0, 0);
		bullets[bulletIndex].body.setTransform(bulletX, bulletY, bulletAngle);

		//Give actual bullet positions to the bullet's render position
		bullets[bulletIndex].renderX = bulletX;
		bullets[bulletIndex].renderY = bulletY;

		// The impulse equals the barrel vector, so a barrel 1.5 units long gives an impulse of
		// 1.5.
		float impulseX = stopX - bulletX;
		float impulseY = stopY - bulletY;
		impulse.set(impulseX, impulseY);
		
		//Apply the impulse force to the center of the spike ball from where the barrel is.
		bullets[bulletIndex].body.applyLinearImpulse(impulse,
				bullets[bulletIndex].center, true);
		
		//Give an opposite impulse, twice as strong, to the gun.
		impulse.set(impulseX * -2f, impulseY * -2f);
		Vec2 gunPosition = body.getWorldCenter();
		
		body.applyLinearImpulse(impulse, gunPosition, true);
		gunPosition.delete();
		
	//Prepare for the next bullet
		bulletIndex += 1;
		// Wraps back to the first bullet once the pool is exhausted.
		if (bulletIndex >= bulletCount)
			bulletIndex = 0;
	//Play the sound
		updateSound();
	}
	
	private void updateSound(){
		// Straight-line distance from the cannon to the audio listener.
		float distance = (float) Math.sqrt(
			((body.getPositionX() - game.sound.listenerX) * (body.getPositionX() - game.sound.listenerX)) +
			((body.getPositionY() - game.sound.listenerY) * (body.getPositionY() - game.sound.listenerY))
			);
		// Only play the sound when in range, quieter with distance
		if(distance <= range){
			// Volume falls linearly: 1.0 at distance 0, 0.5 at 17.5, and 0 at 35.
			float volume = 1.0f - (distance/range);
			game.sound.playSound(fireSound, volume, 1f, 1);
			System.out.println("Distance: " + distance + "Volume: " + volume);
		}
	}
	
	@Override
	public void draw(){
		//Draw the bullets
		for (int i = 0; i < bullets.length; i++) {
			bullets[i].draw();
		}
		super.draw();
	}
	
	@Override
	public void update(float alpha) {
		super.update(alpha);
		
	// Are we ready to fire?
		now = System.currentTimeMillis();
		if(now >= nextFireTime){
			fire();
			// Scheduled from now rather than from the previous nextFireTime, so a late frame
			// pushes later shots back instead of firing a burst.
			nextFireTime = now + fireDelay;
		}
		// Runs after fire(), so a bullet just activated takes the snap path in its update.
		for (int i = 0; i < bullets.length; i++)
			bullets[i].update(alpha);	
	}
	
	@Override
	public void loadProperties(BodyPropertiesLoad properties) {
		// Bullets spawn at the barrel start, so createFixtures must have run first. Otherwise they
		// spawn at the cannon's local origin.
		fireDelay = properties.gunDelay;

		bulletCount = properties.bulletCount;
		bullets = new PhysicsObject[bulletCount];

		/* Load bullets using the given bulletType that maps to the respective
		 * loadedData. Otherwise, the slots stay null. */
		if (properties.bulletType.equals("blueSpikeBall"))
			for (int i = 0; i < bulletCount; i++) {
				bullets[i] = new SpikeBall(world,
					body.getWorldPointX(barrelStartX, barrelStartY),
					body.getWorldPointY(barrelStartX, barrelStartY));
				bullets[i].body.setActive(false);
			}
		// The first shot waits gunStartDelay milliseconds after loading.
		nextFireTime = System.currentTimeMillis() + properties.gunStartDelay;
	}
	
	@Override
	public void createFixtures(ArrayList<FixtureLoad> fixtures) {
	// Create the Box2D Fixtures
		for (FixtureLoad f : fixtures) {
			FixtureDef fixtureDef;
			PolygonShape s;
			CircleShape c;
			ChainShape chain;
			Fixture createdFixture = null;
			
			fixtureDef = new FixtureDef();
			fixtureDef.setDensity(f.density);
			fixtureDef.setFriction(f.friction);
			fixtureDef.setRestitution(f.restitution);
			fixtureDef.setIsSensor(f.sensor);
	// Get the barrel information
			if(f.name.equals("barrel")){
				barrelStartX = f.chain.vertices.getXVertices()[0];
				barrelStartY = f.chain.vertices.getYVertices()[0];
				barrelEndX = f.chain.vertices.getXVertices()[1];
				barrelEndY = f.chain.vertices.getYVertices()[1];
			}
	// Create a polygon shape
			if (f.polygon != null) {
				s = new PolygonShape();
				s.set(f.polygon.vertices.getXVertices(),
						f.polygon.vertices.getYVertices(),
						f.polygon.vertices.getLength());
				fixtureDef.setShape(s);
				createdFixture = body.createFixture(fixtureDef);
				s.delete();
			}
	// Create a circle shape
			if (f.circle != null) {
				c = new CircleShape();
				c.setRadius(f.circle.radius);
				c.setPosition(f.circle.getMPX(), f.circle.getMPY());
				fixtureDef.setShape(c);
				createdFixture = body.createFixture(fixtureDef);
				c.delete();
			}
	// Create a chain shape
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
	@Override
	public void destroy(){
		super.destroy();
		impulse.delete();
		for(int i=0; i < bullets.length; i++)
			bullets[i].destroy();
	}
}
