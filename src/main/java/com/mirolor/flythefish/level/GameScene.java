/*
 * Runs one playable level: the constructor makes sure a stored record exists for the chapter and
 * level, and enter() builds the physics world, HUD and overlay panels, input listeners and
 * tutorial, then starts an intro camera path. Each frame, update() advances physics in fixed 1/30
 * s steps and refreshes the timer, stars and water countdown. It then acts on flags that listeners
 * or its own code set (collectOrbs, resultsPending, restartPending, tidalWaveActive). draw()
 * positions the camera and renders the layers from back to front, and exit() saves the lifetime
 * balloon total and disposes the world. restartLevel() tears the world down and rebuilds it
 * through the same initWorld() that enter() uses.
 */
package com.mirolor.flythefish.level;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;
import android.view.MotionEvent;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.objects.PulsingOrb;
import com.mirolor.flythefish.objects.Star;
import com.mirolor.flythefish.game.BackgroundScene;
import com.mirolor.flythefish.game.ForegroundScene;
import com.mirolor.flythefish.game.GameWorld;
import com.mirolor.flythefish.gson.ScenePropertiesLoad;
import com.mirolor.flythefish.liquid.LiquidParticles;
import com.mirolor.flythefish.menu.GameHud;
import com.mirolor.flythefish.menu.GameOverPanel;
import com.mirolor.flythefish.menu.LevelCompleteScreen;
import com.mirolor.flythefish.menu.PauseMenu;
import com.mirolor.flythefish.menu.PurchaseMenu;
import com.mirolor.flythefish.menu.TutorialOverlay;
import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.scene.Container;
import com.mirolor.flythefish.scene2.SceneBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class GameScene extends Scene
{
    /**
     * Zoom passed both to Matrices.setZoom and to the camera path in enter().
     */
    float cameraScale = 3.0f;
    /**
     * Fixed physics step of 1/30 s; update() steps the world once for each whole timeStep held in
     * accumulator.
     */
    private float timeStep = 1/30.0f;
    /**
     * While set, every update() stops the world and calls collect() on each PulsingOrb body;
     * restartLevel() clears it.
     */
    boolean collectOrbs = false;
    /**
     * While set, update() calls finishLevel() every frame; statsSaved limits the saving to once,
     * and the later calls only animate.
     */
    boolean resultsPending = false;

    /**
     * Set by useRefill(); update() then calls toggleTidalWave() on each frame until the second
     * call clears it.
     */
    private boolean tidalWaveActive = false;
    /**
     * Marks that the first toggleTidalWave() call has already removed the particles.
     */
    private boolean waveFired = false;
    /**
     * Milliseconds of unpaused play, counted from the first flap.
     */
    private double levelTime;

    /**
     * Volatile, so a write made on another thread is seen by the next update().
     */
    volatile boolean paused = false;
    /**
     * Checked by update(), which then runs restartLevel() and clears it.
     */
    volatile boolean restartPending = false;
    /**
     * Set by the first onFlap(), so the level timer starts at the first balloon and not when the
     * level loads.
     */
    private boolean timerStarted = false;
    /**
     * Set by both game-over paths and cleared on restart; it stops onPause() from opening the
     * pause menu after a loss.
     */
    private boolean levelEnding = false;
    private boolean statsSaved;
    /**
     * While true, neither gameOver() nor timeoutGameOver() ends the level.
     */
    boolean tutorialActive = false;
    /**
     * Balloons added in the current run only; it is used for scoring and reset on restart.
     */
    private int balloonsThisRun  = 0;
    /**
     * Lifetime balloon total, seeded from storage in enter() and saved on finish, restart and
     * exit.
     */
    private int totalLift = 0;
    int starCount = 0;
    
    /**
     * Frame time in seconds, capped at 0.25 before it is added to accumulator.
     */
    private float frameDelta;
    /**
     * Wall-clock time of the previous update() in seconds.
     */
    private double lastFrameSec;
    /**
     * Uncapped frame time in milliseconds; the level timer and the water countdown use it.
     */
    private double frameMs;
    /**
     * Unstepped simulation time in seconds, always less than timeStep after update() drains it.
     */
    private double accumulator;
    /**
     * Fraction of a step left over (accumulator / timeStep), used to interpolate rendering between
     * physics states.
     */
    float alpha;
    
    /**
     * Cached copies of the stored shield and refill counts; refreshCounts() reloads them.
     */
    int shieldCount;
    int refillCount;

    // Timer state for water refill countdown
    private double elapsedMs = 0;
    /**
     * elapsedMs value at the moment the water countdown began.
     */
    private double waitStartMs = 0;
    /**
     * The water level is sampled at most once per 1000 ms of wall-clock time.
     */
    private double lastCheckMs = System.currentTimeMillis();
    private boolean countdownActive = false;
    /**
     * During the countdown, the refill button toggles at most once per 100 ms.
     */
    private double lastBlinkMs = System.currentTimeMillis();
    
    ForegroundScene foreground;
    BackgroundScene background;
    SceneBuilder sceneBuilder;
    GameWorld gameWorld;
    LiquidParticles liquid;
    GameContactListener contactListener;
    
    // Hud
    GameHud hud;
    PauseMenu pauseMenu;
    TutorialOverlay tutorial;
    private GameOverPanel gameOverPanel;
    private LevelCompleteScreen levelCompleteScreen;
    
    PurchaseMenu purchaseMenu;

    // Scene initialization
    boolean loading = true;
    /**
     * Read from Scene.Params when the scene is constructed, so they must be set before
     * construction.
     */
    private String chapter = Scene.Params.get("Chapter");
    private String level = Scene.Params.get("Level");
    /**
     * For example, chapter "1" and level "3" give "scenes/chapters/1/3/".
     */
    private String levelPath = "scenes/chapters/"+this.chapter+"/"+this.level+"/";
    /**
     * Stored record with the keys balloon_count, star_count, best_time and level_score;
     * finishLevel() parses these keys and reloads the record after saving.
     */
    private HashMap<String, String> levelData;
    
    // Sound ids
    private String waterRefillSound;
    private String shieldSound;
    String fishFlopSound;
    
    /**
     * Holds the HUD and every overlay panel; draw() renders it last, above the level.
     */
    Container rootContainer;

    public GameScene(ScenePropertiesLoad properties) 
    {
        super(properties);
        // A record is inserted first so that getLevel() below always finds one for a new level.
        if(!game.game.hasLevel(this.chapter, this.level)) 
        {
            game.game.insertLevel(this.chapter, this.level);
        }
        
        this.levelData = game.game.getLevel(this.chapter, this.level);
        game.analytics.trackScreen("/chapter-"+this.chapter+"/level-"+this.level);
        this.waterRefillSound = game.sound.loadSound("waterRefill.mp3");
        this.shieldSound = game.sound.loadSound("shield.mp3");
        this.fishFlopSound = game.sound.loadSound("fishFlop.mp3");
    }
    
    /**
     * Parses the level as a decimal integer and loads the next level, up to 30. For example, "7"
     * loads "8", while "30" gives 31 and shows the game-complete dialog. A level string that is
     * not an integer makes parseInt throw NumberFormatException.
     */
    final void goToNextLevel() {
        int nextLevelNumber = Integer.parseInt(this.level);
        nextLevelNumber++;
        if(nextLevelNumber <= 30)
        {
            game.sceneManager.loadChapter(this.chapter, ""+nextLevelNumber, true);
        }
        else
        {
            this.showGameComplete();
        }
    }
    
    private void showGameComplete() 
    {
        // If the asset cannot be read, icon stays null and the dialog falls back to setIcon(0),
        // which means no icon.
        Drawable icon = null;
        try (InputStream imageStream = game.activity.getAssets().open("textures/gui/GameComplete.png")) {
            icon = Drawable.createFromStream(imageStream, null);
        } catch (IOException e) {
            System.out.println(e.getStackTrace());
        }
        
        AlertDialog.Builder builder = new AlertDialog.Builder(game.activity);
        if(icon != null) {
            builder.setIcon(icon);
        } else {
            builder.setIcon(0);
        }
        builder.setMessage(R.string.game_complete_body);
        builder.setCancelable(true);
        builder.setTitle(R.string.game_complete_title);
        builder.setPositiveButton(R.string.game_complete_rate, new GameCompleteRateListener(this));
        builder.setNegativeButton(R.string.game_complete_dismiss, new GameSceneDialogCancelListener(this));
        builder.create().show();
    }
    
    /**
     * Runs once per update() while the fish is active. Once per second, it samples the fraction of
     * liquid particles within radius 1 of the fish. A fraction at or below 0.2 starts a 10 s
     * countdown, shows the warnings and blinks the refill button; reaching 0 ends the game. Only
     * unpaused frames add to elapsedMs, so time spent paused does not count.
     */
    private void updateCountdown()
    {
        if(!this.paused)
        {
            this.elapsedMs += this.frameMs;
            double now = System.currentTimeMillis();
            if (this.gameWorld.fishActive)
            {
                if(now >= this.lastCheckMs + 1000)
                {
                    float percent = this.liquid.particleSystem.getPercentageInRadius(1.0f, gameWorld.fish.body.getPositionX(), gameWorld.fish.body.getPositionY());
                    // The countdown starts only if it is not already running, so waitStartMs keeps
                    // the time of the first low reading.
                    if(!countdownActive && (percent <= 0.2))
                    {
                        countdownActive = true;
                        this.waitStartMs = this.elapsedMs;
                        this.hud.waterWarning.setVisible(true);
                        this.hud.waterWarningMarker.setVisible(true);
                    }
                                        
                    // At exactly 0.2 this branch runs right after the one above, so the countdown
                    // ends up off.
                    if(percent >= 0.2)
                    {
                        countdownActive = false;
                        this.hud.waterWarning.setVisible(false);
                        this.hud.waterWarningMarker.setVisible(false);                        
                    }
                    
                    if(countdownActive)
                    {
                        this.elapsedMs += this.frameMs;                        
                        double seconds = (this.elapsedMs - this.waitStartMs) / 1000;
                        // Whole seconds are truncated; for example, 3.4 s since the start gives 10
                        // - 3 = 7 and the label "..7".
                        int remaining = 10 - ((int) seconds); 
                                                
                        this.hud.waterWarningMarker.setText(".." + remaining);
                        this.gameWorld.carrier.startFlashing();
                        // After 10 s or more, the level ends through timeoutGameOver(), which
                        // ignores the shield.
                        if(remaining <= 0)
                        {
                            timeoutGameOver();
                        }
                    }
                    
                    this.lastCheckMs = now;
                } 
                
                if (countdownActive)
                {
                    // Inverting the pressed state at each 100 ms tick makes the button flash.
                    if (now >= this.lastBlinkMs + 100) {
                        if (this.hud.refillButton.getPressed()) {
                            this.hud.refillButton.setPressed(false);
                        } else {
                            this.hud.refillButton.setPressed(true);
                        }
                        this.lastBlinkMs = now;
                    }
    
                } else {
                    this.hud.refillButton.setPressed(false);
                }
            } else {
                // When the fish is not active, only the warnings are hidden; countdownActive and
                // waitStartMs are left as they are.
                this.hud.waterWarning.setVisible(false);
                this.hud.waterWarningMarker.setVisible(false);
            }
        }
    }

    /**
     * Ignored while loading is true. The first flap resets and starts the level timer. Each flap
     * adds a balloon and counts it both in this run's total and in the lifetime total.
     */
    final void onFlap() {
        if(!this.loading) {
            if(!this.timerStarted) {
                this.levelTime = 0;
                this.timerStarted = true;
            }
            this.gameWorld.addBalloon();
            this.balloonsThisRun++;
            this.totalLift++;
        }
    }

    final void onRelease() {
        if(!this.loading) {
            this.gameWorld.removeBalloon();
        }
    }
    
    /**
     * Does nothing while the fish is already shielded. With a shield in stock, it activates the
     * shield, saves the lower count and updates the HUD. After 5 lifetime uses it unlocks the
     * achievement, and it calls unlock on every later use. With no shields left, it pauses the
     * game and opens purchase tab 1.
     */
    final void useShield() 
    {
        if(!this.loading) 
        {
            if(!this.gameWorld.fish.shielded) {
                if(shieldCount > 0) {
                    this.gameWorld.fish.activateShield();
                    game.sound.playSound(this.shieldSound, 1, 1, 1);
                    shieldCount--;
                    game.game.setShieldCount(shieldCount);
                    this.refreshCounts();
                    
                    int totalUsed = game.game.getUsedShieldCount();
                    totalUsed++;
                    game.game.setUsedShieldCount(totalUsed);
                    if(totalUsed >= 5) {
                        game.achievements.unlock(R.string.invincible);
                    }
                } else {
                    this.paused = true;
                    this.hud.panel.setVisible(false);
                    this.purchaseMenu.showTab(1);
                }
            }
        }
    }
    
    /**
     * With a refill in stock, it only sets tidalWaveActive; the water is replaced later by
     * update() through toggleTidalWave(). It saves the count and tracks lifetime uses like
     * useShield(). With no refills left, it pauses the game and opens purchase tab 2.
     */
    final void useRefill() 
    {
        if(!this.loading) 
        {
            System.out.println("Pressed");
            if(this.refillCount > 0) {
                this.tidalWaveActive = true;
                refillCount--;
                game.game.setRefillCount(refillCount);
                this.refreshCounts();
                              
                int totalUsed = game.game.getUsedRefillCount();
                totalUsed++;
                game.game.setUsedRefillCount(totalUsed);
                if(totalUsed >= 5) {
                    game.achievements.unlock(R.string.tidalwave);
                }
            } else {
                this.paused = true;
                this.hud.panel.setVisible(false);
                this.purchaseMenu.showTab(2);
            }
        }
    }
    
    /**
     * Takes two consecutive update() calls: the first removes all liquid particles, and the second
     * creates new ones at the fish's position, moving with the fish's velocity. The second call
     * also clears tidalWaveActive and plays the refill sound.
     */
    private void toggleTidalWave() {
        if(!waveFired) {
            this.liquid.destroyParticles();
            waveFired = true;
        } else {
            this.liquid.createParticlesWithVelocity(this.gameWorld.fish.getBody().getPositionX(),
                    this.gameWorld.fish.getBody().getPositionY(), this.gameWorld.fish.getBody().getLinearVelocityX(),
                    this.gameWorld.fish.getBody().getLinearVelocityY());
            waveFired = false;
            tidalWaveActive = false;
            game.sound.playSound(this.waterRefillSound, 1, 1, 1);
        }
    }
    
    /**
     * Storage is the source of truth: the counts are read back from storage and then written to
     * the HUD markers.
     */
    final void refreshCounts() {
        this.shieldCount = game.game.getShieldCount();
        this.refillCount = game.game.getRefillCount();
        this.hud.shieldMarker.setText(this.shieldCount + "");
        this.hud.refillMarker.setText(this.refillCount + "");
    }
    
    private void initialize() 
    {
        // The panels must exist before bindButtons(), which attaches listeners to their buttons.
        createHudAndPanels();
        bindButtons();
    }
    
    private void createTutorial() {
        // Only when the stored tutorial flag is on; otherwise tutorial stays null and update()
        // skips it, because tutorialActive stays false.
        if(game.game.isTutorial()) {
            this.tutorial = new TutorialOverlay();
            this.rootContainer.addChild(this.tutorial.panel);
            this.tutorial.completionListener = new TutorialDismissListener(this);
            this.tutorialActive = true;
        }
    }

    /**
     * Builds every HUD and overlay panel under one new rootContainer and hands the level-complete
     * tweens, the panel animators and the purchase overlay to rootContainer.addListener.
     */
    private void createHudAndPanels() {
        this.rootContainer = new Container();
        this.hud = new GameHud();
        this.rootContainer.addChild(this.hud.panel);
        this.levelCompleteScreen = new LevelCompleteScreen();
        this.rootContainer.addChild(this.levelCompleteScreen.panel);
        this.rootContainer.addListener(this.levelCompleteScreen.titleTween);
        this.rootContainer.addListener(this.levelCompleteScreen.firstStarTween);
        this.rootContainer.addListener(this.levelCompleteScreen.secondStarTween);
        this.rootContainer.addListener(this.levelCompleteScreen.thirdStarTween);
        this.rootContainer.addListener(this.levelCompleteScreen.timeBonusTween);
        this.rootContainer.addListener(this.levelCompleteScreen.balloonBonusTween);
        this.rootContainer.addListener(this.levelCompleteScreen.firstStarLabelTween);
        this.rootContainer.addListener(this.levelCompleteScreen.secondStarLabelTween);
        this.rootContainer.addListener(this.levelCompleteScreen.thirdStarLabelTween);
        this.gameOverPanel = new GameOverPanel();
        this.rootContainer.addChild(this.gameOverPanel.panel);
        this.rootContainer.addListener(this.gameOverPanel.animator);
        this.pauseMenu = new PauseMenu();
        this.rootContainer.addChild(this.pauseMenu.panel);
        this.rootContainer.addListener(this.pauseMenu.animator);
        this.purchaseMenu = new PurchaseMenu();
        this.rootContainer.addChild(this.purchaseMenu.rootPanel);
        this.rootContainer.addListener(this.purchaseMenu.overlay);
    }

    /**
     * Every listener holds a reference to this scene and calls back into it.
     */
    private void bindButtons() {
        // Bind level complete screen buttons
        this.levelCompleteScreen.replayButton.setOnClickListener(new LevelCompleteReplayListener(this));
        this.levelCompleteScreen.nextButton.setOnClickListener(new LevelCompleteNextListener(this));
        this.levelCompleteScreen.menuButton.setOnClickListener(new LevelCompleteMainMenuListener(this));
        // Bind game over panel buttons
        this.gameOverPanel.menuButton.setOnClickListener(new GameOverMainMenuListener(this));
        this.gameOverPanel.replayButton.setOnClickListener(new GameOverReplayListener(this));
        // Bind hud buttons
        this.hud.createBalloonButton.setOnClickListener(new GameSceneFlapListener(this));
        this.hud.destroyBalloonButton.setOnClickListener(new GameSceneReleaseListener(this));
        this.hud.pauseButton.setOnClickListener(new GameScenePauseListener(this));
        this.hud.shieldButton.setOnClickListener(new GameSceneShieldListener(this));
        this.hud.refillButton.setOnClickListener(new GameSceneRefillListener(this));
        // Bind pause menu buttons
        this.pauseMenu.resumeButton.setOnClickListener(new PauseMenuResumeListener(this));
        this.pauseMenu.restartButton.setOnClickListener(new PauseMenuRestartListener(this));
        this.pauseMenu.menuButton.setOnClickListener(new PauseMenuMainMenuListener(this));
        // Bind purchase menu buttons
        this.purchaseMenu.closeButton.setOnClickListener(new PurchaseMenuCloseListener(this));
    }

    private void stopWorld() 
    {
        this.gameWorld.stop();
    }

    /**
     * Saves the level results once and animates the level complete screen.
     * Stats : time, balloon count, star count
     */
    private void finishLevel() 
    {
        if(!statsSaved)
        {
            this.hud.panel.setVisible(false);            
            // Fewer balloons is better, and 0 means nothing is stored yet. For example, a stored
            // 12 and a run of 9 give 9, while a stored 0 takes this run's count.
            int bestBalloonCount = Integer.parseInt(this.levelData.get("balloon_count"));
            if (bestBalloonCount > 0)
            {
                bestBalloonCount = (bestBalloonCount > this.balloonsThisRun) ? this.balloonsThisRun : bestBalloonCount;   
            }
            else
            {
                bestBalloonCount = this.balloonsThisRun;
            }
            
            int bestStarCount = Integer.parseInt(this.levelData.get("star_count"));
            // More stars is better, so the higher value is kept.
            bestStarCount = (bestStarCount < this.starCount) ? this.starCount : bestStarCount;
            
            // Keep the best time, or take this run's time if none is stored.
            double bestTime = Double.parseDouble(this.levelData.get("best_time"));
            // Lower is better, with 0 meaning no time is stored; the result is cast to int when
            // saved.
            bestTime = bestTime > 0 ? (bestTime > this.levelTime ? this.levelTime : bestTime) : this.levelTime;
            
            // Calculate a score points from our stats
            int timeScore = (int) (2000 * (1 - (this.levelTime/(60 * 5 * 1000))));
            timeScore = (timeScore < 0) ? 0 : timeScore;
            // Linear over 500 balloons; for example, 50 balloons give 2000 * 0.9 = 1800.
            int balloonScore = (int) (2000 * (1 - (this.balloonsThisRun/500.0f)));
            balloonScore = (balloonScore < 0) ? 0 : balloonScore;
            // 250 points per star, so 3 stars give 750.
            int starScore = this.starCount * 250;
            
            int totalScore = timeScore + balloonScore + starScore; 
            System.out.println("Time: " +timeScore + " bScore: " + balloonScore + " sScore: " + starScore + " total: " + totalScore);
            
            // Determine if the players score is higher than the previous high score            
            boolean newHighScore = false;
            int currentHighScore = Integer.parseInt(this.levelData.get("level_score"));
            // A new high score is flagged only when it beats a stored non-zero score, so a first
            // clear is not flagged. Otherwise totalScore becomes the stored score, so the save
            // below never lowers it.
            if (currentHighScore < totalScore) 
            {
                newHighScore = (currentHighScore != 0);
            } 
            else
            {
                totalScore = currentHighScore;
            }
            
            // Store the best, balloon count, and star count
            game.game.updateLevel(this.chapter, this.level, bestBalloonCount, bestStarCount, (int) bestTime, totalScore, 1);
            // The leaderboard receives the sum over all levels, read back after this level has
            // been saved.
            long score = game.game.getTotalLevelScore();
            game.achievements.submitScore(R.string.leaderboard, score);
            game.game.setTotalBalloonCount(this.totalLift);
            
            int allTimeStars = game.game.getTotalStarCount();
            if(allTimeStars >= 10) 
            {
                game.achievements.unlock(R.string.starcatcher);
            }
            
            if(allTimeStars >= 30) 
            {
                game.achievements.unlock(R.string.starstruck);
            }
            
            if(allTimeStars >= 90) 
            {
                game.achievements.unlock(R.string.superstar);
            }
                        
            // Reloaded so that a replay compares against the bests just saved.
            this.levelData = game.game.getLevel(this.chapter, this.level);
            
            // Show the level complete screen
            this.levelCompleteScreen.show(this.formatTime(), timeScore, balloonsThisRun, balloonScore, starCount, starScore, newHighScore);
            
            this.statsSaved = true;
        }

        // Animate the level complete screen
        this.levelCompleteScreen.update();
    }
    

    /**
     * Ends the level unless the fish is shielded or the tutorial is showing.
     */
    final void gameOver() {
        if(!this.gameWorld.fish.shielded && !this.tutorialActive) 
        {
            // Marks the level as ending, which blocks the pause menu in onPause().
            this.levelEnding = true;
            this.gameWorld.stop();
            this.hud.panel.setVisible(false);
            this.gameOverPanel.startTimer();
        }
    }
    
    /**
     * Same as gameOver() except that a shield does not prevent it; the water countdown uses it.
     */
    private void timeoutGameOver() 
    {
        if(!this.tutorialActive) 
        {
            this.levelEnding = true;
            this.gameWorld.stop();
            this.hud.panel.setVisible(false);
            this.gameOverPanel.startTimer();
        }
    }

    /**
     * Lights one HUD star per captured star, in order; for example, starCount 2 lights the left
     * and center stars and leaves the right one plain.
     */
    private void updateStarIcons() {
        if(this.starCount >= 1) {
            this.hud.starLeft.useAlternateTexture(true);
        } else {
            this.hud.starLeft.useAlternateTexture(false);
        }
        
        if (this.starCount >= 2) {
            this.hud.starCenter.useAlternateTexture(true);
        } else {
            this.hud.starCenter.useAlternateTexture(false);
        }
        
        if(this.starCount >= 3) {
            this.hud.starRight.useAlternateTexture(true);
        } else {
            this.hud.starRight.useAlternateTexture(false);
        }
    }

    private void bindInputListeners() {
        // Replaces the shared input listeners so that touches and pinches reach this scene.
        game.input.setListener(new GameSceneInputListener(this));
        game.input.setScaleListener(new GameSceneScaleListener(this));
    }
    
    final void pauseGame() 
    {
        // 1. Pause the update logic
        this.paused = true;
        // 2. Hide the HUD and show the pause menu
        this.hud.panel.setVisible(false);
        this.pauseMenu.show();
        // 3. Show banner ad
        game.ads.showBannerAd();
    }

    final void resumeGame() 
    {
        // 1. Resume update logic
        this.paused = false;
        // 2. Show the HUD and hide the pause menu
        this.hud.panel.setVisible(true);
        this.pauseMenu.hide();
        // 3. Hide banner ad
        game.ads.hideBannerAd();
    }

    /**
     * Runs from update() when restartPending is set. It resets the flags, timers and panels, then
     * destroys the contact listener, the game world and the scene builder, and rebuilds them with
     * initWorld(). Balloons, stars and the level timer restart from zero. The lifetime lift is
     * saved first, because totalLift itself is kept across the restart.
     */
    private void restartLevel() 
    {
        this.paused = true;

        // Hide banner ad
        game.ads.hideBannerAd();
        
        // Save the total lift
        game.game.setTotalBalloonCount(this.totalLift);
        
        // Reset scene flags
        this.resultsPending = false;
        this.collectOrbs = false;
        this.levelEnding = false;
        this.statsSaved = false;
        this.countdownActive = false;
        
        // Reset level timers
        this.levelTime = 0;
        this.timerStarted = false;
        
        // Reset HUD GUI
        this.hud.timeMarker.setText("");

        // Hide overlay panels
        this.gameOverPanel.panel.setVisible(false);
        this.levelCompleteScreen.panel.setVisible(false);
        this.hud.panel.setVisible(true);
        if(this.pauseMenu.panel.visible) 
        {
            this.pauseMenu.hide();
        }
        
        // Returns the level-complete screen to its initial state before the next finish.
        this.levelCompleteScreen.reset();
        
        // Reset balloon count
        this.balloonsThisRun = 0;
        
        // The old listener and world are released before initWorld() replaces sceneBuilder,
        // contactListener, liquid and gameWorld with new objects.
        this.contactListener.delete();
        this.gameWorld.reset();
        this.sceneBuilder.dispose();
        this.initWorld();
        // Reset after initWorld(), which also zeroes the static Star.captureCount.
        this.starCount = 0;
        
        this.paused = false;
        this.restartPending =  false;
        game.ads.restartLevelShowInterstitial();
    }

    /**
     * Follows the fish 2 units above it when active, otherwise the carrier. It then clamps the
     * view to x in [-150, 150] and y in [-37.5, 37.5]. For example, viewLeft -160 shifts the
     * camera right by 10. Each shift recomputes the bounds before the next check. If the view is
     * wider than the range, the right clamp runs last and wins; if it is taller, the top clamp
     * wins.
     */
    private void updateCamera() {
        // The intro camera path is advanced first, with the same interpolation alpha that the
        // bodies use.
        this.sceneBuilder.cameraPath.update(this.alpha);
        if(this.gameWorld.fishActive) 
        {
            Matrices.follow(this.gameWorld.fish.renderX, this.gameWorld.fish.renderY + 2.0f);
        } 
        else 
        {
            Matrices.follow(this.gameWorld.carrier.renderX, this.gameWorld.carrier.renderY);
        }
        // Recomputes the view bounds that the clamps below read.
        Matrices.update();
        
        if(Matrices.viewLeft < -150.0f) 
        {
            // Shift camera to the right
            float offset = -150.0f - Matrices.viewLeft;
            float newX = Matrices.positionX + offset;
            Matrices.setPosition(newX, Matrices.positionY);
            Matrices.update();
        }
        
        if(Matrices.viewBottom < -37.5f) 
        {
            float offset = -37.5f - Matrices.viewBottom; 
            Matrices.setPosition(Matrices.positionX, Matrices.positionY + offset);
            Matrices.update();
        }
        
        if(Matrices.viewTop > 37.5f) 
        {
            float offset = Matrices.viewTop - 37.5f; 
            Matrices.setPosition(Matrices.positionX, Matrices.positionY - offset);
            Matrices.update();
        }
        
        if(Matrices.viewRight > 150.0f) 
        {
            float offset = Matrices.viewRight - 150.0f; 
            Matrices.setPosition(Matrices.positionX - offset, Matrices.positionY);
            Matrices.update();
        }
                
    }
    
    /**
     * Format levelTime as MM:SS:ms
     */
    private String formatTime() {
        // For example, 83456 ms gives 1 minute, 23 seconds and 456 ms, so "01:23:456";
        // milliseconds are not zero-padded, so 5 ms prints as "00:00:5".
        int seconds = (int) ((this.levelTime/1000) % 60);
        int minutes = (int) ((this.levelTime/1000)/60);
        int millis  = (int) (this.levelTime % 1000);
        String minuteLabel = (minutes < 10) ? "0"+minutes : ""+minutes;
        String secondLabel = (seconds < 10) ? "0"+seconds : ""+seconds;
        return minuteLabel+":"+secondLabel+":"+millis;
    }    
    
    /**
     * Runs every update(). totalLift includes the lifetime total loaded in enter(), so unlock is
     * called every frame once a threshold is met.
     */
    private void checkAchievements() 
    {
        if(this.totalLift >= 250) 
        {
            game.achievements.unlock(R.string.lifted);
        }
        
        if(this.totalLift >= 1500) 
        {
            game.achievements.unlock(R.string.highflyer);
        }
            
        if(this.totalLift >= 5000) 
        {
            game.achievements.unlock(R.string.heliummaster);
        }
    }
    
    // Scene Methods

    /**
     * Sets up the level and starts the camera path.
     */
    @Override
    public void enter() 
    {
        // Order matters: initWorld() creates the sceneBuilder that the background, foreground and
        // camera read, and initialize() creates the rootContainer and HUD that createTutorial()
        // and refreshCounts() use.
        this.initWorld();
        this.initialize();
        this.bindInputListeners();
        this.createTutorial();
        this.refreshCounts();
        // Starts from the lifetime total, so setTotalBalloonCount always writes the running total.
        this.totalLift = game.game.getTotalBalloonCount();
        game.ads.setInterstitialCloseListener(new GameSceneAdCloseListener(this));
        this.background = new BackgroundScene(this.sceneBuilder.sceneProperties.BackGround);
        this.foreground = new ForegroundScene(this.sceneBuilder.sceneProperties.ForeGround.Maps[0], this.levelPath);
        
        Matrices.follow(this.sceneBuilder.playerX, this.sceneBuilder.playerY);
        Matrices.setZoom(this.cameraScale);
        // The HUD stays hidden while the intro camera path runs; GameSceneResumeListener is
        // registered as the path's listener.
        this.hud.panel.setVisible(false);
        
        this.sceneBuilder.cameraPath.setListener(new GameSceneResumeListener(this));
        this.sceneBuilder.cameraPath.start(this.sceneBuilder.playerX, this.sceneBuilder.playerY, this.cameraScale);
        this.levelTime = 0;
        game.sound.playSound(this.waterRefillSound, 1, 1, 1);
        // Marks the scene as ready only after all setup is complete.
        this.ready = true;
    }

    /**
     * Passes touch events to the input handler.
     * @param event the touch event
     */
    @Override
    public void onTouch(MotionEvent event) 
    {
        game.input.dispatchTouch(event);
    }

    /**
     * Builds the physics world, liquid and game world for the level.
     */
    public void initWorld() 
    {
        // Pauses all sounds before the world is built; the constructor has already loaded the
        // scene's sound ids.
        game.sound.pauseAll();
        this.sceneBuilder = new SceneBuilder(game.activity, this.levelPath, this.properties); 
        this.contactListener = new GameContactListener(this);
        this.sceneBuilder.world.setContactListener(this.contactListener);
        this.liquid = new LiquidParticles(this.sceneBuilder.world, this.sceneBuilder.playerX, this.sceneBuilder.playerY);
        this.gameWorld = new GameWorld(game.activity, this.sceneBuilder.world, this.sceneBuilder.playerX, this.sceneBuilder.playerY);
        // The static star counter is shared across worlds, so each new world starts it at zero.
        Star.captureCount = 0;
    }

    /**
     * Pauses the game unless the level has ended or a menu is showing.
     */
    @Override
    public void onPause() 
    {
        // Only pause during play.
        if(!this.levelEnding  
                && !this.sceneBuilder.cameraPath.isRunning() 
                && !this.levelCompleteScreen.panel.visible
                && !this.purchaseMenu.rootPanel.visible)
        {   
            // Same steps as pauseGame() except that no banner ad is shown.
            this.paused = true;
            this.hud.panel.setVisible(false);
            this.pauseMenu.show();
        }
    }

    @Override
    public void onResume() {}

    @Override
    public void onStart() {}
  
    @Override
    public void onStop() {}

    @Override
    public void onDestroy() {}

    /**
     * Define Entity update logic.
     */
    @Override
    public void update() 
    {
        // Step the level's world
        final double now = System.currentTimeMillis() / 1000.0;
        // Capping the added time at 0.25 s limits catch-up after a stall to 7 physics steps (0.25
        // / (1/30) = 7.5). frameMs stays uncapped, so the level timer follows real time.
        this.frameDelta = (float) Math.min(now - this.lastFrameSec, 0.25);
        this.accumulator += this.frameDelta;
        
        this.frameMs = (now - this.lastFrameSec) * 1000;
        this.lastFrameSec = now;

        if(!this.paused && this.timerStarted) 
        {
            this.levelTime += this.frameMs;
            this.hud.timeMarker.setText(this.formatTime());   
        }

        // The accumulator is drained even while paused, so resuming does not trigger a burst of
        // catch-up steps.
        while(this.accumulator >= this.timeStep) 
        {
            if(!this.paused) 
            {
                // Balloon forces are applied before each world step, so every step includes them.
                this.gameWorld.balloonManager.applyForces();
                this.sceneBuilder.world.step(this.timeStep, 2, 2, 4);
                for (int j = 0; j < this.sceneBuilder.joints.size(); j++)
                {
                    this.sceneBuilder.joints.get(j).step();
                }
            }
            this.accumulator -= this.timeStep;
        }
        // The leftover fraction of a step; for example, 0.02 s left gives alpha 0.6.
        this.alpha = (float) this.accumulator / this.timeStep;
        
        if(!this.paused) 
        {
            this.gameWorld.interpolate(this.alpha);
            this.liquid.updateVertices(this.alpha);
            this.updateStarIcons();
            this.updateCountdown();

            if(this.sceneBuilder.pipeBody != null) 
            {
                this.sceneBuilder.pipeBody.update(this.alpha);   
            }


            for(int i = 0; i < this.sceneBuilder.bodies.size(); i++) 
            {
                this.sceneBuilder.bodies.get(i).update(this.alpha);
            }
            
            // Triggers are updated only while the fish is active.
            if(this.gameWorld.fishActive)
            {
                for(int i = 0; i < this.sceneBuilder.triggers.size(); i++) 
                {
                    this.sceneBuilder.triggers.get(i).update(this.alpha);
                }
            }
        }

        // These flags are handled after the physics step, in a fixed order: orb collection,
        // results, restart, tidal wave, tutorial.
        if(this.collectOrbs) 
        {
            this.stopWorld();
            for(int i = 0; i < this.sceneBuilder.bodies.size(); i++) 
            {
                if(this.sceneBuilder.bodies.get(i) instanceof PulsingOrb) 
                {
                    ((PulsingOrb) this.sceneBuilder.bodies.get(i)).collect();
                }
            }            
        }
        
        if(this.resultsPending) 
        {
            this.finishLevel();  
        }
        
        if(this.restartPending) 
        {
            this.restartLevel();
        }

        if(this.tidalWaveActive) 
        {
            this.toggleTidalWave();
        }
        
        if(this.tutorialActive) 
        {
            this.tutorial.update();            
        }

        // Runs even while paused, so the game-over panel's timer keeps advancing.
        this.gameOverPanel.update();
        this.checkAchievements();
    }

    /**
     * Define Entity draw logic.
     */
    @Override
    public void draw() 
    {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT|GLES20.GL_DEPTH_BUFFER_BIT);
        // The clear color set here applies to the next frame's glClear.
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        
        this.updateCamera();
        
        this.liquid.renderFrame();
        
        // Parallax: the background scrolls at a quarter of the camera's x position, in the
        // opposite direction.
        this.background.scroll(-0.25f * Matrices.positionX, 0);

        // Draw order sets the layering from back to front: images, bodies, carrier, liquid, game
        // world, pipe, foreground, then the HUD and panels.
        for(int j = 0; j < this.sceneBuilder.images.size(); j++) 
        {
            this.sceneBuilder.images.get(j).draw();
        }
        
        for(int j = 0; j < this.sceneBuilder.bodies.size(); j++) 
        {
            this.sceneBuilder.bodies.get(j).draw();
        }
        
        this.gameWorld.carrier.draw();
        this.liquid.drawIndexed();
        this.gameWorld.draw();
        this.gameWorld.balloonManager.updateBalloons();
        
        if(this.sceneBuilder.pipeBody != null) 
        {
            this.sceneBuilder.pipeBody.draw();
        }
        
        this.foreground.draw();
        this.rootContainer.draw();
    }

    /**
     * Saves the total lift and releases the level.
     */
    @Override
    public void exit() 
    {
        // The lifetime total is saved before the level is released; the listener is deleted before
        // the world is disposed, in the same order that restartLevel() uses.
        game.game.setTotalBalloonCount(this.totalLift);
        // Release the contact listener and the level
        this.contactListener.delete();
        this.sceneBuilder.dispose();
        this.ready = false;
    }
}
