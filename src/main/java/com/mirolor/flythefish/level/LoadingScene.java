/*
 * Full-screen loading view that SceneManager updates and draws instead of the current scene while
 * a transition is in progress. enter() builds a centred background sprite with a localized loading
 * image as its child, then sets ready so the manager will use it; update() does nothing and draw()
 * only clears the screen and draws that tree.
 */
package com.mirolor.flythefish.level;

import android.opengl.GLES20;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Container;
import com.mirolor.flythefish.scene.Image;

public class LoadingScene extends Scene {
	
	Container sceneBatch;
	Button2 loadingSprite;
	Image loadingBar;

	String texturePath = "textures/gui/";

	private void buildLoading(){

		sceneBatch = new Container();

		loadingSprite = new Button2(2.0f,2.0f,false);
		loadingSprite.setNormalSprite(2.0f,2.0f,texturePath + "OrangeLoadBackground.png", true);
		loadingSprite.setPosition(0.5f, 0.5f);
		
		loadingBar = new Image(0.5f, (96f/768f), "textures/font/"+game.language+"/loading.png", false, true);
		loadingBar.setPosition(0f, 0f);
		loadingSprite.addChild(loadingBar);
		
		sceneBatch.addChild(loadingSprite);

	}

	@Override
	public void enter(){
		buildLoading();
		ready = true;
	}
	
	@Override
	public void update(){

	}
	
	@Override
	public void draw(){	
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		// glClearColor only affects later clears, so this colour is used from the next frame's
		// glClear onward.
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		sceneBatch.draw();	 
	}
	
	@Override
	public void exit(){
		super.exit();
	}

}
