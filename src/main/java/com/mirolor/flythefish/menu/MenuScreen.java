package com.mirolor.flythefish.menu;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;
import com.mirolor.flythefish.scene.TextLabel;
import java.util.List;

/**
 * Builds the whole menu in the constructor, so every field below is non-null once construction
 * returns.
 */
public class MenuScreen {

	// Local game reference
	GameEngine game = GameEngine.getInstance();

	String guiPath = "textures/gui/";
	/**
	 * Multiplies the sizes of ribbon and its children. Buttons added directly to root use unscaled
	 * sizes instead.
	 */
	float scale = 0.525f;
	float padding = 0.05f;
	float spacing = 0.15f;

	public Button2 root;

	// Ribbon with the play button
	public Button2 ribbon;
	public Button2 socialGroup;
	float sideOffset = 0.065f;
	float iconSize = 0.024f;
	public Button playButton;
	public Button settingsButton;
	public Button extrasButton;
	public Button moreGamesButton;

	public Button gamesControllerButton;
	public Button leaderboardsButton;
	public Button achievementsButton;

	public Listener ribbonTween;
	public Listener logoTween;
	private Image logo;
	private Image splash;

	public Button2 shieldButton;
	public Button2 refillButton;
	public TextLabel refillMarker;
	public TextLabel shieldMarker;

	private Button rateButton;
	private Button facebookButton;
	private Button twitterButton;

	public MenuScreen() {
		buildMenu();
	}

