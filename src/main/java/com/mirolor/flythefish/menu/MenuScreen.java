/*
 * Builds the main-menu scene once, in the constructor: a full-screen root holding the sliding
 * ribbon (play, extras, settings, more games), logo, splash art, three games buttons, a social
 * group, and refill and shield buttons with count labels. Two shared Listener tweens, ribbonTween
 * and logoTween, are reconfigured and restarted for each animation rather than created anew.
 * hideLogo runs animateLogoOut, whose end listener calls hideRibbon and disableButtons. showRibbon
 * slides the ribbon back and hands its end to RibbonShownListener. Tap listeners in this package
 * call back into the package-private methods here, and external links go out through game.context
 * as Android intents.
 */
package com.mirolor.flythefish.menu;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;
import com.mirolor.flythefish.scene.TextLabel;
import java.util.List;

public class MenuScreen {

	// Local game reference
	GameEngine game = GameEngine.getInstance();

	/**
	 * Field initializers, including game, run before the constructor body, so these paths and
	 * sizes are already set when buildMenu reads them.
	 */
	String guiPath = "textures/gui/";
	/**
	 * Multiplies only the ribbon and the buttons on it; for example, the ribbon is 0.4 * 0.525 =
	 * 0.21 wide and 0.75 * 0.525 = 0.39375 high, while the games, social, refill and shield
	 * buttons use unscaled sizes.
	 */
	float scale = 0.525f;
	/**
	 * Together with spacing, this sets the ribbon's column: play at y 0.05, extras at 0.05 - 0.15
	 * = -0.10, settings at 0.05 - 0.30 = -0.25.
	 */
	float padding = 0.05f;
	float spacing = 0.15f;

	public Button2 root;

	// Ribbon with the play button
	public Button2 ribbon;
	public Button2 socialGroup;
	/**
	 * Horizontal step inside socialGroup: facebook at -0.065, twitter at 0, and rate at 0.065 +
	 * 0.024 = 0.089; rate is also the only icon that is twice iconSize wide.
	 */
	float sideOffset = 0.065f;
	float iconSize = 0.024f;
	public Button2 playButton;
	public Button2 settingsButton;
	public Button2 extrasButton;
	public Button2 moreGamesButton;

	/**
	 * Its pressed flag selects the grey sprite. It starts true, updateGamesButtons keeps it in
	 * step with sign-in, and GamesControllerTapListener reads it to choose between signing in and
	 * the sign-out dialog.
	 */
	public Button2 gamesControllerButton;
	public Button2 leaderboardsButton;
	public Button2 achievementsButton;

	/**
	 * Each tween is bound to one node at construction and reused; every call that starts one
	 * rewrites its duration, start, end and hide-on-end flag, and all but hideRibbon also replace
	 * its end listener.
	 */
	public Listener ribbonTween;
	public Listener logoTween;
	private Image logo;
	private Image splash;

	public Button2 shieldButton;
	public Button2 refillButton;
	public TextLabel refillMarker;
	public TextLabel shieldMarker;

	private Button2 rateButton;
	private Button2 facebookButton;
	private Button2 twitterButton;

	public MenuScreen() {
		buildMenu();
	}

