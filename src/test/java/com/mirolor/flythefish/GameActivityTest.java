/*
 * Boots the game on a Device and steps its clock. It reads the scene manager's private
 * currentScene by reflection to check that the splash is up and ready after one second, with
 * nothing printed about MainMenuScene, and that the ready main menu has replaced it after ten
 * seconds. System.out is teed into a buffer for the test and restored in the finally block.
 */
package com.mirolor.flythefish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.level.MainMenuScene;
import com.mirolor.flythefish.level.Scene;
import com.mirolor.flythefish.level.SplashScene;

import org.apache.commons.io.output.TeeOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startShowsTheSplashAndTheMainMenuAfterEightSeconds() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on so that each println lands in the buffer before contains searches it.
		System.setOut(new PrintStream(new TeeOutputStream(out, printed), true));
		try {
			Device device = new Device();
			device.start();
			device.runFor(1000);
			Object scene = ReflectionHelpers.getField(GameEngine.getInstance().sceneManager, "currentScene");
			assertTrue(scene instanceof SplashScene && ((SplashScene) scene).ready);
			assertFalse(printed.toString().contains("MainMenuScene"));

			// The splash asks for the menu at 8 s; the menu then builds (up to 340 ms here)
			device.runFor(9000);
			scene = ReflectionHelpers.getField(GameEngine.getInstance().sceneManager, "currentScene");
			assertTrue(scene instanceof MainMenuScene && ((Scene) scene).ready);
		} finally {
			System.setOut(out);
		}
	}
}
