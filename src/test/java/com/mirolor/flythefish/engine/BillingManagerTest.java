/*
 * Drives billing through its helper: recordPaidPurchaseForTest marks a SKU as paid, purchase
 * grants it, and queryInventory reloads what is owned. Each test starts a Device, takes the
 * GameEngine singleton, and registers a listener that appends every completed SKU to a list. That
 * list, with the profile's shield, refill and ads state, shows what each purchase did and how
 * often.
 */
package com.mirolor.flythefish.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.mirolor.flythefish.device.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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
			// One recorded payment and two purchase calls: the counts and the listener list show
			// that the grant happens only once.
			engine.billing.purchase(sku);
			engine.billing.purchase(sku);
			assertEquals(sku, shields + (Integer) pack[1], engine.game.getShieldCount());
			assertEquals(sku, refills + (Integer) pack[2], engine.game.getRefillCount());
			engine.billing.queryInventory();
			// A granted pack is consumed, so a fresh inventory query no longer holds it.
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
		// The banner view is private; reflection reads it to check that showBannerAd left it
		// hidden.
		assertEquals(View.GONE, ((View) ReflectionHelpers.getField(engine.ads, "banner")).getVisibility());
		int restarts = engine.game.getLevelRestarts();
		engine.ads.restartLevelShowInterstitial();
		// An unchanged restart count shows that the interstitial call did nothing with ads off.
		assertEquals(restarts, engine.game.getLevelRestarts());
		// It stays owned, so the next start's inventory turns ads off again.
		engine.game.setAds(true);
		engine.billing.queryInventory();
		assertFalse(engine.game.isAds());
	}
}
