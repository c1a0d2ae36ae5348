/*
 * Abstract base for every screen: subclasses supply enter(), update() and draw(), and may override
 * the empty touch and lifecycle hooks. Each instance takes the GameEngine singleton when it is
 * constructed. The properties constructor also publishes the scene file's Params into one static
 * map shared by all scenes, so the latest such construction wins.
 */
package com.mirolor.flythefish.level;

import android.view.MotionEvent;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.gson.ScenePropertiesLoad;

import java.util.Map;

/**
 * A screen of the game, run by SceneManager: enter() builds it and sets ready last, then update()
 * and draw() run each frame until exit(). The Activity's lifecycle reaches it through SceneManager.
 */
public abstract class Scene {

	public GameEngine game = GameEngine.getInstance();
	public boolean ready = false;
	public ScenePropertiesLoad properties;

	/**
	 * The Params of the last scene file read with a scene, e.g. "Chapter" and "Level".
	 */
	public static Map<String, String> Params;

	public Scene() {
	}

	public Scene(ScenePropertiesLoad properties) {
		this.properties = properties;
		// Throws if properties or its Scene is null; the default constructor leaves properties
		// null and Params as it was.
		Params = properties.Scene.Params;
	}

	public abstract void enter();

	public abstract void update();

	public abstract void draw();

	public void exit() {
		// Only clears ready; an override that skips super.exit() leaves the scene marked ready.
		ready = false;
	}

	public void onTouch(MotionEvent event) {
	}

	public void onStart() {
	}

	public void onRestart() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}
}
