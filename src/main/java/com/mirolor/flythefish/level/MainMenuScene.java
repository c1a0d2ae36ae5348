package com.mirolor.flythefish.level;

import android.opengl.GLES20;
import android.view.MotionEvent;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.game.BackgroundScene;
import com.mirolor.flythefish.game.ForegroundScene;
import com.mirolor.flythefish.gson.ScenePropertiesLoad;
import com.mirolor.flythefish.menu.ChapterMenu;
import com.mirolor.flythefish.menu.MenuScreen;
import com.mirolor.flythefish.menu.PurchaseMenu;
import com.mirolor.flythefish.menu.SettingsMenu;
import com.mirolor.flythefish.scene.Container;

import java.util.HashMap;

/**
 * Main menu: builds the title, chapter, settings and purchase overlays, drifts the camera between
 * fixed edges, and shows the rate dialog once after a set play time.
 */
public class MainMenuScene extends Scene {

	private String scenePath = "scenes/menu/main/";
	// Scroll speeds
	float velocityX = .04f;
	float velocityY = .04f;

	BackgroundScene background;
	ForegroundScene foreground;

	MenuScreen titleMenu;
	ChapterMenu chapterMenu;
	SettingsMenu settingsMenu;
	PurchaseMenu purchaseMenu;

	HashMap<String, String> settings;

	boolean rateDialogRun = true;

	Container overlay;

	/**---		Builders		---**/

	/**	Constructor for main menu	**/
	public MainMenuScene ( ScenePropertiesLoad xmlProperties ) {

		super(xmlProperties);

		game.analytics.trackScreen("/Main Menu");

		// Overwrites the field default, so a dialog already shown stops checkRateDialogTimer
		// from firing again.
		this.rateDialogRun = game.game.isRateDialogRun();

	}

	/**> Build object and assign listeners	*/
	private void createObjects() {

		overlay = new Container();

		// Main menu
		titleMenu = new MenuScreen();
		overlay.addChild(this.titleMenu.root);
		overlay.addListener(this.titleMenu.ribbonTween);
		overlay.addListener(this.titleMenu.logoTween);

		// Episodes menu
		chapterMenu = new ChapterMenu( this.game.game.getLevelsForChapter("1") );
		overlay.addChild(this.chapterMenu.bar);
		overlay.addListener(this.chapterMenu.stripTween);
		overlay.addListener(this.chapterMenu.barTween);

		// Settings menu
		settingsMenu = new SettingsMenu();
		overlay.addChild(this.settingsMenu.panel);
		overlay.addListener(this.settingsMenu.panelAnimator);

		// Purchase menu
		purchaseMenu = new PurchaseMenu();
		overlay.addChild(purchaseMenu.rootPanel);
		overlay.addListener(purchaseMenu.overlay);

	}

	/**> Bind button click and handle functions.	*/
	private void bindListeners() {

		// Title menu buttons
		titleMenu.playButton.setOnClickListener(new PlayClickListener(this));
		titleMenu.extrasButton.setOnClickListener(new ExtrasClickListener(this));
		titleMenu.settingsButton.setOnClickListener(new SettingsClickListener(this));
		titleMenu.refillButton.setOnClickListener(new RefillClickListener(this));
		titleMenu.shieldButton.setOnClickListener(new ShieldClickListener(this));

		/**---		Episode 1 Menu buttons		---**/
		for (int i = 0; i < 30; i++) {

			final int levelNumber = i + 1;

			// i is zero-based, so levels up to completedCount + 1 get a listener. For example,
			// completedCount 3 enables levels 1 to 4. The loop never goes past 30 buttons.
			if (i <= this.chapterMenu.completedCount) {

				this.chapterMenu.levelButtons[i].setOnClickListener(new LevelClickListener(this, levelNumber));
				this.chapterMenu.levelButtons[i].setClickSound("buttonClick.mp3");

			}

		}
		chapterMenu.backButton.setOnClickListener(new ChapterBackClickListener(this));

		// Settings menu buttons
		settingsMenu.saveButton.setOnClickListener(new OptionsButtonListener(this));

		// Purchase menu buttons
		purchaseMenu.closeButton.setOnClickListener(new PanelButtonListener(this));

	}

	private void bindInputListeners() {

		game.input.setListener(new MainMenuInputListener(this));
		game.input.setScaleListener(new MainMenuScaleHandler(this));

	}

	/**---		Menu functions		---**/

