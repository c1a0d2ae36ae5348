/*
 * A lazily made singleton that holds every game subsystem as a public field, so any class reaches
 * sound, assets, scenes, ads or billing through getInstance(). Its clock counts milliseconds from
 * the end of create() and is refreshed once per frame by update().
 */
package com.mirolor.flythefish.engine;

import android.content.Context;

import com.mirolor.flythefish.GameActivity;
import com.mirolor.flythefish.advertising.Adverts;
import com.mirolor.flythefish.game.GameDatabaseHelper;
import com.mirolor.flythefish.level.SceneManager;
import com.mirolor.flythefish.scene2.TextureManager;
import com.mirolor.flythefish.sound.SoundPlayer;

/**
 * The one engine every part reaches through getInstance(). GameActivity sets the activity and
 * context, then create() makes the parts.
 */
public class GameEngine {

	private static GameEngine instance;

	public GameActivity activity;
	public Context context;

	public TextureManager assets;
	public SoundPlayer sound;
	public GameDatabaseHelper game;
	public InputDispatcher input;
	public SceneManager sceneManager;
	public Adverts ads;
	public BillingManager billing;
	public PlayGames achievements;
	public Analytics analytics;

	// "en", "es", "de" or "fr", as stored in the profile
	public String language;
	// Milliseconds since the engine started
	public long elapsedTime = 0;
	private long startTime;

	public static GameEngine getInstance() {
		if (instance == null) {
			instance = new GameEngine();
		}
		return instance;
	}

	/**
	 * Creates the parts. The profile comes first, since the sound player and the adverts read it;
	 * the billing after the adverts, which a disable-ads purchase turns off.
	 */
	public void create() {
		game = new GameDatabaseHelper(context);
		language = game.getLanguage();
		assets = new TextureManager();
		sound = new SoundPlayer();
		// InputDispatcher takes the context, which the activity must already have set.
		input = new InputDispatcher(context);
		sceneManager = new SceneManager();
		ads = new Adverts();
		// BillingManager starts its store setup inside its own constructor.
		billing = new BillingManager(this);
		achievements = new PlayGames(context);
		analytics = new Analytics();
		// Set last, so elapsedTime starts at zero once all the parts are built.
		startTime = System.currentTimeMillis();
	}

	public void update() {
		// A wall-clock difference, so it keeps growing while the activity is paused.
		elapsedTime = System.currentTimeMillis() - startTime;
	}
}
