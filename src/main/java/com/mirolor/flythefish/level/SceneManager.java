/*
 * Owns the active scene and replaces it with one built from a JSON scene-properties file.
 * loadScene parses the file, creates the pending scene and starts a timer; each update calls
 * checkTransition, which unloads the current scene and enters the pending one once the transition
 * duration has passed. While transitioning is set, update and render go to the loading scene
 * created by showLoading instead of the current scene. Touch and lifecycle events are forwarded to
 * the current scene only.
 */
package com.mirolor.flythefish.level;

import android.view.MotionEvent;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene2.ScenePropertiesReader;

public class SceneManager {
	
	GameEngine engine = GameEngine.getInstance();
	private Scene currentScene;

	/**
	 * Set only by a load with a banner, and cleared when the swap completes or nothing could be
	 * queued.
	 */
	private boolean transitioning = false;
	
	private Scene pendingScene;
	private LoadingScene loadingScene;

	/**
	 * True from a successful loadScene until the pending scene reports ready; any loadScene call
	 * in that window is ignored.
	 */
	private boolean loadPending = false;
	
	private double transitionDuration = 2000;
	private double transitionStart = 0;
	
	private void checkTransition(){
		if (loadPending){
			double currentTime = System.currentTimeMillis();		
			// With a banner the wait is 2000 ms; otherwise the duration is 0, so the swap happens
			// on the first update at least a millisecond after the load.
			if (currentTime > (transitionStart + transitionDuration)){
				if (pendingScene != null){
					unloadScene();
					pendingScene.enter();
					// If the scene is not ready after enter(), every field stays set, so the next
					// update calls unloadScene again (a no-op, since currentScene is now null) and
					// enters the pending scene again.
					if (pendingScene.ready){
						currentScene = pendingScene;
						transitioning = false;
						loadPending = false;
						pendingScene = null;
					}
				}
				else {
					System.out.println("Error: CurrentScene is null");
				}
				
			}
		}
		
	}

	public void loadSplash(){
		String settingsLevelPath = "scenes/splash/scene-properties.json";
		loadScene(settingsLevelPath, false);      		
	}

	public void onTouch(MotionEvent event){
		if (currentScene != null && currentScene.ready){
			currentScene.onTouch(event);
		}	
	}
	
	public void loadChapter(String chapterFolder, String levelFolder, boolean showBanner){
		String settingsLevelPath = "scenes/chapters/"+ chapterFolder+"/" + levelFolder +"/scene-properties.json";
		loadScene(settingsLevelPath, showBanner);
	}
	
	/**
	 * Parses the scene file and queues the scene. On a parse error, a missing Scene or Type, or an
	 * unknown type, canLoad stays false, nothing is queued and no transition is shown.
	 */
	public void loadScene(String scenePath, boolean showBanner){
		
		boolean canLoad = false;
		
		if (!loadPending){

			// Prepare HUD
			engine.input.reset(); 
			// Call before we load the new scene
			engine.update();

			if (showBanner){
				transitioning = true;
				engine.ads.loadBannerAd();
				engine.ads.showBannerAd();
				engine.sound.flush();
				transitionDuration = 2000;
			} else {
				transitionDuration = 0;
			}
			
			try {
				ScenePropertiesReader handler = new ScenePropertiesReader(engine.context, scenePath); // relative path

				if (handler.getProperties().Scene != null)
				{
					if (handler.getProperties().Scene.Type != null) {	
						switch (handler.getProperties().Scene.Type){
						case "SplashScene":
							pendingScene = new SplashScene();
							canLoad = true;
							break;
						case "MainMenuScene":
							pendingScene = new MainMenuScene(handler.getProperties()); 
							canLoad = true;
							break;
						case "GameScene":
							pendingScene = new GameScene(handler.getProperties());
							canLoad = true;
							break;
						default:
							pendingScene = null;
							System.out.println("ERROR: Not a valid Scene Type");
							break;
						}
					} else {
						System.out.println("ERROR: Scene Type property is null");
					}
				} else {
					System.out.println("ERROR: Scene property is null");
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if (canLoad) {
				loadPending = true;
				transitionStart = System.currentTimeMillis();
			} else {
				// Nothing is queued, so the current scene shows again.
				transitioning = false;
			}
		}
	}

	public void loadMainMenu(boolean showBanner){
		String menuLevelPath = "scenes/menu/main/scene-properties.json";
		loadScene(menuLevelPath, showBanner);
	}


	/**
	 * Must run before a banner load for anything to appear during the transition; while
	 * transitioning, render draws nothing if the loading scene is null or not ready.
	 */
	public void showLoading(){
		loadingScene = new LoadingScene();
		loadingScene.enter();
	}

	public void update(){
		checkTransition();
		if (!transitioning){
			if (currentScene != null && currentScene.ready){
				currentScene.update();
			}
		} else if (loadingScene != null && loadingScene.ready) {
			loadingScene.update();
		}
	}
	
	public void render(){
		if (!transitioning){
			if (currentScene != null && currentScene.ready){
				currentScene.draw();
			}
		} else if (loadingScene != null && loadingScene.ready)   {
			loadingScene.draw();
		}	
	}
	
	/**
	 * Only a ready scene is torn down, and its textures and sounds are released before its exit()
	 * runs.
	 */
	public void unloadScene(){
		if (currentScene != null && currentScene.ready){
			engine.assets.releaseSceneTextures();
			engine.sound.clearSounds();
			currentScene.exit();
			currentScene = null;
		}
	}
	
	public void onStart(){
		if (currentScene != null){
			currentScene.onStart();
		}	
	}
	
	public void onRestart(){
		if (currentScene != null){
			currentScene.onRestart();
		}	
	}

	public void onPause(){

		if (currentScene != null){
				currentScene.onPause();
		}

	}

	public void onResume(){
		if (currentScene != null){
			currentScene.onResume();
		}
	}
	
	public void onStop(){
		if (currentScene != null){
			currentScene.onStop();
		}
	}

	
}
