/*
 * Builds and drives the in-game store: a dimmed root panel holding a content panel with three tab
 * pages (bundle, shield, refill), plus a bottom result bar. The constructor builds the pages, then
 * the bottom bar, which hangs off the root panel made first, and then registers the billing and
 * reward-video callbacks. showTab refreshes prices from billing, shows the root and content panels
 * and, when the overlay is idle, picks a page and starts the overlay transition; hideOverlay
 * starts the reverse transition. Paid buttons call billing.purchase, free buttons show reward
 * videos, and both result callbacks end in selectProduct, which swaps the content panel for the
 * result bar.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;
import com.mirolor.flythefish.scene.TextLabel;

public class PurchaseMenu {

	/**
	 * Engine taken from GameEngine.getInstance() in the constructor; gives access to billing, ads,
	 * sound, language and the game state under game.game.
	 */
	GameEngine game;

	// general
	float panelWidth = 0.41250002f;
	/**
	 * Size shared by contentPanel and all three tab pages, which overlap at (0, 0), so visibility
	 * alone decides which page shows.
	 */
	float panelHeight = 0.41250002f;
	boolean panelUseScale = true;
	/**
	 * Folder prefix for GUI sprites; the text images under textures/font/ use game.language as a
	 * subfolder instead.
	 */
	String texturePath = "textures/gui/";
	/**
	 * Scale for the count markers on buttons and for the count labels on the bottom bar.
	 */
	float largeMarkerSize = 0.225f;
	/**
	 * Starting scale for price markers; refreshPrices replaces it per label with measureTextScale,
	 * which never returns more than this.
	 */
	float textScale = 0.125f;
	float markerSpacing = 0.0f;
	/**
	 * Size of a square purchase button; the combo button is twice this wide.
	 */
	float buttonWidth = 0.12375f;
	float buttonHeight = 0.12375f;

	// root panel
	public Button2 rootPanel;
	/**
	 * Price markers are filled by refreshPrices on every showTab; count markers get fixed text in
	 * buildMainLayout, while shieldCountLabel and refillCountLabel are rewritten by selectProduct.
	 */
	TextLabel superRefillCountMarker;
	TextLabel comboShieldCountMarker;
	TextLabel comboRefillCountMarker;
	TextLabel disableAdsPriceMarker;
	TextLabel comboPriceMarker;
	TextLabel mediumShieldPriceMarker;
	TextLabel superShieldPriceMarker;
	TextLabel mediumRefillPriceMarker;
	TextLabel superRefillPriceMarker;
	TextLabel shieldCountLabel;
	TextLabel refillCountLabel;
	Image freeShieldLabel;
	Image freeRefillLabel;
	Image shieldIcon;
	Image refillIcon;
	/**
	 * rewardedText and purchasedText share one spot on the bottom bar; selectProduct shows at most
	 * one of them.
	 */
	Image rewardedText;
	Image getShieldsText;
	Image refillsText;
	Image adsDisabledText;
	Image disableAdsText;
	Image comboPackText;
	Image purchasedText;
	Image disableAdsSign;
	/**
	 * Tab to reopen when the result bar is dismissed. It is set by selectProduct and read by
	 * BackClickListener, and starts at 0 (bundle).
	 */
	int selectedTab;

	// content panel
	Button2 contentPanel;
	/**
	 * The three pages are children of contentPanel; the tab listeners and showTab each show one
	 * page and hide the other two.
	 */
	Button2 bundlePanel;
	Button2 shieldPanel;
	Button2 refillPanel;
	/**
	 * Result bar shown by selectProduct. It is a child of rootPanel rather than contentPanel, so
	 * it stays visible when contentPanel is hidden.
	 */
	Button2 bottomPanel;

	// bundle panel
	Button2 disableAdsButton;
	Button2 comboButton;
	
	// shield panel
	Button2 freeShieldButton;
	Button2 mediumShieldButton;
	Button2 superShieldButton;

	// refill panel
	Button2 freeRefillButton;
	Button2 mediumRefillButton;
	Button2 superRefillButton;

	// overlay
	public Listener overlay;
	Button2 bundleTabButton;
	Button2 shieldTabButton;
	Button2 refillTabButton;
	public Button2 closeButton;
	public Button2 backButton;
	TextLabel freeShieldCountMarker;
	TextLabel mediumShieldCountMarker;
	TextLabel superShieldCountMarker;
	TextLabel freeRefillCountMarker;
	TextLabel mediumRefillCountMarker;

	public PurchaseMenu() {
		this.game = GameEngine.getInstance();
		// Order matters: buildBottomBar adds its panel to rootPanel, which buildMainLayout
		// creates, and the callbacks registered last call selectProduct, which needs every
		// bottom-bar element to exist.
		buildMainLayout();
		buildBottomBar();
		registerPurchaseListener();
		registerVideoListener();
	}

	/**
	 * Scales an offset by how much wider or narrower than 16:9 the screen is; this class uses it
	 * only for y values. The cast makes the division floating point even for integer sizes.
	 * Example: 2400×1080 gives 2.222 / 1.778 = 1.25, so 0.15 becomes 0.1875; at 1920×1080 the
	 * factor is 1 and the offset is unchanged.
	 */
	private float scaleByAspect(float offset) {
		final float screenAspect = (float) Matrices.screenWidth / Matrices.screenHeight;
		final float defaultAspect = 16f / 9f;
		return offset * (screenAspect / defaultAspect);
	}

	/**
	 * Turns the bottom bar into the result screen for productId. It first hides the content panel,
	 * both headings, both icons, both count labels and the ads sign and text, then shows only what
	 * the product needs, so nothing from an earlier result remains.
	 */
	void selectProduct(String productId) {
		this.bottomPanel.setVisible(true);
		this.contentPanel.setVisible(false);
		rewardedText.setVisible(false);
		purchasedText.setVisible(false);
		disableAdsSign.setVisible(false);
		adsDisabledText.setVisible(false);
		refillIcon.setVisible(false);
		shieldIcon.setVisible(false);
		shieldCountLabel.setVisible(false);
		refillCountLabel.setVisible(false);
		// There is no default: an unknown id leaves the bar visible with every item hidden and
		// selectedTab unchanged, and a null id throws NullPointerException.
		switch (productId) {
			case "disable_ads":
				// Ads result: sign at -0.25 and text at the centre, with no count label.
				purchasedText.setVisible(true);
				disableAdsSign.setVisible(true);
				disableAdsSign.setPosition(-0.25f, 0f);
				adsDisabledText.setVisible(true);
				adsDisabledText.setPosition(0.0f, 0.0f);
				break;
			case "combo_pack":
				// Tab numbers match showTab's switch: 0 bundle, 1 shield, 2 refill.
				selectedTab = 0;
				purchasedText.setVisible(true);
				shieldIcon.setVisible(true);
				// Combo shows two icon-and-count pairs side by side, each label 0.075 right of its
				// icon: shield -0.325 and -0.25, refill 0.025 and 0.1.
				shieldIcon.setPosition(-0.325f, 0f);
				shieldCountLabel.setVisible(true);
				shieldCountLabel.setPosition(-0.25f, 0f);
				shieldCountLabel.setText("x10");
				refillIcon.setVisible(true);
				refillIcon.setPosition(0.024999999f, 0f);
				refillCountLabel.setVisible(true);
				refillCountLabel.setPosition(0.1f, 0f);
				refillCountLabel.setText("x10");
				break;
			case "free_shield":
				selectedTab = 1;
				rewardedText.setVisible(true);
				shieldIcon.setVisible(true);
				// Every single-item result puts its icon at -0.075 and its count label at 0.0.
				shieldIcon.setPosition(-0.075f, 0f);
				shieldCountLabel.setVisible(true);
				shieldCountLabel.setPosition(0.0f, 0f);
				shieldCountLabel.setText("x1");
				break;
			case "medium_shield_pack":
				selectedTab = 1;
				purchasedText.setVisible(true);
				shieldIcon.setVisible(true);
				shieldIcon.setPosition(-0.075f, 0f);
				shieldCountLabel.setVisible(true);
				shieldCountLabel.setPosition(0.0f, 0f);
				shieldCountLabel.setText("x5");
				break;
			case "super_shield_pack":
				selectedTab = 1;
				purchasedText.setVisible(true);
				shieldIcon.setVisible(true);
				shieldIcon.setPosition(-0.075f, 0f);
				shieldCountLabel.setVisible(true);
				shieldCountLabel.setPosition(0.0f, 0f);
				shieldCountLabel.setText("x10");
				break;
			case "free_refill":
				selectedTab = 2;
				rewardedText.setVisible(true);
				refillIcon.setVisible(true);
				refillIcon.setPosition(-0.075f, 0f);
				refillCountLabel.setVisible(true);
				refillCountLabel.setPosition(0.0f, 0f);
				refillCountLabel.setText("x1");
				break;
			case "medium_refill_pack":
				selectedTab = 2;
				purchasedText.setVisible(true);
				refillIcon.setVisible(true);
				refillIcon.setPosition(-0.075f, 0f);
				refillCountLabel.setVisible(true);
				refillCountLabel.setPosition(0.0f, 0f);
				refillCountLabel.setText("x5");
				break;
			case "super_refill_pack":
				selectedTab = 2;
				purchasedText.setVisible(true);
				refillIcon.setVisible(true);
				refillIcon.setPosition(-0.075f, 0f);
				refillCountLabel.setVisible(true);
				refillCountLabel.setPosition(0.0f, 0f);
				refillCountLabel.setText("x10");
				break;
		}
	}

	/**
	 * Keeps textScale for text up to five characters and shrinks it in proportion beyond that. The
	 * float cast stops 5/6 from becoming 0. Example: a 6-character price gives 5/6 × 0.125 ≈
	 * 0.104, and 10 characters give 0.0625. A null string throws on length().
	 */
	private float measureTextScale(String text) {
		int fullScaleLength = 5;
		return (float) fullScaleLength / Math.max(fullScaleLength, text.length()) * textScale;
	}

	/**
	 * Creates rootPanel, contentPanel and the overlay, then the three pages with their buttons and
	 * labels, then the tab and close buttons. Every page starts hidden, and showTab picks one.
	 * Each listener receives this menu so it can reach the fields it changes.
	 */
	private void buildMainLayout() {

		// create root panel
		int rootWidth = 5;
		int rootHeight = 5;
		// Backdrop panel, 5×5, centred at (0.5, 0.5), half-transparent black, hidden until
		// showTab.
		rootPanel = new Button2(rootWidth, rootHeight, false);
		rootPanel.setPosition(0.5f, 0.5f);
		rootPanel.setCentered(true);
		rootPanel.setColor(0.0f, 0.0f, 0.0f, 0.5f);
		rootPanel.setVisible(false);

		// create content panel
		contentPanel = new Button2(panelWidth, panelHeight, panelUseScale);
		contentPanel.setPosition(0.0f, 0.0f);
		// contentPanel starts hidden as well; showTab shows it and selectProduct hides it again.
		contentPanel.setVisible(false);
		// The overlay transition is bound to contentPanel; showTab and hideOverlay set it up and
		// start it.
		overlay = new Listener(contentPanel);
		rootPanel.addChild(contentPanel);

		// create bundle panel
		bundlePanel = new Button2(panelWidth, panelHeight, panelUseScale);
		bundlePanel.setNormalSprite(panelWidth, panelHeight, this.texturePath + "BundlePurchasePanel.png", true);
		bundlePanel.setPosition(0.0f, 0.0f);
		bundlePanel.setVisible(false);
		this.contentPanel.addChild(bundlePanel);

		// create disable ads button
		disableAdsText = new Image(0.1375f, 0.034375f, "textures/font/" + game.language + "/DisableAds.png", true, false);
		// Only y values go through scaleByAspect; x positions stay fixed on every screen.
		disableAdsText.setPosition(-0.25f, scaleByAspect(0.15f));
		bundlePanel.addChild(disableAdsText);
		disableAdsButton = new Button2(buttonWidth, buttonHeight, true);
		disableAdsButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePath + "PurchaseButtonAd.png", true);
		// The pressed sprite is the disabled look; showTab presses this button when
		// game.game.isAds() is false.
		disableAdsButton.setPressedSprite(buttonWidth, buttonHeight, this.texturePath + "PurchaseButtonAd-Disabled.png", true);
		disableAdsButton.setPosition(-0.25f, -0.15f);
		disableAdsButton.setOnClickListener(new DisableAdsClickListener(this));
		disableAdsButton.setClickSound("buttonClick.mp3");
		bundlePanel.addChild(disableAdsButton);
		// Its real text is written by refreshPrices on each showTab.
		disableAdsPriceMarker = new TextLabel("marker");
		disableAdsPriceMarker.setPosition(0.0f, scaleByAspect(-0.13f));
		disableAdsPriceMarker.setScale(textScale);
		disableAdsPriceMarker.setAlignment(1);
		disableAdsButton.addChild(disableAdsPriceMarker);

		// create combo button
		comboPackText = new Image(0.1375f, 0.034375f, "textures/font/" + game.language + "/ComboPack.png", true, false);
		comboPackText.setPosition(0.125f, scaleByAspect(0.15f));
		bundlePanel.addChild(comboPackText);
		// Double width so it can show both counts: shield marker at x -0.03 and refill marker at x
		// 0.115.
		comboButton = new Button2(buttonWidth * 2f, buttonHeight, true);
		comboButton.setNormalSprite(buttonWidth * 2f, buttonHeight, this.texturePath + "PurchaseButtonCombo.png", true);
		comboButton.setPosition(0.125f, -0.15f);
		comboButton.setOnClickListener(new ComboPackClickListener(this));
		comboButton.setClickSound("buttonClick.mp3");
		bundlePanel.addChild(comboButton);
		comboShieldCountMarker = new TextLabel("marker");
		comboShieldCountMarker.setPosition(-0.03f, 0.05f);
		comboShieldCountMarker.setScale(largeMarkerSize);
		comboShieldCountMarker.setSpacing(markerSpacing);
		comboShieldCountMarker.setAlignment(1);
		comboShieldCountMarker.setText("10");
		comboButton.addChild(comboShieldCountMarker);
		comboRefillCountMarker = new TextLabel("marker");
		comboRefillCountMarker.setPosition(0.115f, 0.05f);
		comboRefillCountMarker.setScale(largeMarkerSize);
		comboRefillCountMarker.setSpacing(markerSpacing);
		comboRefillCountMarker.setAlignment(1);
		comboRefillCountMarker.setText("10");
		comboButton.addChild(comboRefillCountMarker);
		comboPriceMarker = new TextLabel("marker");
		comboPriceMarker.setPosition(0.0f, scaleByAspect(-0.13f));
		comboPriceMarker.setScale(textScale);
		comboPriceMarker.setAlignment(1);
		comboButton.addChild(comboPriceMarker);

		// create shield panel
		shieldPanel = new Button2(panelWidth, panelHeight, panelUseScale);
		shieldPanel.setPosition(0.0f, 0.0f);
		shieldPanel.setNormalSprite(panelWidth, panelHeight, this.texturePath + "ShieldPurchasePanel.png", true);
		shieldPanel.setVisible(false);
		this.contentPanel.addChild(shieldPanel);
		getShieldsText = new Image(0.275f, 0.034375f, "textures/font/" + game.language + "/GetShieldsText.png", true, false);
		getShieldsText.setPosition(-0.075f, scaleByAspect(0.15f));
		shieldPanel.addChild(getShieldsText);

		// create free shield button
		freeShieldButton = new Button2(buttonWidth, buttonHeight, true);
		freeShieldButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePath + "ShieldPurchaseButton.png", true);
		freeShieldButton.setPosition(-0.25f, -0.15f);
		freeShieldButton.setOnClickListener(new FreeShieldClickListener(this));
		freeShieldButton.setClickSound("buttonClick.mp3");
		freeShieldCountMarker = new TextLabel("marker");
		freeShieldCountMarker.setPosition(0.035f, 0.05f);
		freeShieldCountMarker.setScale(largeMarkerSize);
		freeShieldCountMarker.setSpacing(markerSpacing);
		freeShieldCountMarker.setAlignment(1);
		freeShieldCountMarker.setText("1");
		freeShieldButton.addChild(freeShieldCountMarker);
		freeShieldLabel = new Image(0.055000003f, 0.027500002f, "textures/font/" + game.language + "/free.png", true, true);
		freeShieldLabel.setPosition(0.0f, scaleByAspect(-0.125f));
		freeShieldButton.addChild(freeShieldLabel);
		shieldPanel.addChild(freeShieldButton);

		// create medium shield button
		mediumShieldButton = new Button2(buttonWidth, buttonHeight, true);
		mediumShieldButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePath + "ShieldPurchaseButton.png", true);
		mediumShieldButton.setPosition(0.0f, -0.15f);
		mediumShieldButton.setOnClickListener(new MediumShieldClickListener(this));
		mediumShieldButton.setClickSound("buttonClick.mp3");
		shieldPanel.addChild(mediumShieldButton);
		mediumShieldCountMarker = new TextLabel("marker");
		mediumShieldCountMarker.setPosition(0.035f, 0.05f);
		mediumShieldCountMarker.setScale(largeMarkerSize);
		mediumShieldCountMarker.setSpacing(markerSpacing);
		mediumShieldCountMarker.setAlignment(1);
		mediumShieldCountMarker.setText("5");
		mediumShieldButton.addChild(mediumShieldCountMarker);
		mediumShieldPriceMarker = new TextLabel("marker");
		mediumShieldPriceMarker.setPosition(0.0f, scaleByAspect(-0.13f));
		mediumShieldPriceMarker.setScale(textScale);
		mediumShieldPriceMarker.setAlignment(1);
		mediumShieldButton.addChild(mediumShieldPriceMarker);

		// create super shield button
		superShieldButton = new Button2(buttonWidth, buttonHeight, true);
		superShieldButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePath + "ShieldPurchaseButton.png", true);
		superShieldButton.setPosition(0.25f, -0.15f);
		// Like the medium button, this goes straight to billing.purchase; PurchaseCompleteListener
		// handles the result.
		superShieldButton.setOnClickListener(new SuperShieldClickListener(this));
		superShieldButton.setClickSound("buttonClick.mp3");
		shieldPanel.addChild(superShieldButton);
		superShieldCountMarker = new TextLabel("marker");
		superShieldCountMarker.setPosition(0.035f, 0.05f);
		superShieldCountMarker.setScale(largeMarkerSize);
		superShieldCountMarker.setSpacing(markerSpacing);
		superShieldCountMarker.setAlignment(1);
		superShieldCountMarker.setText("10");
		superShieldButton.addChild(superShieldCountMarker);
		superShieldPriceMarker = new TextLabel("marker");
		superShieldPriceMarker.setPosition(0.0f, scaleByAspect(-0.13f));
		superShieldPriceMarker.setScale(textScale);
		superShieldPriceMarker.setAlignment(1);
		superShieldButton.addChild(superShieldPriceMarker);

		// create refill panel
		refillPanel = new Button2(panelWidth, panelHeight, panelUseScale);
		refillPanel.setNormalSprite(panelWidth, panelHeight, this.texturePath + "RefillPurchasePanel.png", true);
		refillPanel.setPosition(0.0f, 0.0f);
		refillPanel.setVisible(false);
		this.contentPanel.addChild(refillPanel);
		refillsText = new Image(0.275f, 0.034375f, "textures/font/" + game.language + "/GetRefillsText.png", true, false);
		refillsText.setPosition(-0.075f, scaleByAspect(0.15f));
		refillPanel.addChild(refillsText);

		// create free refill button
		freeRefillButton = new Button2(buttonWidth, buttonHeight, true);
		freeRefillButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePath + "RefillPurchaseButton.png", true);
		freeRefillButton.setPosition(-0.25f, -0.15f);
		freeRefillButton.setOnClickListener(new FreeRefillClickListener(this));
		freeRefillButton.setClickSound("buttonClick.mp3");
		freeRefillCountMarker = new TextLabel("marker");
		freeRefillCountMarker.setPosition(0.035f, 0.05f);
		freeRefillCountMarker.setScale(largeMarkerSize);
		freeRefillCountMarker.setSpacing(markerSpacing);
		freeRefillCountMarker.setAlignment(1);
		freeRefillCountMarker.setText("1");
		freeRefillButton.addChild(freeRefillCountMarker);
		freeRefillLabel = new Image(0.055000003f, 0.027500002f, "textures/font/" + game.language + "/free.png", true, true);
		freeRefillLabel.setPosition(0.0f, scaleByAspect(-0.125f));
		freeRefillButton.addChild(freeRefillLabel);
		refillPanel.addChild(freeRefillButton);

		// create medium refill button
		mediumRefillButton = new Button2(buttonWidth, buttonHeight, true);
		mediumRefillButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePath + "RefillPurchaseButton.png", true);
		mediumRefillButton.setPosition(0.0f, -0.15f);
		mediumRefillButton.setOnClickListener(new MediumRefillClickListener(this));
		mediumRefillButton.setClickSound("buttonClick.mp3");
		refillPanel.addChild(mediumRefillButton);
		mediumRefillCountMarker = new TextLabel("marker");
		mediumRefillCountMarker.setPosition(0.035f, 0.05f);
		mediumRefillCountMarker.setScale(largeMarkerSize);
		mediumRefillCountMarker.setSpacing(markerSpacing);
		mediumRefillCountMarker.setAlignment(1);
		mediumRefillCountMarker.setText("5");
		mediumRefillButton.addChild(mediumRefillCountMarker);
		mediumRefillPriceMarker = new TextLabel("marker");
		mediumRefillPriceMarker.setPosition(0.0f, scaleByAspect(-0.13f));
		mediumRefillPriceMarker.setScale(textScale);
		mediumRefillPriceMarker.setAlignment(1);
		mediumRefillButton.addChild(mediumRefillPriceMarker);

		// create super refill button
		superRefillButton = new Button2(buttonWidth, buttonHeight, true);
		superRefillButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePath + "RefillPurchaseButton.png", true);
		superRefillButton.setPosition(0.25f, -0.15f);
		superRefillButton.setOnClickListener(new SuperRefillClickListener(this));
		superRefillButton.setClickSound("buttonClick.mp3");
		refillPanel.addChild(superRefillButton);
		superRefillCountMarker = new TextLabel("marker");
		superRefillCountMarker.setPosition(0.035f, 0.05f);
		superRefillCountMarker.setScale(largeMarkerSize);
		superRefillCountMarker.setSpacing(markerSpacing);
		superRefillCountMarker.setAlignment(1);
		superRefillCountMarker.setText("10");
		superRefillButton.addChild(superRefillCountMarker);
		superRefillPriceMarker = new TextLabel("marker");
		superRefillPriceMarker.setPosition(0.0f, scaleByAspect(-0.13f));
		superRefillPriceMarker.setScale(textScale);
		superRefillPriceMarker.setAlignment(1);
		superRefillButton.addChild(superRefillPriceMarker);

		// build overlay tab buttons
		bundleTabButton = new Button2(0.103125006f, 0.055000003f, true);
		bundleTabButton.setPosition(-0.275f, scaleByAspect(0.37f));
		bundleTabButton.setPressed(false);
		bundleTabButton.setColor(0.0f, 0.0f, 0.0f, 0.8f);
		bundleTabButton.setOnClickListener(new BundleTabListener(this));
		bundleTabButton.setClickSound("buttonClick.mp3");
		contentPanel.addChild(bundleTabButton);
		shieldTabButton = new Button2(0.103125006f, 0.055000003f, true);
		shieldTabButton.setPosition(-0.042f, scaleByAspect(0.37f));
		shieldTabButton.setPressed(false);
		shieldTabButton.setColor(0.25f, 0.0f, 0.0f, 0.8f);
		shieldTabButton.setOnClickListener(new ShieldTabListener(this));
		shieldTabButton.setClickSound("buttonClick.mp3");
		contentPanel.addChild(shieldTabButton);
		refillTabButton = new Button2(0.103125006f, 0.055000003f, true);
		refillTabButton.setPosition(0.192f, scaleByAspect(0.37f));
		refillTabButton.setPressed(false);
		refillTabButton.setColor(0.0f, 0.0f, 0.25f, 0.8f);
		refillTabButton.setOnClickListener(new RefillTabListener(this));
		refillTabButton.setClickSound("buttonClick.mp3");
		contentPanel.addChild(refillTabButton);
		// No click listener is attached to closeButton in this class; it is public, as are
		// backButton, rootPanel and overlay, so other code can act on it.
		closeButton = new Button2(0.04125f, 0.04125f, true);
		closeButton.setPressed(false);
		closeButton.setPosition(0.347f, scaleByAspect(0.214f));
		closeButton.setClickSound("buttonClick.mp3");
		contentPanel.addChild(closeButton);
	}

	/**
	 * Builds the result bar used by selectProduct: two headings, shield and refill icons with
	 * count labels, the ads-disabled sign and text, and a back button.
	 */
	private void buildBottomBar() {

		// create bottom panel
		bottomPanel = new Button2(2.0f, 0.35f, false);
		bottomPanel.setPosition(0.0f, 0.0f);
		bottomPanel.setCentered(true);
		bottomPanel.setColor(1.0f, 0.45f, 0.0f, 0.75f);
		bottomPanel.setVisible(false);
		// Needs rootPanel from buildMainLayout; if this ran first, rootPanel would still be null
		// and this call would throw.
		this.rootPanel.addChild(bottomPanel);

		// Text
		rewardedText = new Image(0.6f, 0.15f, "textures/font/" + game.language + "/rewarded.png", false, false);
		rewardedText.setPosition(0f, 0.185f);
		this.bottomPanel.addChild(rewardedText);
		purchasedText = new Image(0.6f, 0.15f, "textures/font/" + game.language + "/purchased.png", false, false);
		purchasedText.setPosition(0f, 0.185f);
		this.bottomPanel.addChild(purchasedText);

		// shield icon
		shieldIcon = new Image(0.2f, 0.2f, "textures/gui/ShieldButton.png", false, true);
		this.bottomPanel.addChild(shieldIcon);
		shieldCountLabel = new TextLabel("marker");
		shieldCountLabel.setScale(largeMarkerSize);
		this.bottomPanel.addChild(shieldCountLabel);

		// refill icon
		refillIcon = new Image(0.2f, 0.2f, "textures/gui/RefillButton.png", false, true);
		this.bottomPanel.addChild(refillIcon);
		refillCountLabel = new TextLabel("marker");
		refillCountLabel.setScale(largeMarkerSize);
		this.bottomPanel.addChild(refillCountLabel);

		// disable ads sign
		disableAdsSign = new Image(0.2f, 0.2f, "textures/gui/DisableAdsSign.png", false, true);
		this.bottomPanel.addChild(disableAdsSign);
		adsDisabledText = new Image(0.48000002f, 0.120000005f, "textures/font/" + game.language + "/AdsDisabled.png", false, false);
		this.bottomPanel.addChild(adsDisabledText);

		// back button
		backButton = new Button2(0.35f, 0.35f, false);
		backButton.setNormalSprite(0.2f, 0.2f, this.texturePath + "Chapter_Menu_Back_Blue.png", true);
		backButton.setPosition(0.4f, 0.0f);
		backButton.setOnClickListener(new BackClickListener(this));
		this.bottomPanel.addChild(backButton);
	}

	/**
	 * Sends finished purchases to PurchaseCompleteListener, which calls selectProduct for each
	 * known paid id.
	 */
	private void registerPurchaseListener() {
		game.billing.setPurchaseCompleteListener(new PurchaseCompleteListener(this));
	}

	/**
	 * Copies each paid product's price from billing into its marker and resizes it with
	 * measureTextScale, so longer price strings take less room. getPrice is called twice per
	 * product, and a null price throws in measureTextScale at the latest.
	 */
	private void refreshPrices() {
		this.disableAdsPriceMarker.setText(this.game.billing.getPrice("disable_ads"));
		this.disableAdsPriceMarker.setScale(measureTextScale(this.game.billing.getPrice("disable_ads")));

		this.comboPriceMarker.setText(this.game.billing.getPrice("combo_pack"));
		this.comboPriceMarker.setScale(measureTextScale(this.game.billing.getPrice("combo_pack")));

		this.mediumShieldPriceMarker.setText(this.game.billing.getPrice("medium_shield_pack"));
		this.mediumShieldPriceMarker.setScale(measureTextScale(this.game.billing.getPrice("medium_shield_pack")));

		this.superShieldPriceMarker.setText(this.game.billing.getPrice("super_shield_pack"));
		this.superShieldPriceMarker.setScale(measureTextScale(this.game.billing.getPrice("super_shield_pack")));

		this.mediumRefillPriceMarker.setText(this.game.billing.getPrice("medium_refill_pack"));
		this.mediumRefillPriceMarker.setScale(measureTextScale(this.game.billing.getPrice("medium_refill_pack")));

		this.superRefillPriceMarker.setText(this.game.billing.getPrice("super_refill_pack"));
		this.superRefillPriceMarker.setScale(measureTextScale(this.game.billing.getPrice("super_refill_pack")));
	}

	/**
	 * Sends finished reward videos to RewardVideoListener, which adds one shield or refill and
	 * then calls selectProduct.
	 */
	private void registerVideoListener() {
		this.game.ads.setVideoCompleteListener(new RewardVideoListener(this));
	}

