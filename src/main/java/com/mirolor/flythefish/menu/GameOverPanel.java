/*
 * Builds a hidden game-over bar with a localized title and menu and replay buttons, then slides it
 * into view after a delay. A caller starts the countdown with startTimer and must keep calling
 * update each frame. Once two seconds have passed, update triggers the slide-up animation exactly
 * once. Here the two buttons carry only sprites and click sounds, and are exposed as public
 * fields.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;

public class GameOverPanel {
    GameEngine game = GameEngine.getInstance();
    String texturePrefix = "textures/gui/";
    public Button2 panel;
    public Button2 menuButton, replayButton;
    public Listener animator;

    /**
     * Set by startTimer and cleared by update once the panel is animated in, so each startTimer
     * call gives one animation.
     */
    boolean showPending = false;
    private double startTime;
    /**
     * Wait between startTimer and the panel appearing, in milliseconds.
     */
    private double delayMs = 2000;
    public Image titleLabel;

    public GameOverPanel() {
        buildControls();
    }

    public void buildControls() {
        // panel
        panel = new Button2(2f, 0.3f, false);
        panel.setPosition(0.5f, 0.15f);
        panel.setNormalSprite(2f, 0.3f, this.texturePrefix + "pauseMenuBar.png", false);
        panel.setVisible(false);
        // Animator bound to the panel; animateIn reconfigures it on every use.
        animator = new Listener(panel);

        // label
        titleLabel = new Image(0.55f, 0.55f / 4f, "textures/font/" + this.game.language + "/GameOver.png", false, false);
        // The texture path reads game.language when buildControls runs, so the title keeps that
        // language until the panel is rebuilt.
        titleLabel.setPosition(-0.3f, 0.125f);
        panel.addChild(titleLabel);

        // menu button
        menuButton = new Button2(0.12375f, 0.0385f, true);
        menuButton.setPosition(-0.15f, -0.05f);
        menuButton.setNormalSprite(0.1375f, 0.06875f, "textures/font/" + this.game.language + "/Level_Win_Menu_Button.png", false);
        menuButton.setClickSound("buttonClick.mp3");
        panel.addChild(menuButton);

        // restart button
        replayButton = new Button2(0.12375f, 0.0385f, true);
        replayButton.setPosition(0.15f, -0.05f);
        replayButton.setNormalSprite(0.1375f, 0.06875f, "textures/font/" + this.game.language + "/Level_Win_Replay_Button.png", false);
        replayButton.setClickSound("buttonClick.mp3");
        panel.addChild(replayButton);
    }

    public void startTimer() {
        startTime = System.currentTimeMillis();
        showPending = true;
    }

    public void update() {
        if (showPending) {
            double currentTime = System.currentTimeMillis();

            // Example: startTimer at t=10000 ms means the panel appears on the first update at or
            // after t=12000.
            if (currentTime >= startTime + delayMs) {
                animateIn();

                showPending = false;
            }
        }
    }

    private void animateIn() {
        // Puts the panel at the animation's start point before making it visible, matching
        // setStart below.
        this.panel.setPosition(0.5f, -0.175f);
        this.panel.setVisible(true);
        animator.setStart(0.5f, -0.175f, 0, 1);
        animator.setEnd(0.5f, 0.15f, 0, 1);
        // Slides from y -0.175 up to 0.15 over 250 ms and stays visible at the end.
        animator.setDuration(250);
        animator.setHideOnEnd(false);
        animator.start();
    }
}
