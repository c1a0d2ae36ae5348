/*
 * Connects the game to in-app billing through IabHelper. Setup starts in the constructor, and a
 * successful setup queries the inventory. The three listener objects handle replies from the
 * store. Each grant method adds a pack's shields and refills to the profile through engine.game
 * and reports the SKU to the purchase listener; if setup fails, iabHelper becomes null and
 * purchase() does nothing.
 */
package com.mirolor.flythefish.engine;

import com.mirolor.flythefish.billing.util.IabHelper;
import com.mirolor.flythefish.billing.util.IabResult;
import com.mirolor.flythefish.billing.util.Inventory;
import com.mirolor.flythefish.billing.util.OnIabSetupFinishedListener;
import com.mirolor.flythefish.billing.util.SkuDetails;

/**
 * In-app billing: sets up the store, keeps the inventory with its prices, starts purchases and
 * grants each bought pack into the profile.
 */
public class BillingManager implements OnIabSetupFinishedListener {

	final GameEngine engine;
	IabHelper iabHelper;
	Inventory inventory;
	final ConsumeListener consumeFinishedListener = new ConsumeListener(this);
	final InventoryListener inventoryListener = new InventoryListener(this);
	final PurchaseListener purchaseListener = new PurchaseListener(this);
	private ValueCallback purchaseCompleteListener;

	public BillingManager(GameEngine engine) {
		this.engine = engine;
		iabHelper = new IabHelper();
		iabHelper.startSetup(this);
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		if (result.isFailure()) {
			System.out.println("Billing setup failed: " + result);
			// Set to null so that purchase() can test for it; queryInventory() is reached only
			// after a successful setup.
			iabHelper = null;
			return;
		}
		queryInventory();
	}

	void queryInventory() {
		iabHelper.queryInventoryAsync(inventoryListener);
	}

	public void purchase(String sku) {
		if (iabHelper != null) {
			iabHelper.launchPurchaseFlow(sku, purchaseListener);
		}
	}

	/** The store's price for the SKU, or an empty text while it is not known. */
	public String getPrice(String sku) {
		SkuDetails details = inventory == null ? null : inventory.getSkuDetails(sku);
		return details == null ? "" : details.getPrice();
	}

	public void setPurchaseCompleteListener(ValueCallback listener) {
		purchaseCompleteListener = listener;
	}

	private void grant(String sku, int shields, int refills) {
		// Adds to the counts the profile already holds; for example, 3 shields plus a medium
		// shield pack gives 8.
		engine.game.setShieldCount(engine.game.getShieldCount() + shields);
		engine.game.setRefillCount(engine.game.getRefillCount() + refills);
		purchaseCompleteListener.onValue(sku);
	}

	void grantDisableAds() {
		// Turns ads off first, then records the SKU like any pack, with zero shields and zero
		// refills.
		engine.ads.disableAds();
		grant("disable_ads", 0, 0);
	}

	void grantComboPack() {
		grant("combo_pack", 10, 10);
	}

	void grantMediumShield() {
		grant("medium_shield_pack", 5, 0);
	}

	void grantSuperShield() {
		grant("super_shield_pack", 10, 0);
	}

	/** The store's test SKU grants what the super shield pack does. */
	void grantSuperShieldDelegate() {
		grantSuperShield();
	}

	void grantMediumRefill() {
		grant("medium_refill_pack", 0, 5);
	}

	void grantSuperRefill() {
		grant("super_refill_pack", 0, 10);
	}
}