	private void buildMenu() {
		// Entire root transparent panel
		root = new Button2(1f, 1f, false);
		root.setPosition(0.5f, 0.5f);

		// Homeribbon for play controls
		ribbon = new Button2(0.4f * scale, 0.75f * scale, true);
		ribbon.setNormalSprite(0.4f * scale, 0.75f * scale,
					guiPath + "homeRibbon.png", false);
		ribbon.setPosition(0.0f, 0.0f);
		root.addChild(ribbon);
		ribbonTween = new Listener(ribbon);

		logo = new Image(0.225f, 0.1125f, guiPath + "FlytheFish.png", true, false);
		logo.setPosition(0.0f, 0.8f);
		logoTween = new Listener(logo);
		root.addChild(logo);

		splash = new Image(0.175f, 0.175f, guiPath + "FishSplash.png", true,
				false);
		splash.setPosition(-0.4f, -0.325f);
		root.addChild(splash);

		// Play button
		playButton = new Button2(0.225f * scale, 0.070f * scale, true);
		playButton.setPosition(0.0f, padding);
		playButton.setNormalSprite(0.25f * scale, 0.125f * scale,
					"textures/font/" + game.language + "/Menu_Play.png", false);
		playButton.setClickSound("buttonClick.mp3");
		ribbon.addChild(playButton);

		// Extras button
		extrasButton = new Button2(0.225f * scale, 0.070f * scale, true);
		extrasButton.setPosition(0.0f, padding - spacing);
		extrasButton.setNormalSprite(0.25f * scale, 0.125f * scale,
					"textures/font/" + game.language + "/Menu_Extras.png", false);
		extrasButton.setClickSound("buttonClick.mp3");
		ribbon.addChild(extrasButton);

		// Settings button
		settingsButton = new Button2(0.125f * scale, 0.070f * scale, true);
		settingsButton.setPosition(0.0f, padding - spacing * 2);
		settingsButton.setNormalSprite(0.125f * scale, 0.125f * scale,
							guiPath + "Menu_Settings.png", false);
		settingsButton.setClickSound("buttonClick.mp3");
		ribbon.addChild(settingsButton);

		moreGamesButton = new Button2(0.200f * scale, 0.100f * scale, true);
		moreGamesButton.setPosition(0.0f, -0.465f);
		moreGamesButton.setNormalSprite(0.25f * scale, 0.125f * scale,
							"textures/font/" + game.language + "/moreGames.png", false);
		moreGamesButton.setOnClickListener(new MoreGamesTapListener(this));
		moreGamesButton.setClickSound("buttonClick.mp3");
		ribbon.addChild(moreGamesButton);

		gamesControllerButton = new Button2(0.050f, 0.050f, true);
		gamesControllerButton.setNormalSprite(0.050f, 0.050f,
								guiPath + "games_controller.png", false);
		gamesControllerButton.setPressedSprite(0.050f, 0.050f,
								guiPath + "games_controller_grey.png", false);
		gamesControllerButton.setPosition(-0.440f, 0.420f);
		// Starts greyed, as if signed out, until updateGamesButtons runs; the leaderboards and
		// achievements buttons start the same way.
		gamesControllerButton.setPressed(true);
		gamesControllerButton.setOnClickListener(new GamesControllerTapListener(this));
		gamesControllerButton.setClickSound("buttonClick.mp3");
		root.addChild(gamesControllerButton);

		leaderboardsButton = new Button2(0.030f, 0.030f, true);
		leaderboardsButton.setNormalSprite(0.030f, 0.030f,
								guiPath + "games_leaderboards_green.png", false);
		leaderboardsButton.setPressedSprite(0.030f, 0.030f,
								guiPath + "games_leaderboards_grey.png", false);
		leaderboardsButton.setPosition(-0.335f, 0.420f);
		leaderboardsButton.setPressed(true);
		leaderboardsButton.setOnClickListener(new LeaderboardTapListener(this));
		leaderboardsButton.setClickSound("buttonClick.mp3");
		root.addChild(leaderboardsButton);

		achievementsButton = new Button2(0.030f, 0.030f, true);
		achievementsButton.setNormalSprite(0.030f, 0.030f,
								guiPath + "games_achievements_green.png", false);
		achievementsButton.setPressedSprite(0.030f, 0.030f,
								guiPath + "games_achievements_grey.png", false);
		achievementsButton.setPosition(-0.265f, 0.420f);
		achievementsButton.setPressed(true);
		achievementsButton.setOnClickListener(new AchievementsTapListener(this));
		achievementsButton.setClickSound("buttonClick.mp3");
		root.addChild(achievementsButton);

		socialGroup = new Button2(1f, 1f, true);
		socialGroup.setPosition(0.335f, 0.420f);
		facebookButton = new Button2(iconSize, iconSize, true);
		facebookButton.setNormalSprite(iconSize, iconSize,
							guiPath + "facebook.png", false);
		facebookButton.setPosition(-sideOffset, 0.0f);
		facebookButton.setClickSound("buttonClick.mp3");
		facebookButton.setOnClickListener(new FacebookTapListener(this));
		socialGroup.addChild(facebookButton);

		twitterButton = new Button2(iconSize, iconSize, true);
		twitterButton.setNormalSprite(iconSize, iconSize,
						guiPath + "twitter.png", false);
		twitterButton.setPosition(0.0f, 0.0f);
		twitterButton.setClickSound("buttonClick.mp3");
		twitterButton.setOnClickListener(new TwitterTapListener(this));
		socialGroup.addChild(twitterButton);

		rateButton = new Button2(iconSize * 2, iconSize, true);
		rateButton.setNormalSprite(iconSize * 2, iconSize,
						guiPath + "Rate_Game.png", false);
		rateButton.setPosition(sideOffset + iconSize, 0.0f);
		rateButton.setClickSound("buttonClick.mp3");
		rateButton.setOnClickListener(new RateGameTapListener(this));
		socialGroup.addChild(rateButton);
		root.addChild(socialGroup);

		// Refill button
		refillButton = new Button2(0.048f, 0.048f, true);
		refillButton.setNormalSprite(0.048f, 0.048f, guiPath + "RefillButton.png", false);
		refillButton.setPosition(0.265f, -0.4f);
		refillButton.setClickSound("buttonClick.mp3");
		root.addChild(refillButton);

		// Count badge drawn as a child of refillButton, offset right and down from it; its text
		// starts as 1, and shieldMarker's starts as 12.
		refillMarker = new TextLabel("marker");
		refillMarker.setPosition(0.035f, -0.045f);
		refillMarker.setText("1");
		refillMarker.setScale(0.17f);
		refillMarker.setAlignment(1);
		refillButton.addChild(refillMarker);

		// Shield button
		shieldButton = new Button2(0.048f, 0.048f, true);
		shieldButton.setNormalSprite(0.048f, 0.048f, guiPath + "ShieldButton.png", false);
		shieldButton.setPosition(0.4f, -0.4f);
		shieldButton.setClickSound("buttonClick.mp3");
		root.addChild(shieldButton);

		shieldMarker = new TextLabel("marker");
		shieldMarker.setPosition(0.035f, -0.045f);
		shieldMarker.setText("12");
		shieldMarker.setScale(0.17f);
		shieldMarker.setAlignment(1);
		shieldButton.addChild(shieldMarker);

		// The menu starts with these buttons disabled. RibbonShownListener enables them again.
		disableButtons();
	}

