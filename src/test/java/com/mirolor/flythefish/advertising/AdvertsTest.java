/*
 * Calls restartLevelShowInterstitial eight times and checks that each call adds one restart to the
 * profile and that the close listener has fired once per four restarts.
 */
package com.mirolor.flythefish.advertising;

import static org.junit.Assert.assertEquals;

import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.engine.GameEngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertsTest {

	GameEngine engine;

	@Before
	public void startGame() {
		new Device().start();
		engine = GameEngine.getInstance();
	}

	@Test
	public void everyFourthRestartShowsAnInterstitialAndItsCloseIsHeard() {
		int[] closed = { 0 };
		engine.ads.setInterstitialCloseListener(() -> closed[0]++);
		for (int restart = 1; restart <= 8; restart++) {
			engine.ads.restartLevelShowInterstitial();
			assertEquals(restart, engine.game.getLevelRestarts());
			// Integer division: restarts 1 to 3 expect no close, 4 to 7 expect one, 8 expects two.
			assertEquals(restart / 4, closed[0]);
		}
	}
}
