/*
 * Builds the level-complete panel and plays its timed reveal. The constructor lays out the
 * widgets, then reset() hides stars, bonus labels and the Best badge and zeroes the counters.
 * show() stores one level's results, stamps a start time, makes the panel visible and starts the
 * title tween. update(), called repeatedly, compares elapsed milliseconds against fixed milestones
 * to reveal the time bonus, the balloon bonus, three stars and the Best badge, each once, adding
 * amounts to scoreTotal. Tween end listeners copy scoreTotal into the score label, and StarPulse
 * objects keep revealed stars throbbing.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;
import com.mirolor.flythefish.scene.TextLabel;

public class LevelCompleteScreen {
	
	/**
	 * Held in the pressed state until update() sees a signed-in achievements session, then
	 * released; update() re-pushes them if the session ends.
	 */
	private Button2 leaderboardButton;
	private Button2 achievementsButton;
	
	private Image titleImage;
	private Image stopWatchIcon;
	private Image winBalloonIcon;
	private Image firstStar;
	private Image secondStar;
	private Image thirdStar;
	private Image bestImage;

	private TextLabel timeLabel;
	private TextLabel timeBonusLabel;
	private TextLabel balloonCountLabel;
	private TextLabel balloonBonusLabel;	
	private TextLabel scoreLabel;
	
	private TextLabel firstStarBonusLabel;
	private TextLabel secondStarBonusLabel;
	private TextLabel thirdStarBonusLabel;
	
	/**
	 * One pulse per star; update() advances each pulse only after its star's milestone has fired.
	 */
	private StarPulse firstStarPulse;
	private StarPulse secondStarPulse;
	private StarPulse thirdStarPulse;
		
	public Button2 panel;
	public Button2 nextButton;
	public Button2 replayButton;
	public Button2 menuButton;
	
	public Listener titleTween;
	
	public Listener firstStarTween;
	public Listener secondStarTween;
	public Listener thirdStarTween;
	
	public Listener timeBonusTween;
	public Listener balloonBonusTween;

	public Listener firstStarLabelTween;
	public Listener secondStarLabelTween;
	public Listener thirdStarLabelTween;	
	
	/**
	 * Declared above the sound fields because Java runs field initialisers in textual order, and
	 * those fields call engine.sound while the object is being built.
	 */
	GameEngine engine = GameEngine.getInstance();
	
	String guiTexturePath = "textures/gui/";
	
	//time values
	private double levelStartTime = 0;
	
	//higher-level data
	private int starCount = 0;
	/**
	 * Values handed in by show(). totalScore is the pool that earned stars split evenly between
	 * them, not the number displayed, which is scoreTotal.
	 */
	private int timeBonus = 0;
	private int balloonBonus = 0;
	private int totalScore = 0;
	/**
	 * Decides whether the Best badge appears at the 2750 ms milestone.
	 */
	private boolean showBest = false;

	//milestones
	private boolean firstStarShown = false;
	/**
	 * One-shot milestone flags. Each step in update() runs only while its flag is false, then sets
	 * it, and only reset() clears them, so reset() is needed before the sequence can play again.
	 */
	private boolean secondStarShown = false;
	private boolean thirdStarShown = false;
	private boolean timeBonusApplied = false;
	private boolean balloonBonusApplied = false;
	private boolean bestShown = false;
	
	//layout positions
	float timeBonusX = -0.22f;
	/**
	 * Shared by buildLayout() and the tweens in update(), so labels and stars animate where they
	 * were placed. Star y values pass through aspectScale() for the stars but not for their bonus
	 * labels.
	 */
	float timeBonusY = -0.01f;
	float balloonBonusX = 0.125f;
	float balloonBonusY = -0.01f;
	float firstStarX = -0.15f;
	float firstStarY = -0.275f;
	float secondStarX = 0.0f;
	float secondStarY = -0.275f;	
	float thirdStarX = 0.15f;
	float thirdStarY = -0.275f;
	
	/**
	 * Running total shown on the score label. update() adds each bonus and star share as its
	 * milestone fires, and the end listeners read it through package access.
	 */
	int scoreTotal = 0;
	
	/**
	 * Sound handles loaded once per screen instance and later passed to playSound() by show() and
	 * update().
	 */
	String starCaptureSound = engine.sound.loadSound("starCapture.mp3");
	String starCapture1Sound = engine.sound.loadSound("starCapture1.mp3");
	String starCapture2Sound = engine.sound.loadSound("starCapture2.mp3");
	String levelWinSound = engine.sound.loadSound("levelWin.mp3");
	String starFailSound = engine.sound.loadSound("starFail.mp3");

	/**
	 * Scales a vertical offset laid out for 16:9 by the ratio of the real aspect to 16:9. On
	 * 1920x1080 the factor is 1.0; on 1024x768 it is 1.333 / 1.778 = 0.75, so -0.275 becomes about
	 * -0.206. It prints the three numbers on every call.
	 */
	private float aspectScale(float editorVal){
		// Casting the width makes this a floating-point division whatever numeric type the fields
		// have.
		float aspect = (float)Matrices.screenWidth / Matrices.screenHeight;
		float idealRatio = 16.0f / 9.0f;
		float scale = aspect / idealRatio;
		
		System.out.println("ideal: " + idealRatio + " actual: " + aspect + " val: " + scale);
		return editorVal * scale;
	}
	
	/**
	 * Creates every widget once as a child of panel and wires the tweens, click listeners and
	 * pulses. It runs only from the constructor, and reset() depends on the fields it assigns.
	 */
	private void buildLayout(){
        panel = new Button2(2.0f, 0.8f, false);
        panel.setNormalSprite(2.0f, 0.8f, guiTexturePath + "WinPanelBar.png", false);
        panel.setPosition(0.5f, 0.5f);
        // The whole panel stays hidden until show().
        panel.setVisible(false);
        
        // The localised title folder is chosen by engine.language at build time.
        titleImage = new Image(0.8f, 0.2f, 
        		"textures/font/" + engine.language + "/LevelCompleteTitle.png",
        		false, false);
        titleImage.setPosition(0.0f, 0.275f);
        panel.addChild(titleImage);
        
        // The title slides from x -0.7 to 0 at a fixed y over 500 ms; show() starts it.
        titleTween = new Listener(titleImage);
        titleTween.setStart(-0.7f,0.275f,0.0f,1.0f);
        titleTween.setEnd(0.0f,0.275f,0.0f,1.0f);
        titleTween.setDuration(500);
        
        stopWatchIcon = new Image(0.27f,0.27f,
        		guiTexturePath + "stopWatch.png",
        		false, false);
        stopWatchIcon.setPosition(-0.42f, 0.07f);
        panel.addChild(stopWatchIcon);
        
        timeLabel = new TextLabel("marker");
        timeLabel.setPosition(-0.32f, 0.06f);
        timeLabel.setScale(0.15f);
        panel.addChild(timeLabel);
        
        timeBonusLabel = new TextLabel("marker");
        timeBonusLabel.setPosition(timeBonusX, timeBonusY);
        timeBonusLabel.setScale(0.1f);
        timeBonusLabel.setText("+0");
        timeBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
        timeBonusLabel.setAlignment(1);
        panel.addChild(timeBonusLabel);
        
        // Created without endpoints; update() sets the start, end, duration and end listener just
        // before starting it.
        timeBonusTween = new Listener(timeBonusLabel);
        
        winBalloonIcon = new Image(0.27f,0.27f,
        		guiTexturePath + "winBalloon.png",
        		false, false);
        winBalloonIcon.setPosition(0.0f, 0.07f);
        panel.addChild(winBalloonIcon);

        balloonCountLabel = new TextLabel("marker");
        balloonCountLabel.setPosition(0.085f, 0.06f);
        balloonCountLabel.setScale(0.15f);
        panel.addChild(balloonCountLabel);
        
        balloonBonusLabel = new TextLabel("marker");
        balloonBonusLabel.setPosition(balloonBonusX, balloonBonusY);
        balloonBonusLabel.setScale(0.1f);
        balloonBonusLabel.setText("+0");
        balloonBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
        balloonBonusLabel.setAlignment(1);
        panel.addChild(balloonBonusLabel);
        
        balloonBonusTween = new Listener(balloonBonusLabel);

        scoreLabel = new TextLabel("marker");
        scoreLabel.setPosition(-0.475f, -0.125f);
        scoreLabel.setScale(0.13f);
        scoreLabel.setColor(0.0f,1.0f,0.0f,1.0f);
        panel.addChild(scoreLabel);
        // Gives the label its initial "Score: 0" text; reset() sets the same text again.
        setScore(0);        

        bestImage = new Image(0.16f, 0.08f,
        		"textures/font/" + engine.language + "/Best.png",
        		false, false);
        bestImage.setPosition(-0.375f, -0.2f);
        panel.addChild(bestImage);
        
        // Result stars use the gold texture as primary and the gray one as alternate; update()
        // switches a missed star to the alternate.
        firstStar = new Image(0.077999994f, 0.077999994f,
				    		"textures/scene/sprites/star.png",
				    		true, false);
        firstStar.setAlternateTexture("textures/scene/sprites/graystar.png",
        			false);
        // Only the star's y is aspect-scaled; its bonus label below uses the raw firstStarY.
        firstStar.setPosition(firstStarX, aspectScale(firstStarY));
        panel.addChild(firstStar);

        // Only the duration is fixed here; the endpoints depend on whether the star was earned, so
        // update() sets them.
        firstStarTween = new Listener(firstStar);
        firstStarTween.setDuration(500);
        
        firstStarBonusLabel = new TextLabel("marker");
        firstStarBonusLabel.setPosition(firstStarX, firstStarY);
        firstStarBonusLabel.setScale(0.13f);
        firstStarBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
        firstStarBonusLabel.setAlignment(1);
        panel.addChild(firstStarBonusLabel);

        firstStarLabelTween = new Listener(firstStarBonusLabel);
        
        secondStar = new Image(0.077999994f, 0.077999994f,
                				"textures/scene/sprites/star.png",
                				true, false);
        secondStar.setAlternateTexture("textures/scene/sprites/graystar.png",
 				false);
        secondStar.setPosition(secondStarX, aspectScale(secondStarY));
        panel.addChild(secondStar);
        
        secondStarTween = new Listener(secondStar);
        secondStarTween.setDuration(500);
        
        secondStarBonusLabel = new TextLabel("marker");
        secondStarBonusLabel.setPosition(secondStarX, secondStarY);
        secondStarBonusLabel.setScale(0.13f);
        secondStarBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
        secondStarBonusLabel.setAlignment(1);
        panel.addChild(secondStarBonusLabel);

        secondStarLabelTween = new Listener(secondStarBonusLabel);
        
        thirdStar = new Image(0.077999994f, 0.077999994f,
                				"textures/scene/sprites/star.png",
                				true, false);
        thirdStar.setAlternateTexture("textures/scene/sprites/graystar.png",
 				false);
        thirdStar.setPosition(thirdStarX, aspectScale(thirdStarY));
        panel.addChild(thirdStar);
        
        thirdStarTween = new Listener(thirdStar);
        thirdStarTween.setDuration(500);
        
        thirdStarBonusLabel = new TextLabel("marker");
        thirdStarBonusLabel.setPosition(thirdStarX, thirdStarY);
        thirdStarBonusLabel.setScale(0.13f);
        thirdStarBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
        thirdStarBonusLabel.setAlignment(1);
        panel.addChild(thirdStarBonusLabel);

        thirdStarLabelTween = new Listener(thirdStarBonusLabel);        

        // Menu and next sit above and below replay, and only their y offsets are aspect-scaled;
        // replay stays at 0.
        menuButton = new Button2(0.45f*0.25f, 0.035f, true);
        menuButton.setPosition(0.35f, aspectScale(0.15f));
        menuButton.setNormalSprite(0.25f*0.5f, 0.125f*0.5f,
        		"textures/font/" + engine.language + "/Level_Win_Menu_Button.png",
        		false);
        menuButton.setClickSound("buttonClick.mp3");
        panel.addChild(menuButton);    

        replayButton = new Button2(0.45f*0.25f, 0.035f, true);
        replayButton.setPosition(0.35f, 0.0f);
        replayButton.setNormalSprite(0.25f*0.5f, 0.125f*0.5f,
        		"textures/font/" + engine.language + "/Level_Win_Replay_Button.png",
        		false);
        replayButton.setClickSound("buttonClick.mp3");
        panel.addChild(replayButton);

        nextButton = new Button2(0.45f*0.25f, 0.035f, true);
        nextButton.setPosition(0.35f, aspectScale(-0.15f));
        nextButton.setNormalSprite(0.25f*0.5f, 0.125f*0.5f,
        		"textures/font/" + engine.language + "/Level_Win_Next_Button.png",
        		false);
        nextButton.setClickSound("buttonClick.mp3");
        panel.addChild(nextButton);

        // Small leaderboard and achievements icons in the bottom right, each with a green normal
        // sprite and a grey pressed sprite.
        leaderboardButton = new Button2(0.04f, 0.04f, true);
        leaderboardButton.setNormalSprite(0.04f, 0.04f, guiTexturePath + "games_leaderboards_green.png", false);		
        leaderboardButton.setPressedSprite(0.04f, 0.04f, guiTexturePath + "games_leaderboards_grey.png", false);		
        leaderboardButton.setPosition(0.325f, -0.4f);
        // Starts pressed; update() releases it once the player is signed in.
        leaderboardButton.setPressed(true);
        leaderboardButton.setOnClickListener(new LeaderboardClick(this));
        leaderboardButton.setClickSound("buttonClick.mp3");
        panel.addChild(leaderboardButton);
        
        achievementsButton = new Button2(0.04f, 0.04f, true);
        achievementsButton.setNormalSprite(0.04f, 0.04f, guiTexturePath + "games_achievements_green.png", false);		
        achievementsButton.setPressedSprite(0.04f, 0.04f, guiTexturePath + "games_achievements_grey.png", false);		
        achievementsButton.setPosition(0.425f, -0.4f);
        achievementsButton.setPressed(true);
        achievementsButton.setOnClickListener(new AchievementsClick(this));
        achievementsButton.setClickSound("buttonClick.mp3");
        panel.addChild(achievementsButton);
		
        // Pulses are created here, so each random phase offset is taken when the screen is built,
        // not when its star appears.
        firstStarPulse = new StarPulse(this,firstStar);
        secondStarPulse = new StarPulse(this,secondStar);
        thirdStarPulse = new StarPulse(this,thirdStar);		        
	}
	
	/**
	 * buildLayout() must come first because reset() calls methods on the widgets it creates.
	 */
	public LevelCompleteScreen(){
		buildLayout();
		reset();
	}
	
	/**
	 * Restores the pre-show state. It clears the milestone flags and star count, hides the stars
	 * and switches them back to gold, hides every bonus label and the Best badge, and zeroes both
	 * the label and scoreTotal. It leaves panel visibility, levelStartTime and the bonus values
	 * alone; show() overwrites the latter two.
	 */
	public void reset(){
		starCount = 0;
		
		firstStarShown = false;
		secondStarShown = false;
		thirdStarShown = false;
		timeBonusApplied = false;
		balloonBonusApplied = false;
		bestShown = false;
		
		firstStar.setVisible(false);
		secondStar.setVisible(false);
		thirdStar.setVisible(false);

		// Stars turned gray by a miss in the previous run must be switched back, or they would
		// reappear gray.
		firstStar.useAlternateTexture(false);
		secondStar.useAlternateTexture(false);
		thirdStar.useAlternateTexture(false);		
		
		firstStarBonusLabel.setVisible(false);
		secondStarBonusLabel.setVisible(false);
		thirdStarBonusLabel.setVisible(false);
		timeBonusLabel.setVisible(false);
		balloonBonusLabel.setVisible(false);
		bestImage.setVisible(false);
		
		setScore(0);
		
		scoreTotal = 0;
	}
	
	public void setScore(int score)
	{
		scoreLabel.setText("Score: " + score);
	}
	
	/**
	 * Loads one level's results and starts the reveal; the bonus and star animation happens in
	 * later update() calls.
	 */
	public void show(
			String time, int timeBonus, 
			int balloonCount, int balloonBonus,
			int starCount, int totalScore, boolean showBest)
	{
		// Every milestone in update() is measured from this stamp. If update() ran before show(),
		// levelStartTime would still be 0, elapsed time would count from the epoch, and every
		// milestone would fire on the first call.
		levelStartTime = System.currentTimeMillis();
		
		timeLabel.setText(time);
		
		this.timeBonus = timeBonus;
		timeBonusLabel.setText("+" + this.timeBonus);
		
		// Counts below 100 get one leading zero: 7 shows as "07", 42 as "042" and 150 as "150".
		if(balloonCount < 100)
			balloonCountLabel.setText("0" + balloonCount);
		else
			balloonCountLabel.setText("" + balloonCount);
		
		this.balloonBonus = balloonBonus;
		balloonBonusLabel.setText("+" + balloonBonus);
		
		// Only stored here; each star is decided in update() at its milestone.
		this.starCount = starCount;			
		
		this.totalScore = totalScore;			
		
		this.showBest = showBest;
		
		panel.setVisible(true);

		// Only the title tween starts now; the others wait for their milestones in update().
		titleTween.start();
		
		//play level win sound
		engine.sound.playSound(levelWinSound, 1.0f, 1.0f, 1);		
	}

	/**
	 * Called repeatedly. Each call refreshes the sign-in buttons, fires whichever one-shot
	 * milestones have come due since show(), and advances the pulses of stars already shown. A
	 * late call can fire several milestones at once, in the order written.
	 */
	public void update(){
		// Sign-in state is re-read on every call, so the buttons follow a session that starts or
		// ends while the screen is up.
		if(engine.achievements.isSignedIn()){
			leaderboardButton.setPressed(false);
			achievementsButton.setPressed(false);
		}
		else{
			leaderboardButton.setPressed(true);
			achievementsButton.setPressed(true);
		}

		// Example: 1300 ms after show(), the time bonus, balloon bonus and first star have all
		// fired, but the second star has not.
		double milliSecPassed = System.currentTimeMillis() - levelStartTime;
				
		//check for time
		
		//0.5 sec
		if(milliSecPassed >= 500 && timeBonusApplied == false) {
			timeBonusLabel.setVisible(true);
			// Only the fourth component changes, from 0.1 to 1.0, over 250 ms; the label stays at
			// its laid-out position.
			timeBonusTween.setStart(timeBonusX,timeBonusY,0.0f,0.1f);
			timeBonusTween.setEnd(timeBonusX,timeBonusY,0.0f,1.0f);
			timeBonusTween.setDuration(250);
			// The bonus is added now but reaches the score label only when the tween ends, through
			// TimeBonusEnd.
			scoreTotal += timeBonus;
			timeBonusTween.setEndListener(new TimeBonusEnd(this));
			timeBonusTween.start();
			
			timeBonusApplied = true;
		}

		//1.0 sec
		if(milliSecPassed >= 1000 && balloonBonusApplied == false) {
			balloonBonusLabel.setVisible(true);
			balloonBonusTween.setStart(balloonBonusX,balloonBonusY,0.0f,0.1f);
			balloonBonusTween.setEnd(balloonBonusX,balloonBonusY,0.0f,1.0f);
			balloonBonusTween.setDuration(250);
			// Same pattern as the time bonus, 500 ms later.
			scoreTotal += balloonBonus;
			balloonBonusTween.setEndListener(new BalloonBonusEnd(this));
			balloonBonusTween.start();
			
			balloonBonusApplied = true;
		}
		
		//1.25 sec
		if(milliSecPassed >= 1250 && firstStarShown == false) {
			// Star n is earned when starCount >= n. Each earned star adds totalScore / starCount
			// using integer division, so totalScore 1000 with starCount 3 gives +333 per star and
			// 999 in all. The division runs only inside these branches, where starCount is at
			// least 1.
			if(starCount >= 1) 
			{
				//PLAY STAR 1 SOUND
				engine.sound.playSound(starCaptureSound, 1.0f, 1.0f, 1);
				
				// An earned first star starts at -180 in the third component and 0.5 in the
				// fourth, ending at 0 and 1; the second star uses +180 instead.
				firstStarTween.setStart(firstStarX, aspectScale(firstStarY), -180.0f,0.5f);
				firstStarTween.setEnd(firstStarX, aspectScale(firstStarY), 0.0f,1.0f);
				scoreTotal += totalScore / starCount;
				firstStarBonusLabel.setText("+" + totalScore / starCount);				
				firstStarBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
			}
			else
			{
				//PLAY STAR FAIL SOUND
				engine.sound.playSound(starFailSound, 1.0f, 1.0f, 1);				
								
				// Missed star: the third component is unchanged, the texture turns gray, the label
				// shows "+0" in red, and nothing is added to scoreTotal.
				firstStarTween.setStart(firstStarX, aspectScale(firstStarY), 0.0f,0.5f);
				firstStarTween.setEnd(firstStarX, aspectScale(firstStarY), 0.0f,1.0f);		
				firstStar.useAlternateTexture(true);
				firstStarBonusLabel.setText("+0" );				
				firstStarBonusLabel.setColor(1.0f,0.0f,0.0f,1.0f);				
			}
			// A new end listener is attached each time. It copies scoreTotal into the score label
			// when this tween finishes, so the label shows whatever has been added by that moment.
			firstStarTween.setEndListener(new StarBonusOneEnd(this));
			firstStarTween.start();
			
			firstStar.setVisible(true);
			firstStarBonusLabel.setVisible(true);
			
			// The bonus label rises 0.2 above its unscaled star y over 1000 ms, with its fourth
			// component going from 0.75 to 1.25 and fading turned on.
			firstStarLabelTween.setDuration(1000);
			firstStarLabelTween.setStart(firstStarX, firstStarY, 0.0f,0.75f);
			firstStarLabelTween.setEnd(firstStarX, firstStarY + 0.2f, 0.0f,1.25f);
			firstStarLabelTween.setFade(true);
			firstStarLabelTween.start();
			
			firstStarShown = true;
		}

		//1.75
		if(milliSecPassed >= 1750 && secondStarShown == false) {
			// The second star needs at least two stars; otherwise it takes the same miss path as
			// the first.
			if(starCount >= 2) 
			{
				//PLAY STAR 2 SOUND
				engine.sound.playSound(starCapture1Sound, 1.0f, 1.0f, 1);
				
				secondStarTween.setStart(secondStarX, aspectScale(secondStarY), 180.0f,0.5f);
				secondStarTween.setEnd(secondStarX, aspectScale(secondStarY), 0.0f,1.0f);
				scoreTotal += totalScore / starCount;
				secondStarBonusLabel.setText("+" + totalScore / starCount);
				secondStarBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
			}
			else
			{
				//PLAY STAR FAIL SOUND
				engine.sound.playSound(starFailSound, 1.0f, 1.0f, 1);
								
				secondStar.useAlternateTexture(true);
				
				secondStarTween.setStart(secondStarX, aspectScale(secondStarY), 0.0f,0.5f);
				secondStarTween.setEnd(secondStarX, aspectScale(secondStarY), 0.0f,1.0f);
				secondStarBonusLabel.setText("+0");
				secondStarBonusLabel.setColor(1.0f,0.0f,0.0f,1.0f);				
			}
			secondStarTween.setEndListener(new StarBonusTwoEnd(this));
			secondStarTween.start();
			
			secondStar.setVisible(true);
			secondStarBonusLabel.setVisible(true);
			
			secondStarLabelTween.setDuration(1000);
			secondStarLabelTween.setStart(secondStarX, secondStarY, 0.0f,0.75f);
			secondStarLabelTween.setEnd(secondStarX, secondStarY + 0.2f, 0.0f,1.25f);
			secondStarLabelTween.setFade(true);
			secondStarLabelTween.start();

			secondStarShown = true;
		}
		
		//2.25
		if(milliSecPassed >= 2250 && thirdStarShown == false) {
			
			// A starCount above 3 still earns only three stars but shrinks each share; for
			// example, 900 over 4 gives +225 three times.
			if(starCount >= 3) 
			{
				//PLAY STAR 3 SOUND
				engine.sound.playSound(starCapture2Sound, 1.0f, 1.0f, 1);
				
				thirdStarTween.setStart(thirdStarX, aspectScale(thirdStarY), -180.0f,0.5f);
				thirdStarTween.setEnd(thirdStarX, aspectScale(thirdStarY), 0.0f,1.0f);
				scoreTotal += totalScore / starCount;
				thirdStarBonusLabel.setText("+" + totalScore / starCount);				
				thirdStarBonusLabel.setColor(0.0f,1.0f,0.0f,1.0f);
			}
			else
			{
				//PLAY STAR FAIL SOUND
				engine.sound.playSound(starFailSound, 1.0f, 1.0f, 1);
								
				thirdStar.useAlternateTexture(true);
				
				thirdStarTween.setStart(thirdStarX, aspectScale(thirdStarY), 0.0f,0.5f);
				thirdStarTween.setEnd(thirdStarX, aspectScale(thirdStarY), 0.0f,1.0f);
				thirdStarBonusLabel.setText("+0");
				thirdStarBonusLabel.setColor(1.0f,0.0f,0.0f,1.0f);				
			}
			thirdStarTween.setEndListener(new StarBonusThreeEnd(this));
			thirdStarTween.start();
			
			thirdStar.setVisible(true);
			thirdStarBonusLabel.setVisible(true);
			
			thirdStarLabelTween.setDuration(1000);
			thirdStarLabelTween.setStart(thirdStarX, thirdStarY, 0.0f,0.75f);
			thirdStarLabelTween.setEnd(thirdStarX, thirdStarY + 0.2f, 0.0f,1.25f);
			thirdStarLabelTween.setFade(true);
			thirdStarLabelTween.start();
			
			thirdStarShown = true;
		}
		
		// Final milestone: the Best badge appears only if show() was told to show it, and the
		// sound system is told once that the win sequence has ended.
		if(milliSecPassed >= 2750 && bestShown == false) {
			bestImage.setVisible(showBest);
			engine.sound.onWinSequenceEnd();
			bestShown = true;
		}
		
		//Update star pulsation
		if (firstStarShown) 
		{
			// Each pulse starts only after its star's milestone, so a star never throbs before it
			// appears.
			firstStarPulse.update();
		}
		if (secondStarShown) 
		{
			secondStarPulse.update();
		}		
		if (thirdStarShown) 
		{
			thirdStarPulse.update();
		}		
	}	
}