	/**
	 * Modal prompt built on game.context: Sign Out goes to DialogConfirmListener and Cancel to
	 * DialogCancelListener. Because it is cancelable, the back key closes it without calling
	 * either.
	 */
	final void showSignOutDialog() {
		// Prompt the user to log out
		AlertDialog.Builder builder = new AlertDialog.Builder(
											game.context);

		builder.setMessage("Sign out of Google Play Games?");
		builder.setCancelable(true);
		builder.setTitle("Sign Out?");
		builder.setIcon(android.R.drawable.ic_dialog_alert);
		builder.setPositiveButton("Sign Out",
				new DialogConfirmListener(this));
		builder.setNegativeButton("Cancel",
				new DialogCancelListener(this));

		// Show the dialog box
		builder.create().show();
	}

	/**
	 * Hides, rather than disables, the six nodes outside the ribbon; the ribbon's own buttons are
	 * left alone. enableButtons is its exact inverse.
	 */
	final void disableButtons() {
		// Disable all clicks for menu buttons
		shieldButton.setVisible(false);
		refillButton.setVisible(false);
		gamesControllerButton.setVisible(false);
		achievementsButton.setVisible(false);
		leaderboardsButton.setVisible(false);
		socialGroup.setVisible(false);
	}

	final void enableButtons() {
		// Enable all clicks for menu buttons
		shieldButton.setVisible(true);
		refillButton.setVisible(true);
		gamesControllerButton.setVisible(true);
		achievementsButton.setVisible(true);
		leaderboardsButton.setVisible(true);
		socialGroup.setVisible(true);
	}

	/**
	 * Slides the logo down from y 0.8 to 0.4 over a duration of 250 and leaves it shown at the
	 * end.
	 */
	final void animateLogoIn() {

		// Skipped entirely while logoTween.isRunning() returns true, so overlapping calls are dropped
		// rather than queued.
		if (!logoTween.isRunning()) {
			logoTween.setDuration(250.0);
			logo.setVisible(true);
			logoTween.setStart(0.0f, 0.8f, 0, 1f);
			logoTween.setEnd(0.0f, 0.4f, 0, 1f);
			logoTween.setHideOnEnd(false);
			logoTween.setEndListener(new IdleCallback(this));
			logoTween.start();
		}
	}

