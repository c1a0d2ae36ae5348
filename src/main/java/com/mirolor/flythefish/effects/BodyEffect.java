package com.mirolor.flythefish.effects;

import com.mirolor.flythefish.camera.CameraPath;
import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.joints.SoundLimitJoint;
import com.mirolor.flythefish.joints.TimedReverseJoint;
import com.google.fpl.liquidfun.Body;

/**
 * Once the joint reports stopped, runs a single setup and then advances the camera path on every
 * later update.
 */
public class BodyEffect extends Effect {

	boolean emitted = false;
	boolean ready = false;
	boolean stopped = false;
	boolean initialized = false;
	
	SoundLimitJoint world;
	
	TimedReverseJoint contact;
	
	CameraPath particles;
	
	float originX;
	float originY;
	
	public BodyEffect(SoundLimitJoint paramJoint, TimedReverseJoint paramContact)
	{
		this.world = paramJoint;
		this.contact = paramContact;
		
		this.particles = new CameraPath();
		
		// Body A's position is copied before the body is deleted, so later code uses only the
		// stored floats and never the freed body.
		Body localBody = this.contact.getMotor().getBodyA();
		originX = localBody.getPositionX();
		originY = localBody.getPositionY();
		
		localBody.delete();
	}
	

	
	@Override
	public void update(float paramFloat)
	{
		// Does nothing until both references are set and the joint has stopped.
		if ((this.world == null) || (this.contact == null) || (!this.world.stopped)) {
			return;
		}
		// Runs only once. Later calls just advance the path.
		if (!this.initialized)
		{
			this.contact.startReverseTimer(1000.0D);
			if (!this.emitted)
			{
				// The path starts at the body's last position and ends at the current eye
				// position, which also becomes its rest position.
				this.particles.addPoint(this.originX, this.originY, 12.0F, 1000.0D, 2000.0D);			
				this.particles.addPoint(Matrices.positionX, Matrices.positionY, Matrices.zoom, 1000.0D, 0.0D);
				this.particles.start(Matrices.positionX, Matrices.positionY, Matrices.zoom);
				
				this.emitted = true;
			}
			this.initialized = true;
		}
		
		this.particles.update(paramFloat);
	}

}