	private void buildMenu() {
		// Entire root transparent panel
		root = new Button2(1f, 1f, false);
		root.a(0.5f, 0.5f);

		// Homeribbon for play controls
		ribbon = new Button2(0.4f * scale, 0.75f * scale, true);
		ribbon.a(0.4f * scale, 0.75f * scale,
					guiPath + "homeRibbon.png", false);
		ribbon.a(0.0f, 0.0f);
		root.b(ribbon);
		ribbonTween = new Listener(ribbon);

		logo = new Image(0.225f, 0.1125f, guiPath + "FlytheFish.png", true, false);
		logo.a(0.0f, 0.8f);
		logoTween = new Listener(logo);
		root.b(logo);

		splash = new Image(0.175f, 0.175f, guiPath + "FishSplash.png", true,
				false);
		splash.a(-0.4f, -0.325f);
		root.b(splash);

		// Play button
		playButton = new Button(0.225f * scale, 0.070f * scale, true);
		playButton.a(0.0f, padding);
		playButton.a(0.25f * scale, 0.125f * scale,
					"textures/font/" + game.language + "/Menu_Play.png", false);
		playButton.a("buttonClick.mp3");
		ribbon.b(playButton);

		// Extras button
		extrasButton = new Button(0.225f * scale, 0.070f * scale, true);
		// padding - spacing = 0.05 - 0.15 = -0.10, one spacing step below the play button's 0.05.
		extrasButton.a(0.0f, padding - spacing);
		extrasButton.a(0.25f * scale, 0.125f * scale,
					"textures/font/" + game.language + "/Menu_Extras.png", false);
		extrasButton.a("buttonClick.mp3");
		ribbon.b(extrasButton);

		// Settings button
		settingsButton = new Button(0.125f * scale, 0.070f * scale, true);
		// padding - spacing * 2 = 0.05 - 0.30 = -0.25, a second step down.
		settingsButton.a(0.0f, padding - spacing * 2);
		settingsButton.a(0.125f * scale, 0.125f * scale,
							guiPath + "Menu_Settings.png", false);
		settingsButton.a("buttonClick.mp3");
		ribbon.b(settingsButton);

		moreGamesButton = new Button(0.200f * scale, 0.100f * scale, true);
		moreGamesButton.a(0.0f, -0.465f);
		moreGamesButton.a(0.25f * scale, 0.125f * scale,
							"textures/font/" + game.language + "/moreGames.png", false);
		moreGamesButton.a(new MoreGamesTapListener(this));
		moreGamesButton.a("buttonClick.mp3");
		ribbon.b(moreGamesButton);

		gamesControllerButton = new Button(0.050f, 0.050f, true);
		gamesControllerButton.a(0.050f, 0.050f,
								guiPath + "games_controller.png", false);
		gamesControllerButton.b(0.050f, 0.050f,
								guiPath + "games_controller_grey.png", false);
		gamesControllerButton.a(-0.440f, 0.420f);
		gamesControllerButton.a(true);
		gamesControllerButton.a(new GamesControllerTapListener(this));
		gamesControllerButton.a("buttonClick.mp3");
		root.b(gamesControllerButton);

		leaderboardsButton = new Button(0.030f, 0.030f, true);
		leaderboardsButton.a(0.030f, 0.030f,
								guiPath + "games_leaderboards_green.png", false);
		leaderboardsButton.b(0.030f, 0.030f,
								guiPath + "games_leaderboards_grey.png", false);
		leaderboardsButton.a(-0.335f, 0.420f);
		leaderboardsButton.a(true);
		leaderboardsButton.a(new LeaderboardTapListener(this));
		leaderboardsButton.a("buttonClick.mp3");
		root.b(leaderboardsButton);

		achievementsButton = new Button(0.030f, 0.030f, true);
		achievementsButton.a(0.030f, 0.030f,
								guiPath + "games_achievements_green.png", false);
		achievementsButton.b(0.030f, 0.030f,
								guiPath + "games_achievements_grey.png", false);
		achievementsButton.a(-0.265f, 0.420f);
		achievementsButton.a(true);
		achievementsButton.a(new AchievementsTapListener(this));
		achievementsButton.a("buttonClick.mp3");
		root.b(achievementsButton);

		socialGroup = new Button2(1f, 1f, true);
		socialGroup.a(0.335f, 0.420f);
		facebookButton = new Button(iconSize, iconSize, true);
		facebookButton.a(iconSize, iconSize,
							guiPath + "facebook.png", false);
		facebookButton.a(-sideOffset, 0.0f);
		facebookButton.a("buttonClick.mp3");
		facebookButton.a(new FacebookTapListener(this));
		socialGroup.b(facebookButton);

		twitterButton = new Button(iconSize, iconSize, true);
		twitterButton.a(iconSize, iconSize,
						guiPath + "twitter.png", false);
		twitterButton.a(0.0f, 0.0f);
		twitterButton.a("buttonClick.mp3");
		twitterButton.a(new PrevPageListener(this));
		socialGroup.b(twitterButton);

		rateButton = new Button(iconSize * 2, iconSize, true);
		rateButton.a(iconSize * 2, iconSize,
						guiPath + "Rate_Game.png", false);
		// sideOffset + iconSize = 0.065 + 0.024 = 0.089. This icon is iconSize * 2 = 0.048 wide,
		// while the other two are 0.024.
		rateButton.a(sideOffset + iconSize, 0.0f);
		rateButton.a("buttonClick.mp3");
		rateButton.a(new ResetPageListener(this));
		socialGroup.b(rateButton);
		root.b(socialGroup);

		// Refill button
		refillButton = new Button2(0.048f, 0.048f, true);
		refillButton.a(0.048f, 0.048f, guiPath + "RefillButton.png", false);
		refillButton.a(0.265f, -0.4f);
		refillButton.a("buttonClick.mp3");
		root.b(refillButton);

		refillMarker = new TextLabel("marker");
		refillMarker.a(0.035f, -0.045f);
		refillMarker.b("1");
		refillMarker.c(0.17f);
		refillMarker.a(1);
		refillButton.b(refillMarker);

		// Shield button
		shieldButton = new Button2(0.048f, 0.048f, true);
		shieldButton.a(0.048f, 0.048f, guiPath + "ShieldButton.png", false);
		shieldButton.a(0.4f, -0.4f);
		shieldButton.a("buttonClick.mp3");
		root.b(shieldButton);

		shieldMarker = new TextLabel("marker");
		shieldMarker.a(0.035f, -0.045f);
		shieldMarker.b("12");
		shieldMarker.c(0.17f);
		shieldMarker.a(1);
		shieldButton.b(shieldMarker);

		// The menu starts with these buttons disabled. LogoInFinishedListener enables them again.
		disableButtons();
	}

	final void showSignOutDialog() {
		// Prompt the user to log out
		AlertDialog.Builder builder = new AlertDialog.Builder(
											game.context);

		builder.setMessage("Sign out of Google Play Games?");
		// A back press cancels the dialog without calling either button listener.
		builder.setCancelable(true);
		builder.setTitle("Sign Out?");
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setPositiveButton("Sign Out",
				new DialogConfirmListener(this));
		builder.setNegativeButton("Cancel",
				new DialogCancelListener(this));

		// Create the dialog
		AlertDialog alertDialog = builder.create();

		// Show the dialog box
		alertDialog.show();
	}