////////////////////
// ACTION METHODS //
////////////////////

	public void hideOverlay() {
		// Only starts the closing transition, from opaque black to alpha 0.2 with fade on; it
		// hides no panels itself. The call does nothing while a transition is running.
		if (!overlay.isRunning()) {
			// build overlay
			overlay.setDuration(200.0);
			overlay.setStartColor(0.0f, 0.0f, 0.0f, 1.0f);
			overlay.setEndColor(0.0f, 0.0f, 0.0f, 0.2f);
			overlay.setFade(true);
			overlay.start();
		}
	}

	/**
	 * Opens the store on tab 0 (bundle), 1 (shield) or 2 (refill); any other value opens bundle.
	 * Prices, root and content visibility and the disable-ads state are updated on every call,
	 * even when the overlay is busy.
	 */
	public void showTab(int tab) {
		refreshPrices();

		// show overlays
		rootPanel.setVisible(true);
		contentPanel.setVisible(true);

		// determine which purchase buttons can be used
		if (game.game.isAds()) {
			disableAdsButton.setPressed(false);
			disableAdsPriceMarker.setVisible(true);
		} else {
			// Ads are already off: the button is held pressed, which shows the -Disabled sprite
			// set in buildMainLayout, and its price is hidden.
			disableAdsButton.setPressed(true);
			disableAdsPriceMarker.setVisible(false);
		}

		// show overlay
		if (!overlay.isRunning()) {

			// build overlay
			overlay.setDuration(200.0);
			// This runs only when no transition is active, so a second call mid-animation keeps
			// the current page. The transition runs from alpha 0.2 to 1.0 with fade off, the
			// reverse of hideOverlay, over the same duration.
			overlay.setStartColor(0.0f, 0.0f, 0.0f, 0.2f);
			overlay.setEndColor(0.0f, 0.0f, 0.0f, 1.0f);
			overlay.setFade(false);

			// set panel visibility
			switch (tab) {
				case 0:
					bundlePanel.setVisible(true);
					shieldPanel.setVisible(false);
					refillPanel.setVisible(false);
					break;
				case 1:
					bundlePanel.setVisible(false);
					shieldPanel.setVisible(true);
					refillPanel.setVisible(false);
					break;
				case 2:
					bundlePanel.setVisible(false);
					shieldPanel.setVisible(false);
					refillPanel.setVisible(true);
					break;
				default:
					bundlePanel.setVisible(true);
					shieldPanel.setVisible(false);
					refillPanel.setVisible(false);
					break;
			}

			// open overlay
			overlay.setEndListener(null);
			overlay.start();

		}
	}
}
