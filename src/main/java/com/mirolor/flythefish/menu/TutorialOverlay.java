/*
 * Runs a timed, seven-card tutorial over a full-screen panel. start resets the step and schedules
 * the first card 200 ms ahead. The owner must then call update each frame, and advanceStep works
 * out the current step from elapsed time and shows the matching card. The hands sprite shows on
 * steps 1 and 4 and swings on step 4. The first card stays up 8 s and the others 4 s each;
 * reaching step 8 hides everything, clears the stored tutorial flag, stops the run and calls
 * completionListener.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;

public class TutorialOverlay {
    GameEngine game = GameEngine.getInstance();
    String texturePrefix = "textures/gui/";
    public Button2 panel;
    /**
     * 0 means waiting, 1..7 means that card is shown, 8 means finished; recomputed from the clock
     * on every advanceStep.
     */
    int step = 0;
    Image step1Text;
    Image step2Text;
    Image step3Text;
    Image step4Text;
    Image step5Text;
    Image step6Text;
    Image step7Text;
    Image handsSprite;
    /**
     * Rotation step per frame for the swinging hands, +1 or -1 degree, flipped at the ±45 limits.
     */
    int handsDirection = 1;
    /**
     * Time the step clock starts, already including delayMs; set by start.
     */
    double startTime;
    double delayMs = 200;
    /**
     * Zero until the first step begins, then 4000 ms per step.
     */
    double stepIntervalMs = 0;
    double currentTime = 0;
    /**
     * Guards advanceStep: set by start, cleared after step 8 so the finishing work runs once.
     */
    boolean running = false;
    /**
     * Optional; called when step 8 is reached, and may be null.
     */
    public TutorialCallback completionListener;

    public TutorialOverlay() {
        buildSprites();
    }

    public void start() {
        step = 0;
        stepIntervalMs = 0;
        running = true;
        panel.setVisible(true);
        // Cards begin delayMs (200 ms) after start; until then advanceStep keeps step 0 and every
        // card hidden.
        startTime = System.currentTimeMillis() + delayMs;
    }

    /**
     * Must be called every frame while the tutorial runs; after it finishes, calls do nothing
     * until start is called again.
     */
    public void update() {
        this.advanceStep();
    }

    private void advanceStep() {
        if (running) {
            boolean finished = false;
            currentTime = System.currentTimeMillis();
            // With stepIntervalMs still 0 every threshold equals startTime, so this first check
            // decides; it then sets the interval, so the later checks in the same call already use
            // 4000.
            if (currentTime >= startTime + stepIntervalMs * 1) {
                // This check uses one interval but step 2 needs two, so step 1 lasts 8000 ms: with
                // startTime 1000, step 1 runs from 1000, step 2 from 9000, step 3 from 13000, and
                // step 8 arrives at 33000.
                step = 1;
                stepIntervalMs = 4000;
            }
            // Checks run in rising order and later ones overwrite step, so the highest threshold
            // passed wins even if frames were skipped.
            if (currentTime >= startTime + stepIntervalMs * 2) {
                step = 2;
            }
            if (currentTime >= startTime + stepIntervalMs * 3) {
                step = 3;
            }
            if (currentTime >= startTime + stepIntervalMs * 4) {
                step = 4;
            }
            if (currentTime >= startTime + stepIntervalMs * 5) {
                step = 5;
            }
            if (currentTime >= startTime + stepIntervalMs * 6) {
                step = 6;
            }
            if (currentTime >= startTime + stepIntervalMs * 7) {
                step = 7;
            }
            if (currentTime >= startTime + stepIntervalMs * 8) {
                step = 8;
            }

            // Each case shows only its own card and hides the rest; the hands sprite appears on
            // steps 1 and 4 only.
            switch (step) {
                case 0:
                    step1Text.setVisible(false);
                    step2Text.setVisible(false);
                    step3Text.setVisible(false);
                    step4Text.setVisible(false);
                    step5Text.setVisible(false);
                    step6Text.setVisible(false);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(false);
                    break;
                case 1:
                    step1Text.setVisible(true);
                    step2Text.setVisible(false);
                    step3Text.setVisible(false);
                    step4Text.setVisible(false);
                    step5Text.setVisible(false);
                    step6Text.setVisible(false);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(true);
                    break;
                case 2:
                    step1Text.setVisible(false);
                    step2Text.setVisible(true);
                    step3Text.setVisible(false);
                    step4Text.setVisible(false);
                    step5Text.setVisible(false);
                    step6Text.setVisible(false);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(false);
                    break;
                case 3:
                    step1Text.setVisible(false);
                    step2Text.setVisible(false);
                    step3Text.setVisible(true);
                    step4Text.setVisible(false);
                    step5Text.setVisible(false);
                    step6Text.setVisible(false);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(false);
                    break;
                case 4:
                    step1Text.setVisible(false);
                    step2Text.setVisible(false);
                    step3Text.setVisible(false);
                    step4Text.setVisible(true);
                    step5Text.setVisible(false);
                    step6Text.setVisible(false);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(true);
                    // swing the hands back and forth between -45 and 45
                    if (handsSprite.rotation >= 45 || handsSprite.rotation <= -45)
                        handsDirection *= -1;

                    // Rotation moves one degree per update call, so the swing speed follows the
                    // frame rate; the check above lets rotation reach ±45 before it reverses.
                    handsSprite.setRotation(handsSprite.rotation + handsDirection);
                    break;
                case 5:
                    step1Text.setVisible(false);
                    step2Text.setVisible(false);
                    step3Text.setVisible(false);
                    step4Text.setVisible(false);
                    step5Text.setVisible(true);
                    step6Text.setVisible(false);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(false);
                    break;
                case 6:
                    step1Text.setVisible(false);
                    step2Text.setVisible(false);
                    step3Text.setVisible(false);
                    step4Text.setVisible(false);
                    step5Text.setVisible(false);
                    step6Text.setVisible(true);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(false);
                    break;
                case 7:
                    step1Text.setVisible(false);
                    step2Text.setVisible(false);
                    step3Text.setVisible(false);
                    step4Text.setVisible(false);
                    step5Text.setVisible(false);
                    step6Text.setVisible(false);
                    step7Text.setVisible(true);
                    handsSprite.setVisible(false);
                    break;
                case 8:
                    step1Text.setVisible(false);
                    step2Text.setVisible(false);
                    step3Text.setVisible(false);
                    step4Text.setVisible(false);
                    step5Text.setVisible(false);
                    step6Text.setVisible(false);
                    step7Text.setVisible(false);
                    handsSprite.setVisible(false);
                    // Hides the whole panel and clears the tutorial flag in the game's stored
                    // state through setTutorial(false).
                    panel.setVisible(false);
                    game.game.setTutorial(false);
                    finished = true;

                    // The listener runs inside update, before running is cleared below.
                    if (completionListener != null)
                        completionListener.onFinished();
                    break;
            }
            // Clearing running stops further updates, so step 8's work and the callback happen
            // once per start.
            if (finished)
                running = false;
        }
    }

    private void buildSprites() {
        // panel
        panel = new Button2(2f, 2f, false);
        // Full 2 x 2 panel centred at 0.5, 0.5; the card and hands positions below are relative to
        // this centre.
        panel.setPosition(0.5f, 0.5f);
        panel.setVisible(false);

        // text 1
        step1Text = new Image(1f, 1f / 4f, "textures/font/" + this.game.language + "/Tutorial1.png", false, false);
        // Steps 1, 4, 5 and 7 use wide 1 x 0.25 cards; steps 2, 3 and 6 use small 0.3 x 0.075
        // cards. All card textures use game.language as it was at build time.
        step1Text.setPosition(0f, 0.3f);
        step1Text.setVisible(false);
        panel.addChild(step1Text);

        // text2
        step2Text = new Image(3f / 10f, 3f / 40f, "textures/font/" + this.game.language + "/Tutorial2.png", true, false);
        // Steps 2, 3 and 7 sit at the panel centre, while step 6 sits near the bottom at -0.35.
        step2Text.setPosition(0f, 0f);
        step2Text.setVisible(false);
        panel.addChild(step2Text);

        // text3
        step3Text = new Image(3f / 10f, 3f / 40f, "textures/font/" + this.game.language + "/Tutorial3.png", true, false);
        step3Text.setPosition(0f, 0f);
        step3Text.setVisible(false);
        panel.addChild(step3Text);

        // text4
        step4Text = new Image(1f, 1f / 4f, "textures/font/" + this.game.language + "/Tutorial4.png", false, false);
        step4Text.setPosition(0f, 0.3f);
        step4Text.setVisible(false);
        panel.addChild(step4Text);

        // text5
        step5Text = new Image(1f, 1f / 4f, "textures/font/" + this.game.language + "/Tutorial5.png", false, false);
        step5Text.setPosition(0f, 0.2f);
        step5Text.setVisible(false);
        panel.addChild(step5Text);

        // text6
        step6Text = new Image(3f / 10f, 3f / 40f, "textures/font/" + this.game.language + "/Tutorial6.png", true, false);
        step6Text.setPosition(0f, -0.35f);
        step6Text.setVisible(false);
        panel.addChild(step6Text);

        // text7
        step7Text = new Image(1f, 1f / 4f, "textures/font/" + this.game.language + "/Tutorial7.png", false, false);
        step7Text.setPosition(0f, 0f);
        step7Text.setVisible(false);
        panel.addChild(step7Text);

        // hands
        handsSprite = new Image(1f, 0.5f, this.texturePrefix + "TutorialHands.png", false, false);
        // The hands sit below the centre; step 4 only rotates them in place.
        handsSprite.setPosition(0f, -0.2f);
        handsSprite.setVisible(false);
        panel.addChild(handsSprite);
    }
}
