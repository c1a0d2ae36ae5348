package com.mirolor.flythefish.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.level.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

	@Test
	public void theFifthRefillUsedUnlocksTidalWave() throws Exception {
		Device device = new Device();
		device.start();
		device.runFor(200);
		GameEngine engine = GameEngine.getInstance();
		engine.game.setTutorial(false);
		engine.game.setRefillCount(2);
		engine.game.setUsedRefillCount(3);
		engine.sceneManager.loadChapter("1", "1", false);
		for (int i = 0; i < 100; i++) {
			device.runFor(100);
			Object scene = ReflectionHelpers.getField(engine.sceneManager, "currentScene");
			if (scene instanceof GameScene && !(Boolean) ReflectionHelpers.getField(scene, "loading")) break;
		}
		// The refill button at (0.765, 0.1)
		device.run("tap 979 648");
		device.runFor(100);
		assertTrue(engine.achievements.unlocked.isEmpty());
		device.run("tap 979 648");
		device.runFor(100);
		assertEquals(5, engine.game.getUsedRefillCount());
		assertEquals(Collections.singleton("achievement_tidalwave"), engine.achievements.unlocked);
	}
}