	/**> Slide the camera around the scene, bouncing off the edges.	*/
	private void driftCamera() {

		// Move the camera
		Matrices.setPosition(Matrices.positionX + this.velocityX,
				Matrices.positionY + this.velocityY);
		// The edge fields are read right after this, so they must be recomputed for the new
		// position first.
		Matrices.update();
		// Each edge test pushes the view back by its overshoot and reverses that axis. For
		// example, left at -150.02 shifts x by +0.02. update() runs again so the next test sees
		// corrected edges.
		if (Matrices.viewLeft <= -150f) {
			Matrices.setPosition(
					Matrices.positionX + (-150f - Matrices.viewLeft),
					Matrices.positionY);
			this.velocityX *= -1f;
			Matrices.update();
		}
		if (Matrices.viewBottom <= -37.5f) {
			Matrices.setPosition(
					Matrices.positionX,
					Matrices.positionY + (-37.5f - Matrices.viewBottom));
			this.velocityY *= -1f;
			Matrices.update();
		}
		if (Matrices.viewTop >= 37.5f) {
			Matrices.setPosition(
					Matrices.positionX,
					Matrices.positionY - (Matrices.viewTop - 37.5f));
			this.velocityY *= -1f;
			Matrices.update();
		}
		if (Matrices.viewRight >= 150f) {
			Matrices.setPosition(
					Matrices.positionX - (Matrices.viewRight - 150f),
					Matrices.positionY);
			this.velocityX *= -1f;
			Matrices.update();
		}

	}

	/**> Update the shield and refill counts	*/
	final void updateItemCounts() {

		int shields = this.game.game.getShieldCount();
		int refills = this.game.game.getRefillCount();

		titleMenu.shieldMarker.setText(shields + "");
		titleMenu.refillMarker.setText(refills + "");

	}

	/**> Show the rate dialog once enough time has passed	*/
	private void checkRateDialogTimer() {

		// 15 * 60 * 1000 = 900000. rateDialogRun stays true once set, so this fires at most
		// once per scene.
		if ((rateDialogRun == false) && (game.elapsedTime >= 15 * 60 * 1000)) {

			// This is only posted to the Android UI thread. The flags below are set at once, not
			// when the notice runs.
			game.activity.runOnUiThread(new RateDialogRunnable(this));

			game.game.setRateDialogRun(true);
			rateDialogRun = true;

		}

	}

	/**---		Scene overrides		---**/

	/**	Rebuild scene	**/
	@Override
	public void enter() {

		this.background = new BackgroundScene(properties.BackGround);
		this.foreground = new ForegroundScene(properties.ForeGround.Maps[0], scenePath);

		// bindInputListeners, updateItemCounts and the ribbon calls use the menus built here, so build()
		// must come first.
		build();

		bindInputListeners();

		// Update score labels
		updateItemCounts();
		Matrices.zoom = 12f;

		// Animate title ribbon
		titleMenu.ribbon.setVisible(false);
		// The camera restarts at the origin, but velocityX and velocityY keep their signs from
		// earlier runs.
		Matrices.setPosition(0f, 0f);
		titleMenu.showRibbon();

		// Get player information
		settings = this.game.game.getSettings();

		// Hide banner ad
		game.ads.hideBannerAd();

		this.game.sound.loadMusic();
		this.game.sound.restartMusic();
		this.game.sound.playMusic();

		// Set as current scene
		ready = true;

	}

	/**	Pass in Android input events	**/
	@Override
	public void onTouch(MotionEvent event) {

		// Check touch buttons
		game.input.dispatchTouch(event);

	}

	/**> Build menu components	**/
	public void build() {

		createObjects();
		bindListeners();

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

		game.sound.playMusic();

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void update() {

		titleMenu.updateGamesButtons();

		checkRateDialogTimer();

	}

	/**	Draw menu	**/
	@Override
	public void draw() {

		// Erase & blank
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT |
				GLES20.GL_DEPTH_BUFFER_BIT);
		// The colour set here applies to the next glClear call, not the one above.
		GLES20.glClearColor(0f, 0f, 0f, 0f);

		// Move camera
		driftCamera();

		// Draw background and foreground
		background.scroll(Matrices.positionX * -.25f, 0f);
		foreground.draw();

		// Draw overlay menu
		overlay.draw();

	}

	@Override
	public void exit() {

		// No longer current scene; clear flag
		ready = false;

	}

}