	/**
	 * Reverse of animateLogoIn: the logo is made visible first so it is drawn while rising from
	 * 0.4 back to 0.8, then hidden at the end. Because of the isRunning guard, a hideLogo call
	 * made during the logo-in tween is dropped, so for that call the ribbon and buttons are not
	 * hidden either.
	 */
	private void animateLogoOut() {

		if (!logoTween.isRunning()) {
			logoTween.setDuration(250.0);
			logo.setVisible(true);
			logoTween.setStart(0.0f, 0.4f, 0, 1f);
			logoTween.setEnd(0.0f, 0.8f, 0, 1f);
			logoTween.setHideOnEnd(true);
			logoTween.setEndListener(new LogoOutFinishedListener(this));
			logoTween.start();
		}
	}

	/**
	 * Snaps the ribbon to centre, then slides it left to -0.75 over 500, twice the logo's
	 * duration, and hides it at the end. With no isRunning guard, it restarts ribbonTween even
	 * mid-slide.
	 */
	final void hideRibbon() {
		// Same values as the tween's first pair below, 0.0 and 0.0, which mirrors
		// showRibbon's -0.75 start.
		ribbon.setPosition(0.0f, 0.0f);

		ribbonTween.setDuration(500.0);
		ribbonTween.setStart(0.0f, 0.0f, 0, 1f);
		ribbonTween.setEnd(-0.75f, 0.0f, 0, 1f);
		ribbonTween.setHideOnEnd(true);
		ribbonTween.start();
	}

	/**
	 * Call after any sign-in change: a signed-in user gets the normal sprites (pressed false), and
	 * otherwise all three show grey.
	 */
	public void updateGamesButtons() {

		// All three games buttons always get the same flag: false when
		// game.achievements.isSignedIn() is true, true otherwise.
		if (game.achievements.isSignedIn()) {
			gamesControllerButton.setPressed(false);
			leaderboardsButton.setPressed(false);
			achievementsButton.setPressed(false);
		}
		else {
			gamesControllerButton.setPressed(true);
			leaderboardsButton.setPressed(true);
			achievementsButton.setPressed(true);
		}
	}

	/**
	 * Root and ribbon are made visible first, since hideRibbon's hide-on-end may have hidden the
	 * ribbon; the ribbon then slides from -0.75 to centre over 500 and stays shown.
	 */
	public void showRibbon() {

		// Same values as the tween's first pair, -0.75 and 0.0. Unlike the logo methods, this has
		// no guard on ribbonTween.isRunning().
		ribbon.setPosition(-0.75f, 0.0f);

		root.setVisible(true);
		ribbon.setVisible(true);
		ribbonTween.setDuration(500.0);
		ribbonTween.setStart(-0.75f, 0.0f, 0, 1f);
		ribbonTween.setEnd(0.0f, 0.0f, 0, 1f);
		ribbonTween.setHideOnEnd(false);
		// RibbonShownListener calls animateLogoIn and enableButtons, which chains the logo
		// tween after this one.
		ribbonTween.setEndListener(new RibbonShownListener(this));
		ribbonTween.start();
	}

	public void hideLogo() {
		animateLogoOut();
	}

	/**
	 * getPackageInfo throws when the Twitter app is not installed, and the catch then swaps in the
	 * web profile link. startActivity runs outside the try, so only that lookup decides which link
	 * is opened.
	 */
	public final void openTwitter() {
		Intent twitterIntent;
		try {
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
		List<ResolveInfo> handlers =
			packageManager.queryIntentActivities(facebookIntent,
				PackageManager.MATCH_DEFAULT_ONLY);
		// Fall back to the web page when no app handles the fb:// link
		if (handlers.size() == 0) {
			facebookIntent.setData(
				Uri.parse("https://www.facebook.com/000000000000000"));
		}
		game.context.startActivity(facebookIntent);
	}

	/**
	 * Tries the store app's market link for this app's package first. If no activity handles it,
	 * ActivityNotFoundException leads to the Play Store web page with the same id, so package a.b
	 * gives details?id=a.b in both links.
	 */
	public final void rateGame() {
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
