package com.mirolor.flythefish.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mirolor.flythefish.device.Device;
import com.mirolor.flythefish.scene.Node;

import org.apache.commons.io.output.TeeOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

	Device device = new Device();
	GameEngine engine;
	List<String> completed = new ArrayList<>();

	@Before
	public void startGame() {
		device.start();
		engine = GameEngine.getInstance();
	}

	@Test
	public void theShopsPurchasesAnswerUnpaidAndGrantNothing() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new TeeOutputStream(out, printed), true));
		try {
			device.runFor(100);
			engine.sceneManager.loadMainMenu(false);
			device.runFor(1000);
			int shields = engine.game.getShieldCount();
			int refills = engine.game.getRefillCount();
			// The shield button opens the shop's shield tab: medium shield; then the bundle tab:
			// disable ads and the combo pack
			for (String tap : new String[] { "1152 648", "640 468", "288 94", "320 468", "800 468" }) {
				device.run("tap " + tap);
				device.runFor(1200);
			}
			assertEquals(shields, engine.game.getShieldCount());
			assertEquals(refills, engine.game.getRefillCount());
			assertTrue(engine.game.isAds());
			assertTrue((Boolean) ReflectionHelpers.getField(engine.ads, "adsEnabled"));
			Object shop = ReflectionHelpers.getField(ReflectionHelpers.getField(engine.sceneManager, "currentScene"), "footerPanel");
			assertFalse(((Node) ReflectionHelpers.getField(shop, "bottomPanel")).visible);
			assertTrue(((Node) ReflectionHelpers.getField(shop, "bundlePanel")).visible);
			assertEquals(3, printed.toString().split("Failed Making Purchase", -1).length - 1);
		} finally {
			System.setOut(out);
		}
	}

	@Test
	public void eachPaidPackIsGrantedOnceAsItsLabelsShowAndConsumed() {
		// SKU, shields, refills: the counts on the shop's buttons
		engine.billing.setPurchaseCompleteListener(completed::add);
		Object[][] packs = { { "combo_pack", 10, 10 }, { "medium_shield_pack", 5, 0 }, { "super_shield_pack", 10, 0 },
				{ "medium_refill_pack", 0, 5 }, { "super_refill_pack", 0, 10 } };
		for (Object[] pack : packs) {
			String sku = (String) pack[0];
			int shields = engine.game.getShieldCount();
			int refills = engine.game.getRefillCount();
			engine.billing.iabHelper.recordPaidPurchaseForTest(sku);
			engine.billing.purchase(sku);
			engine.billing.purchase(sku);
			assertEquals(sku, shields + (Integer) pack[1], engine.game.getShieldCount());
			assertEquals(sku, refills + (Integer) pack[2], engine.game.getRefillCount());
			engine.billing.queryInventory();
			assertNull(sku, engine.billing.inventory.getPurchase(sku));
		}
		assertEquals(Arrays.asList("combo_pack", "medium_shield_pack", "super_shield_pack", "medium_refill_pack",
				"super_refill_pack"), completed);
	}

	@Test
	public void paidDisableAdsTurnsAdsOff() {
		engine.billing.setPurchaseCompleteListener(completed::add);
		engine.billing.iabHelper.recordPaidPurchaseForTest("disable_ads");
		engine.billing.purchase("disable_ads");
		assertEquals(Arrays.asList("disable_ads"), completed);
		assertFalse(engine.game.isAds());
		engine.ads.showBannerAd();
		assertEquals(View.GONE, ((View) ReflectionHelpers.getField(engine.ads, "banner")).getVisibility());
		int restarts = engine.game.getLevelRestarts();
		engine.ads.restartLevelShowInterstitial();
		assertEquals(restarts, engine.game.getLevelRestarts());
		// It stays owned, so the next start's inventory turns ads off again.
		engine.game.setAds(true);
		engine.billing.queryInventory();
		assertFalse(engine.game.isAds());
	}
}
