/*
 * Plays chapter-1 levels through the whole engine on a Device. play asks the scene manager for a
 * level and waits until its GameScene has loaded. tap turns GUI units into a pixel tap command.
 * moveFishTo and reflective field writes place the fish or shift the scene's timers so that
 * outcomes arrive within seconds. Each test starts the game, waits 200 ms and turns the tutorial
 * off before tapping the HUD and panels and checking the profile and achievements.
 */
package com.mirolor.flythefish.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.game.Balloon;
import com.mirolor.flythefish.game.GameDatabaseHelper;
import com.mirolor.flythefish.menu.GameOverPanel;
import com.mirolor.flythefish.menu.LevelCompleteScreen;
import com.mirolor.flythefish.objects.Cannon;
import com.mirolor.flythefish.objects.PhysicsObject;
import com.mirolor.flythefish.objects.Star;
import com.google.fpl.liquidfun.Body;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * A level played on the device stand-in: the HUD, pause, game-over and level-complete panels are
 * tapped where they show on the 1280x720 screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {

	Device device = new Device();
	GameEngine engine;
	GameDatabaseHelper profile;
	GameScene scene;
	/**
	 * Highest camera Y seen while waiting for a level, so that the opening camera flight can be
	 * checked.
	 */
	float highestView;

	@Before
	public void startGame() throws Exception {
		device.start();
		device.runFor(200);
		engine = GameEngine.getInstance();
		profile = engine.game;
		profile.setTutorial(false);
	}

	/**
	 * Chooses a level and plays it from when the camera path has reached the player.
	 */
	void play(int level) throws Exception {
		engine.sceneManager.loadChapter("1", "" + level, false);
		waitForLevel(level);
	}

	void waitForLevel(int level) throws Exception {
		for (int i = 0; i < 100; i++) {
			device.runFor(100);
			highestView = Math.max(highestView, Matrices.positionY);
			scene = ReflectionHelpers.getField(engine.sceneManager, "currentScene");
			// The level number must match so that a previous level's scene is not taken for the
			// new one; loading must also have finished.
			if (scene != null && Scene.Params.get("Level").equals("" + level) && !scene.loading) return;
		}
		// Gives up after 100 steps of 100 ms, ten seconds of device time.
		throw new AssertionError("level " + level + " does not play");
	}

	/**
	 * Taps a point given in the GUI's screen units, (0,0) bottom left and (1,1) top right.
	 */
	void tap(double x, double y, long thenMs) throws Exception {
		// GUI y grows upward while pixel rows grow downward, so y is flipped: (0.1, 0.5) becomes
		// pixel (128, 360), with casts that truncate.
		device.run("tap " + (int) (x * 1280) + " " + (int) ((1 - y) * 720));
		device.runFor(thenMs);
	}

	/**
	 * Puts the fish and its bowl, as they are, at a point of the level.
	 */
	void moveFishTo(float x, float y) {
		Body fish = scene.gameWorld.fish.body, bowl = scene.gameWorld.carrier.body;
		// The bowl is shifted by the fish's own offset, which keeps their relative placement; both
		// angles are reset to zero.
		bowl.setTransform(bowl.getPositionX() + x - fish.getPositionX(), bowl.getPositionY() + y - fish.getPositionY(), 0);
		fish.setTransform(x, y, 0);
	}

	<T> T field(String name) {
		return ReflectionHelpers.getField(scene, name);
	}

	boolean ending() {
		return field("levelEnding");
	}

	int balloonsUp() {
		int up = 0;
		for (Balloon balloon : scene.gameWorld.balloonManager.balloons) {
			if (balloon.body.isActive()) up++;
		}
		return up;
	}

	Star firstStar() {
		for (PhysicsObject body : scene.sceneBuilder.bodies) {
			if (body instanceof Star) return (Star) body;
		}
		return null;
	}

	/**
	 * Touches the first star, then puts the fish at (0, 11.5), the point these tests use as the
	 * goal of levels 1 and 30, waiting 300 ms after each move.
	 */
	void reachGoal() throws Exception {
		Star star = firstStar();
		moveFishTo(star.getBody().getPositionX(), star.getBody().getPositionY());
		device.runFor(300);
		moveFishTo(0, 11.5f);
		device.runFor(300);
	}

	@Test
	public void balloonButtonsLiftTheBowlAndATouchedStarIsCounted() throws Exception {
		play(1);
		Star star = firstStar();
		moveFishTo(star.getBody().getPositionX(), star.getBody().getPositionY());
		device.runFor(300);
		assertTrue(star.collected);
		assertEquals(1, scene.starCount);
		// After one star the HUD's left star switches to its alternate look, while the centre one
		// stays plain.
		assertTrue(ReflectionHelpers.<Boolean>getField(scene.hud.starLeft, "alternate"));
		assertFalse(ReflectionHelpers.<Boolean>getField(scene.hud.starCenter, "alternate"));

		device.runFor(2000);
		float start = scene.gameWorld.carrier.body.getPositionY();
		// Two taps on the left balloon button each raise a balloon; the second waits a second so
		// that the bowl can rise.
		tap(0.1, 0.5, 100);
		tap(0.1, 0.5, 1000);
		assertTrue(scene.gameWorld.carrier.body.getPositionY() > start + 0.5f);
		assertEquals(2, balloonsUp());
		// The matching button on the right brings one balloon down.
		tap(0.9, 0.5, 300);
		assertEquals(1, balloonsUp());
	}

	@Test
	public void aSpikeBallEndsTheLevelUnlessTheFishIsShielded() throws Exception {
		play(2);
		// The shield button, bottom right.
		tap(0.9, 0.1, 100);
		assertTrue(scene.gameWorld.fish.shielded);
		hitBySpikeBall();
		assertFalse(ending());

		// Pause, restart: a new fish without the shield
		tap(0.06, 0.91, 400);
		assertTrue(scene.paused && scene.pauseMenu.panel.visible);
		tap(0.4125, 0.125, 300);
		assertFalse(scene.paused || scene.gameWorld.fish.shielded);
		hitBySpikeBall();
		assertTrue(ending());
		assertFalse(scene.hud.panel.visible);
		// The game-over panel appears within 2.4 s of the hit.
		device.runFor(2400);
		GameOverPanel gameOver = field("gameOverPanel");
		assertTrue(gameOver.panel.visible);

		// Replay starts the level again
		tap(0.65, 0.1, 300);
		assertFalse(ending() || gameOver.panel.visible);
		assertTrue(scene.hud.panel.visible);
	}

	void hitBySpikeBall() throws Exception {
		PhysicsObject[] bullets = null;
		for (PhysicsObject body : scene.sceneBuilder.bodies) {
			if (body instanceof Cannon) bullets = ReflectionHelpers.getField(body, "bullets");
		}
		// Waits up to five seconds for the cannon's first ball to be fired, holds it on the fish
		// for 300 ms, then moves it far off so that it hits only once.
		for (int i = 0; i < 50 && !bullets[0].body.isActive(); i++) device.runFor(100);
		Body fish = scene.gameWorld.fish.body;
		bullets[0].body.setTransform(fish.getPositionX(), fish.getPositionY(), 0);
		device.runFor(300);
		bullets[0].body.setTransform(-20, 20, 0);
	}

	@Test
	public void thePauseMenuResumesTogglesTheSoundsAndLeavesForTheMainMenu() throws Exception {
		play(1);
		tap(0.06, 0.91, 400);
		assertTrue(scene.paused && scene.pauseMenu.panel.visible);
		// The sound toggle on the pause panel; the tap after it, at (0.5875, 0.125), resumes play.
		tap(0.7625, 0.125, 100);
		assertTrue(profile.isMuteSounds() && scene.pauseMenu.volumeButton.getPressed());
		tap(0.5875, 0.125, 600);
		assertFalse(scene.paused || scene.pauseMenu.panel.visible);
		assertTrue(scene.hud.panel.visible);

		tap(0.06, 0.91, 400);
		// The menu: two seconds of banner, then the menu builds
		tap(0.2375, 0.125, 3500);
		assertTrue(ReflectionHelpers.getField(engine.sceneManager, "currentScene") instanceof MainMenuScene);
	}

	@Test
	public void theCameraFliesOverTheFirstLevelAndItsTutorialStepsThroughAndDismisses() throws Exception {
		profile.setTutorial(true);
		play(1);
		// The camera rises above 6 on its way to the player before play begins.
		assertTrue(highestView > 6);
		device.runFor(300);
		assertTrue(scene.tutorialActive && scene.tutorial.panel.visible);

		// The last step, 32 s on
		double start = ReflectionHelpers.getField(scene.tutorial, "startTime");
		// Moving the tutorial's start time back 32 s jumps to its last step without waiting.
		ReflectionHelpers.setField(scene.tutorial, "startTime", start - 32000);
		device.runFor(100);
		// Ending the tutorial also clears the ads' tutorialEnabled flag and the stored tutorial
		// setting.
		assertFalse(scene.tutorialActive || scene.tutorial.panel.visible || engine.ads.tutorialEnabled);
		assertFalse(profile.isTutorial());
	}

	@Test
	public void shieldAndRefillUseTheirStoredCountsAndOpenTheShopAtZero() throws Exception {
		profile.setShieldCount(0);
		play(1);
		assertEquals("0", ReflectionHelpers.getField(scene.hud.shieldMarker, "text"));

		tap(0.765, 0.1, 100);
		assertEquals(1, profile.getRefillCount());
		assertEquals(1, profile.getUsedRefillCount());

		// With zero shields, the shield button gives no shield; it pauses the game and opens the
		// shop on its shield tab.
		tap(0.9, 0.1, 400);
		assertFalse(scene.gameWorld.fish.shielded);
		assertTrue(scene.paused && scene.purchaseMenu.rootPanel.visible);
		assertTrue(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(scene.purchaseMenu, "shieldPanel"), "visible"));

		// Closing the shop reads the counts again and plays on
		profile.setRefillCount(0);
		tap(0.847, 0.714, 400);
		assertFalse(scene.paused || scene.purchaseMenu.rootPanel.visible);
		// The refill count was set to 0 while the shop was open, so this tap opening the refill
		// tab shows that closing the shop read the counts again.
		tap(0.765, 0.1, 400);
		assertTrue(scene.paused && scene.purchaseMenu.rootPanel.visible);
		assertTrue(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(scene.purchaseMenu, "refillPanel"), "visible"));
	}

	@Test
	public void theFifthRefillUsedUnlocksTidalWave() throws Exception {
		profile.setRefillCount(2);
		// With 3 used, the first tap makes 4 and unlocks nothing; the second makes 5 and unlocks
		// only the tidal wave.
		profile.setUsedRefillCount(3);
		play(1);
		tap(0.765, 0.1, 100);
		assertTrue(ReflectionHelpers.<Set<?>>getField(engine.achievements, "unlocked").isEmpty());
		tap(0.765, 0.1, 100);
		assertEquals(5, profile.getUsedRefillCount());
		assertEquals(Collections.singleton("achievement_tidalwave"), ReflectionHelpers.getField(engine.achievements, "unlocked"));
	}

	@Test
	public void theWaterCountdownEndsTheLevelEvenWhenShielded() throws Exception {
		play(1);
		tap(0.9, 0.1, 100);
		// The point (6, 1) is out of the water in level 1; the shield on does not stop the
		// countdown.
		scene.gameWorld.fish.body.setTransform(6, 1, 0);
		// The water is checked once a second
		device.runFor(1500);
		assertTrue(scene.hud.waterWarning.visible);
		assertFalse(ending());

		// Nine seconds later, a restart: the countdown starts again from ten
		double elapsed = field("elapsedMs");
		ReflectionHelpers.setField(scene, "waitStartMs", elapsed - 9000);
		// lastCheckMs at Double.MAX_VALUE, and at 0 after the restart, decides when the next
		// once-a-second check runs.
		ReflectionHelpers.setField(scene, "lastCheckMs", Double.MAX_VALUE);
		tap(0.06, 0.91, 400);
		tap(0.4125, 0.125, 300);
		// The first check after the restart finds the fish out of the water
		scene.gameWorld.fish.body.setTransform(6, 1, 0);
		ReflectionHelpers.setField(scene, "lastCheckMs", 0.0);
		device.runFor(100);
		assertFalse(ending());
		assertEquals("..10", ReflectionHelpers.getField(scene.hud.waterWarningMarker, "text"));

		// Ten seconds later
		tap(0.9, 0.1, 100);
		elapsed = field("elapsedMs");
		// Backdating the wait start by ten seconds makes the next check end the level despite the
		// shield.
		ReflectionHelpers.setField(scene, "waitStartMs", elapsed - 10000);
		device.runFor(1500);
		assertTrue(ending());
	}

	@Test
	public void completingALevelStoresItsBestResultsAndOpensTheNext() throws Exception {
		play(1);
		tap(0.1, 0.5, 100);
		reachGoal();
		LevelCompleteScreen complete = field("levelCompleteScreen");
		assertTrue(complete.panel.visible);
		HashMap<String, String> stored = profile.getLevel("1", "1");
		assertEquals("1", stored.get("level_complete"));
		assertEquals("1", stored.get("star_count"));
		assertEquals("1", stored.get("balloon_count"));
		assertTrue(Integer.parseInt(stored.get("best_time")) > 0);

		// Replay with more balloons and no star: the best results stay
		tap(0.85, 0.5, 300);
		assertFalse(complete.panel.visible);
		tap(0.1, 0.5, 100);
		tap(0.1, 0.5, 1500);
		moveFishTo(0, 11.5f);
		device.runFor(300);
		assertEquals(stored, profile.getLevel("1", "1"));

		// After three seconds, the level-complete panel's next button at (0.85, 0.35) is tapped
		// and level 2 must load.
		device.runFor(3000);
		tap(0.85, 0.35, 0);
		waitForLevel(2);
	}

	@Test
	public void afterTheLastLevelTheGameCompleteDialogOffersRating() throws Exception {
		// Level 30 is the last, so its next button opens a dialog instead of a level, and the
		// dialog's positive button starts a view intent for the store page.
		play(30);
		reachGoal();
		device.runFor(3000);
		tap(0.85, 0.35, 100);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The click is posted to the main looper, so the looper is idled before the started
		// activity is read.
		ShadowLooper.idleMainLooper();
		assertEquals("market://details?id=com.mirolor.flythefish",
				org.robolectric.Shadows.shadowOf(device.activity).getNextStartedActivity().getDataString());
	}
}