	/**
	 * Keep this list in step with enableButtons. The buttons on the ribbon are not touched here.
	 */
	final void disableButtons() {
		// Disable all clicks for menu buttons
		shieldButton.b(false);
		refillButton.b(false);
		gamesControllerButton.b(false);
		achievementsButton.b(false);
		leaderboardsButton.b(false);
		socialGroup.b(false);
	}

	final void enableButtons() {
		// Enable all clicks for menu buttons
		shieldButton.b(true);
		refillButton.b(true);
		gamesControllerButton.b(true);
		achievementsButton.b(true);
		leaderboardsButton.b(true);
		socialGroup.b(true);
	}

	final void animateLogoIn() {

		// Skipped entirely while logoTween.b() returns true, so overlapping calls are dropped
		// rather than queued.
		if (!logoTween.b()) {
			logoTween.a(250.0);
			logo.b(true);
			logoTween.a(0.0f, 0.8f, 0, 1f);
			logoTween.b(0.0f, 0.4f, 0, 1f);
			logoTween.a(false);
			logoTween.a(new IdleCallback(this));
			logoTween.a();
		}
	}

	private void animateLogoOut() {

		if (!logoTween.b()) {
			logoTween.a(250.0);
			logo.b(true);
			// Mirror of animateLogoIn, with 0.8 and 0.4 swapped and the flag inverted. Change both
			// methods together.
			logoTween.a(0.0f, 0.4f, 0, 1f);
			logoTween.b(0.0f, 0.8f, 0, 1f);
			logoTween.a(true);
			logoTween.a(new LogoOutFinishedListener(this));
			logoTween.a();
		}
	}

	final void animateRibbonIn() {
		// Same values as the tween's first pair below, 0.0 and 0.0, which mirrors
		// animateRibbonOut's -0.75 start.
		ribbon.a(0.0f, 0.0f);

		ribbonTween.a(500.0);
		ribbonTween.a(0.0f, 0.0f, 0, 1f);
		ribbonTween.b(-0.75f, 0.0f, 0, 1f);
		ribbonTween.a(true);
		ribbonTween.a();
	}

	public void updateGamesButtons() {

		// All three games buttons always get the same flag: false when game.games.d() is true,
		// true otherwise.
		if (game.games.d()) {
			gamesControllerButton.a(false);
			leaderboardsButton.a(false);
			achievementsButton.a(false);
		}
		else {
			gamesControllerButton.a(true);
			leaderboardsButton.a(true);
			achievementsButton.a(true);
		}
	}

	public void animateRibbonOut() {

		// Same values as the tween's first pair, -0.75 and 0.0. Unlike the logo methods, this has
		// no guard on ribbonTween.b().
		ribbon.a(-0.75f, 0.0f);

		root.b(true);
		ribbon.b(true);
		ribbonTween.a(500.0);
		ribbonTween.a(-0.75f, 0.0f, 0, 1f);
		ribbonTween.b(0.0f, 0.0f, 0, 1f);
		ribbonTween.a(false);
		// LogoInFinishedListener calls animateLogoIn and enableButtons, which chains the logo
		// tween after this one.
		ribbonTween.a(new LogoInFinishedListener(this));
		ribbonTween.a();
	}

	public void hideLogo() {
		animateLogoOut();
	}

	public final void openTwitter() {
		Intent twitterIntent;
		try {
			// getPackageInfo throws NameNotFoundException when the Twitter app is absent, which
			// sends control to the web URL below.
			game.context.getPackageManager().getPackageInfo("com.twitter.android", 0);
			twitterIntent =
				new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1234567890"));
			twitterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		catch (Exception e) {
				twitterIntent =
					new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleGame"));
		}
		game.context.startActivity(twitterIntent);
	}

	public final void openFacebook() {
		Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
		facebookIntent.setData(Uri.parse("fb://page/000000000000000"));
		PackageManager packageManager = game.context.getPackageManager();
		// MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, the only
		// ones startActivity resolves for an implicit intent.
		List<ResolveInfo> list =
			packageManager.queryIntentActivities(facebookIntent,
				PackageManager.MATCH_DEFAULT_ONLY);
		// Fall back to the web page when no app handles the fb:// link
		if (list.size() == 0) {
			facebookIntent.setData(
				Uri.parse("https://www.facebook.com/000000000000000"));
		}
		game.context.startActivity(facebookIntent);
	}

	public final void rateGame() {
		// This app's own package name, so the store listing opened is this game's.
		String appPackageName = game.context.getPackageName();
		try {
			game.context.startActivity(
				new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + appPackageName)));
		}
		catch (ActivityNotFoundException anfe) {
			game.context.startActivity(
				new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" +
					appPackageName)));
		}
	}
}
