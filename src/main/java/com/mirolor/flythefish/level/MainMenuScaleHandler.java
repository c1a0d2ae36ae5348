/*
 * Pinch handler for the main menu that returns true for every scale update and changes nothing in
 * the scene.
 */
package com.mirolor.flythefish.level;

import android.view.ScaleGestureDetector;

import com.mirolor.flythefish.engine.ScaleHandler;

class MainMenuScaleHandler implements ScaleHandler
{

	final MainMenuScene scene;
	
	MainMenuScaleHandler(MainMenuScene scene) 
	{
		this.scene = scene;
	}
	
	@Override
	public boolean onScale(ScaleGestureDetector detector) 
	{
		return true;
	}

}
