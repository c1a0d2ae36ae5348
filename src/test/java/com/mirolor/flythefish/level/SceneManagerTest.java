/*
 * Tests how SceneManager switches scenes under Robolectric. Each test drives update() by hand and
 * reads or sets the manager's private fields by reflection. The three cases are the banner wait on
 * the loading scene, a pending scene that gets entered again on each update until it reports
 * ready, and a scene file that cannot be read.
 */
package com.mirolor.flythefish.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mirolor.flythefish.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {

	SceneManager manager;

	@Before
	public void startGame() {
		// Device.start runs GameActivity under Robolectric before each test, so every manager is
		// made with the game already running.
		new Device().start();
		manager = new SceneManager();
	}

	<T> T field(String name) {
		// Reads a private field of the manager by name; T is taken from the caller's variable, so
		// a field of another type fails with ClassCastException where the result is used.
		return ReflectionHelpers.getField(manager, name);
	}

	@Test
	public void bannerLoadWaitsTwoSecondsOnTheLoadingScene() {
		manager.showLoading();
		manager.loadScene("scenes/splash/scene-properties.json", true);
		manager.update();
		assertNull(field("currentScene"));
		assertTrue((Boolean) field("transitioning"));
		assertTrue(((LoadingScene) field("loadingScene")).ready);

		double start = field("transitionStart");
		// Moving the start back 2001 ms, instead of sleeping, puts the next update just past the
		// two-second wait.
		ReflectionHelpers.setField(manager, "transitionStart", start - 2001);
		manager.update();
		assertTrue(field("currentScene") instanceof SplashScene);
		assertFalse((Boolean) field("transitioning"));
	}

	@Test
	public void sceneThatDoesNotBecomeReadyStaysPending() {
		final int[] entered = {0};
		Scene late = new Scene() {
			// The manager calls enter() once per update while the scene is pending, so ready turns
			// true only on the third update.
			public void enter() { ready = ++entered[0] == 3; }
			public void update() {}
			public void draw() {}
		};
		ReflectionHelpers.setField(manager, "pendingScene", late);
		ReflectionHelpers.setField(manager, "loadPending", true);
		// With no transition time, only the scene's readiness decides when it becomes current.
		ReflectionHelpers.setField(manager, "transitionDuration", 0.0);

		manager.update();
		manager.update();
		// A pending scene is not replaced by loadSplash, as the asserts below check: late is still
		// pending after this call.
		manager.loadSplash();
		assertEquals(2, entered[0]);
		assertNull(field("currentScene"));
		assertSame(late, field("pendingScene"));

		manager.update();
		assertSame(late, field("currentScene"));
	}

	@Test
	public void unreadableSceneFileLoadsNothing() {
		manager.loadScene("scenes/none/scene-properties.json", true);
		assertNull(field("pendingScene"));
		assertFalse((Boolean) field("loadPending"));
		// No loading screen stands in for a scene that will not come
		assertFalse((Boolean) field("transitioning"));

		// After the failed load nothing is pending, so loadSplash is free to queue the splash
		// scene.
		manager.loadSplash();
		assertTrue(field("pendingScene") instanceof SplashScene);
	}
}
