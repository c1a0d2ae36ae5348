/*
 * Camera effect that fires once a button joint reports it has stopped. The constructor saves where
 * the door's motor body A was and then deletes that body. On the first update after the button
 * stops, it starts the door's reverse timer and builds a camera path to the saved door origin and
 * back to the current camera, then advances that path every frame.
 */
package com.mirolor.flythefish.effects;

import com.mirolor.flythefish.camera.CameraPath;
import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.joints.SoundLimitJoint;
import com.mirolor.flythefish.joints.TimedReverseJoint;
import com.google.fpl.liquidfun.Body;

public class BodyEffect extends Effect {

	boolean emitted = false;
	boolean ready = false;
	boolean stopped = false;
	boolean initialized = false;
	
	SoundLimitJoint button;
	
	TimedReverseJoint door;
	
	CameraPath cameraPath;
	
	float originX;
	float originY;
	
	public BodyEffect(SoundLimitJoint button, TimedReverseJoint door)
	{
		this.button = button;
		this.door = door;
		
		this.cameraPath = new CameraPath();
		
		// The position is copied into fields before delete(), so it stays usable after the body is
		// gone.
		Body doorBody = this.door.getMotor().getBodyA();
		originX = doorBody.getPositionX();
		originY = doorBody.getPositionY();
		
		doorBody.delete();
	}
	

	
	@Override
	public void update(float delta)
	{
		// Does nothing until both joints exist and the button's stopped flag is set.
		if ((this.button == null) || (this.door == null) || (!this.button.stopped)) {
			return;
		}
		// This block runs only once, because initialized is set at its end.
		if (!this.initialized)
		{
			this.door.startReverseTimer(1000.0D);
			if (!this.emitted)
			{
				// The path gets the saved door origin at zoom 12, then the camera's current
				// position and zoom read from Matrices, and it starts from that same camera state.
				this.cameraPath.addPoint(this.originX, this.originY, 12.0F, 1000.0D, 2000.0D);			
				this.cameraPath.addPoint(Matrices.positionX, Matrices.positionY, Matrices.zoom, 1000.0D, 0.0D);
				this.cameraPath.start(Matrices.positionX, Matrices.positionY, Matrices.zoom);
				
				this.emitted = true;
			}
			this.initialized = true;
		}
		
		// Runs on every frame after the trigger, including the one where the path was built.
		this.cameraPath.update(delta);
	}

}
