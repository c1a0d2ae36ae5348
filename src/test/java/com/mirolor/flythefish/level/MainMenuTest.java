/*
 * Opens the main menu on a Device and drives it with pixel taps, each after a frame, reading
 * private fields by reflection. Every test calls start, which boots the game and keeps the
 * GameEngine singleton, then openMenu, which loads the menu directly and waits for it to settle.
 * System.out is teed into a buffer before each test and restored after it, so output from the game
 * and the Device can be searched. completeLevels writes finished chapter-1 rows before the menu
 * opens, so that the chapter menu counts them.
 */
package com.mirolor.flythefish.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.media.MediaPlayer;

import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.game.GameDatabaseHelper;
import com.mirolor.flythefish.scene.Node;
import com.mirolor.flythefish.scene2.Texture;

import org.apache.commons.io.output.TeeOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The main menu on the device, driven by taps on its 1280x720 screen. A node at (u, v) of the
 * screen plane is at pixel (1280 u, 720 (1 - v)).
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * Taken at construction, before capture replaces System.out, so that release restores the
	 * console stream.
	 */
	final PrintStream out = System.out;
	Device device = new Device();
	GameEngine engine;
	ByteArrayOutputStream printed = new ByteArrayOutputStream();

	GameEngine start() {
		device.start();
		return engine = GameEngine.getInstance();
	}

	/** Once the splash shows, asks for the menu as the splash does at 8 s. */
	MainMenuScene openMenu() throws Exception {
		device.runFor(100);
		engine.sceneManager.loadMainMenu(false);
		// The menu builds (up to 340 ms here), then the ribbon's and the logo's tweens end within
		// 750 ms; a tap while the logo moves is dropped
		device.runFor(2500);
		return menu();
	}

	MainMenuScene menu() {
		return ReflectionHelpers.getField(engine.sceneManager, "currentScene");
	}

	/** A frame first, so that the time the main thread catches up on between DOWN and UP is no long press. */
	void tap(int x, int y, long waitMs) throws Exception {
		device.frame();
		device.run("tap " + x + " " + y);
		device.runFor(waitMs);
	}

	boolean shown(Object panel, String node) {
		return ((Node) ReflectionHelpers.getField(panel, node)).visible;
	}

	void completeLevels(GameDatabaseHelper profile, int count) {
		for (int level = 1; level <= count; level++) {
			profile.insertLevel("1", "" + level);
			// Every level gets the same fixed results; only how many exist matters to these tests.
			profile.updateLevel("1", "" + level, 3, 2, 10, 100, 1);
		}
	}

	/** What the game and the device print from now on. */
	String printed() {
		return printed.toString();
	}

	@Before
	public void capture() {
		System.setOut(new PrintStream(new TeeOutputStream(System.out, printed), true));
	}

	@After
	public void release() {
		System.setOut(out);
	}

	@Test
	public void menuOpensWithTheProfilesCountsAndItsMusic() throws Exception {
		start();
		engine.game.setShieldCount(7);
		engine.game.setRefillCount(4);
		MainMenuScene menu = openMenu();
		assertTrue(menu.ready);
		assertEquals("7", ReflectionHelpers.getField(menu.titleMenu.shieldMarker, "text"));
		assertEquals("4", ReflectionHelpers.getField(menu.titleMenu.refillMarker, "text"));

		MediaPlayer music = ReflectionHelpers.getField(engine.sound, "musicPlayer");
		assertTrue(music.isPlaying());
		SensorManager sensors = (SensorManager) device.activity.getSystemService(Context.SENSOR_SERVICE);
		assertTrue(shadowOf(sensors).hasListener(engine.input));
		device.run("pause");
		assertFalse(music.isPlaying());
		assertFalse(shadowOf(sensors).hasListener(engine.input));
		device.run("resume");
		device.frame();
		assertTrue(music.isPlaying());
		assertTrue(shadowOf(sensors).hasListener(engine.input));
	}

	@Test
	public void anOpenLevelAsksForItsSceneAndALockedOneForNothing() throws Exception {
		completeLevels(start().game, 1);
		openMenu();
		final List<String> asked = new ArrayList<>();
		// Records each loadChapter call as chapter/level and the banner flag instead of loading;
		// its current scene is set to the menu so that the menu keeps running.
		SceneManager recorder = new SceneManager() {
			@Override
			public void loadChapter(String chapter, String level, boolean showBanner) {
				asked.add(chapter + "/" + level + " " + showBanner);
			}
		};
		ReflectionHelpers.setField(recorder, "currentScene", menu());
		engine.sceneManager = recorder;

		// Play at (0.5, 0.55); the chapter menu's first row is at v 0.65, levels 0.185 apart from u 0.13
		tap(640, 324, 3600);
		tap(640, 252, 100);
		assertTrue(asked.isEmpty());
		tap(403, 252, 100);
		assertEquals("[1/2 true]", asked.toString());
	}

	@Test
	public void settingsSavedAreReadBackAndTheTextImagesFollowTheLanguage() throws Exception {
		start();
		openMenu();
		// Settings at (0.5, 0.25); on its panel music (0.625, 0.775), sounds (0.735, 0.775),
		// next language (0.7, 0.575), save (0.5, 0.225)
		tap(640, 540, 1300);
		tap(800, 162, 50);
		tap(941, 162, 50);
		tap(896, 306, 50);
		// Music must already be stopped once its toggle is tapped, before anything is saved.
		MediaPlayer music = ReflectionHelpers.getField(engine.sound, "musicPlayer");
		assertFalse(music.isPlaying());
		tap(640, 558, 3500);

		// A fresh GameDatabaseHelper on the same activity reads back what the save stored.
		GameDatabaseHelper stored = new GameDatabaseHelper(device.activity);
		assertTrue(stored.isMuteMusic());
		assertTrue(stored.isMuteSounds());
		assertEquals("es", stored.getLanguage());
		assertEquals("es", engine.language);

		assertTrue(menu().ready);
		Map<String, Texture> textures = ReflectionHelpers.getField(engine.assets, "textures");
		// After the change of language, the Menu_Play.png key maps to the texture in the es font
		// folder.
		assertEquals("textures/font/es/Menu_Play.png", textures.get("Menu_Play.png").name);
	}

	@Test
	public void resetConfirmedClearsProgressAndCancelledKeepsIt() throws Exception {
		completeLevels(start().game, 3);
		MainMenuScene menu = openMenu();
		assertEquals(3, menu.chapterMenu.completedCount);

		// Settings, then reset game data at (0.5, 0.4)
		tap(640, 540, 1300);
		tap(640, 432, 100);
		// The Device answers the confirmation dialog: dialog 2 cancels and keeps all three levels,
		// and dialog 1 confirms and clears them.
		device.run("dialog 2");
		device.frame();
		assertEquals(3, engine.game.getLevelsForChapter("1").size());

		tap(640, 432, 100);
		device.run("dialog 1");
		device.frame();
		assertEquals(0, engine.game.getLevelsForChapter("1").size());
		// The current scene is fetched again after 3.5 s rather than reusing menu, and its chapter
		// menu must show none completed.
		device.runFor(3500);
		assertEquals(0, menu().chapterMenu.completedCount);
	}

	@Test
	public void freeShieldFromTheShopIsStoredAndCounted() throws Exception {
		start();
		MainMenuScene menu = openMenu();
		int shields = engine.game.getShieldCount();
		// The shield button at (0.9, 0.1) opens the shop on its shield tab; free shield at (0.25, 0.35)
		tap(1152, 648, 1200);
		assertTrue(shown(menu.purchaseMenu, "shieldPanel"));
		// A free shield is added at once, and the shop shows its result bar.
		tap(320, 468, 300);
		assertEquals(shields + 1, engine.game.getShieldCount());
		assertTrue(shown(menu.purchaseMenu, "bottomPanel"));

		// Back on the result bar (0.9, 0.5), then close (0.847, 0.714)
		tap(1152, 360, 300);
		tap(1084, 206, 1200);
		assertFalse(menu.purchaseMenu.rootPanel.visible);
		// Closing the shop updates the title's shield marker, and the music plays again.
		assertEquals("" + (shields + 1), ReflectionHelpers.getField(menu.titleMenu.shieldMarker, "text"));
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(engine.sound, "musicPlayer")).isPlaying());
	}

	@Test
	public void theShopsPurchasesAnswerUnpaidAndGrantNothing() throws Exception {
		start();
		MainMenuScene menu = openMenu();
		int shields = engine.game.getShieldCount();
		int refills = engine.game.getRefillCount();
		// The shield button opens the shop's shield tab: medium shield (0.5, 0.35); then the bundle
		// tab (0.225, 0.87): disable ads (0.25, 0.35) and the combo pack (0.625, 0.35)
		tap(1152, 648, 1200);
		// Three paid buttons are tapped with no recorded payment. Each prints one failure and
		// grants nothing, and the shop stays on the bundle tab with no result bar.
		tap(640, 468, 100);
		tap(288, 94, 100);
		tap(320, 468, 100);
		tap(800, 468, 100);
		assertEquals(shields, engine.game.getShieldCount());
		assertEquals(refills, engine.game.getRefillCount());
		assertTrue(engine.game.isAds());
		assertTrue((Boolean) ReflectionHelpers.getField(engine.ads, "adsEnabled"));
		assertFalse(shown(menu.purchaseMenu, "bottomPanel"));
		assertTrue(shown(menu.purchaseMenu, "bundlePanel"));
		// A split limit of -1 keeps trailing empty pieces, so the piece count minus one is exactly
		// the number of occurrences.
		assertEquals(3, printed().split("Failed Making Purchase", -1).length - 1);
	}

	@Test
	public void playGamesAndTheStorePageAnswerTheirButtons() throws Exception {
		start();
		openMenu();
		// The controller at (0.06, 0.92) signs in; signed in, it asks before signing out
		tap(77, 58, 100);
		assertTrue(engine.achievements.isSignedIn());
		tap(77, 58, 100);
		device.run("dialog 1");
		device.frame();
		assertFalse(engine.achievements.isSignedIn());

		// Rate at (0.924, 0.92)
		tap(1183, 58, 100);
		// The Device prints each intent it is asked to start, so the store page is checked in the
		// captured output.
		assertTrue(printed().contains("Device: intent android.intent.action.VIEW market://details?id=com.mirolor.flythefish"));
	}

	@Test
	public void theRewardNoticeShowsOnceAfterFifteenMinutes() throws Exception {
		start();
		openMenu();
		device.frame();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Backdating the engine's startTime by 15 minutes, 900000 ms, lets the next frames pass
		// the notice's time check.
		ReflectionHelpers.setField(engine, "startTime", System.currentTimeMillis() - 15 * 60 * 1000);
		device.frame();
		device.frame();
		assertEquals("Enjoying the game?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// The profile records that the notice has run, which is why it does not show again.
		assertTrue(engine.game.isRateDialogRun());
		device.run("dialog 1");
		device.frame();
		assertTrue(printed().contains("Device: intent android.intent.action.VIEW market://details?id=com.mirolor.flythefish"));

		// Clearing the record of shown dialogs lets the last check see whether a new one appears.
		ShadowAlertDialog.reset();
		device.frame();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
