/*
 * Loads the native physics library, makes this activity the engine's context and runs the game on
 * an OpenGL ES 2 surface. Touches cross to the GL thread through queueEvent, so scene code handles
 * them on the same thread that updates and draws. The inner renderer sizes the camera on every
 * surface change, loads assets on the first surface and restores them on later ones.
 */
package com.mirolor.flythefish;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The start: makes the engine know this activity, shows the game's GLSurfaceView in a layout that
 * the banner ad joins, and hands touches, back, pause and resume to the engine.
 */
public class GameActivity extends Activity {

	public RelativeLayout layout;
	GLSurfaceView surfaceView;
	GameEngine engine;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before any liquidfun class makes a native call.
		System.loadLibrary("liquidfun");
		engine = GameEngine.getInstance();
		engine.activity = this;
		engine.context = this;

		surfaceView = new GLSurfaceView(this);
		surfaceView.setEGLContextClientVersion(2);
		surfaceView.setRenderer(new GameRenderer());

		layout = new RelativeLayout(this);
		layout.addView(surfaceView);
		setContentView(layout);

		// Runs after activity and context are set, because the profile and the input parts are
		// built from the context.
		engine.create();
	}

	/**
	 * Touches run on the GL thread, between frames.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Makes a copy, because Android may reuse the event once this method returns; the queued
		// task recycles the copy.
		final MotionEvent touch = MotionEvent.obtain(event);
		surfaceView.queueEvent(new Runnable() {
			@Override
			public void run() {
				engine.sceneManager.onTouch(touch);
				touch.recycle();
			}
		});
		// Every touch is reported as handled.
		return true;
	}

	@Override
	public void onBackPressed() {
		engine.ads.onBackPressed();
		super.onBackPressed();
	}

	@Override
	protected void onStart() {
		super.onStart();
		engine.ads.onStart();
		engine.sceneManager.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		engine.sceneManager.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		surfaceView.onResume();
		engine.ads.onResume();
		engine.input.resume();
		engine.sceneManager.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the GL thread. The GL context may be lost, and the next onSurfaceCreated then
		// leads to restore().
		surfaceView.onPause();
		engine.ads.onPause();
		engine.input.pause();
		engine.sceneManager.onPause();
		engine.sound.pauseAll();
	}

	@Override
	protected void onStop() {
		super.onStop();
		engine.ads.onStop();
		engine.sceneManager.onStop();
	}

	@Override
	protected void onDestroy() {
		engine.ads.onDestroy();
		super.onDestroy();
	}

	/**
	 * Surface created: shaders, framebuffer and textures, once the screen size is known. Each
	 * frame: the engine's clock, then the scene update and draw.
	 */
	class GameRenderer implements GLSurfaceView.Renderer {

		/**
		 * Set by onSurfaceCreated and cleared by the next size change, so assets are loaded or
		 * restored once per new surface and not on every resize.
		 */
		boolean surfaceCreated = false;
		boolean started = false;

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			surfaceCreated = true;
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			GLES20.glViewport(0, 0, width, height);
			Matrices.screenWidth = width;
			Matrices.screenHeight = height;
			// For a 1920×1080 surface the ratio is 1.78, so the near plane spans x −1.78…1.78 and
			// y −1…1.
			float ratio = (float) width / height;
			Matrix.frustumM(Matrices.projectionMatrix, 0, -ratio, ratio, -1f, 1f, 1f, 100f);
			Matrices.update();

			// The framebuffer takes the screen size, so the GL resources are made here.
			if (surfaceCreated) {
				surfaceCreated = false;
				if (!started) {
					started = true;
					engine.assets.initialize();
					engine.sceneManager.showLoading();
					engine.sceneManager.loadSplash();
				} else {
					// A surface after the first one comes with a new GL context, whose textures
					// must be made again.
					engine.assets.restore();
				}
			}
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			// Advances the clock first, so update and render read this frame's elapsedTime.
			engine.update();
			engine.sceneManager.update();
			engine.sceneManager.render();
		}
	}
}
