/*
 * Builds a hidden pause bar holding a localized title and four buttons (menu, restart, resume,
 * volume), and slides it up or down with one shared animator. show syncs the volume button with
 * the stored mute-sounds flag before sliding the panel up; hide slides it back down and leaves
 * hiding it to the animator. Only the volume button gets a click handler here, routed through
 * PauseVolumeListener to toggleSounds. The other three are public fields with only sprites and
 * click sounds set.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;

public class PauseMenu {
    GameEngine game = GameEngine.getInstance();
    String texturePrefix = "textures/gui/";
    /**
     * Hit areas use 85% of this width while the sprites use the full width.
     */
    float buttonWidth = 0.0875f;
    float buttonHeight = 0.04375f;
    /**
     * Horizontal step between buttons equals one button width; buttons sit at -3, -1, 1 and 3
     * steps, i.e. x = -0.2625, -0.0875, 0.0875 and 0.2625 relative to the panel.
     */
    float buttonSpacing = buttonWidth;
    public Button2 panel;
    public Button2 menuButton, restartButton, resumeButton, volumeButton;
    public Listener animator;
    private Image titleLabel;

    public PauseMenu() {
        buildControls();
    }

    private void buildControls() {
        // panel
        panel = new Button2(1f, 0.3f, false);
        // Starts at the lowered position; show and hide animate between y -0.175 and 0.15.
        panel.setPosition(0.5f, -0.175f);
        panel.setNormalSprite(2f, 0.3f, this.texturePrefix + "pauseMenuBar.png", false);
        panel.setVisible(false);
        animator = new Listener(panel);

        // label
        titleLabel = new Image(0.7f, 0.175f, "textures/font/" + this.game.language + "/GamePaused.png", false, false);
        titleLabel.setPosition(-0.275f, 0.125f);
        panel.addChild(titleLabel);

        // menu button
        menuButton = new Button2(buttonWidth * 0.85f, buttonHeight, true);
        menuButton.setPosition(buttonSpacing * -3, -0.025f);
        menuButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePrefix + "pause_menu_button.png", false);
        menuButton.setClickSound("buttonClick.mp3");
        panel.addChild(menuButton);

        // restart button
        restartButton = new Button2(buttonWidth * 0.85f, buttonHeight, true);
        restartButton.setPosition(-buttonSpacing, -0.025f);
        restartButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePrefix + "pause_restart_button.png", false);
        restartButton.setClickSound("buttonClick.mp3");
        panel.addChild(restartButton);

        // resume button
        resumeButton = new Button2(buttonWidth * 0.85f, buttonHeight, true);
        resumeButton.setPosition(buttonSpacing, -0.025f);
        resumeButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePrefix + "pause_resume_button.png", false);
        resumeButton.setClickSound("buttonClick.mp3");
        panel.addChild(resumeButton);

        // volume button
        volumeButton = new Button2(buttonWidth * 0.85f, buttonHeight, true);
        volumeButton.setPosition(buttonSpacing * 3, -0.025f);
        volumeButton.setNormalSprite(buttonWidth, buttonHeight, this.texturePrefix + "pause_volume_button.png", false);
        volumeButton.setOnClickListener(new PauseVolumeListener(this));
        volumeButton.setClickSound("buttonClick.mp3");
        // The pressed sprite is the muted look; toggleSounds and show set the pressed state to
        // match the sound setting.
        volumeButton.setPressedSprite(buttonWidth, buttonHeight, this.texturePrefix + "pause_volume_mute_button.png", false);
        panel.addChild(volumeButton);
    }

    /**
     * The button shows its muted sprite exactly when toggleSoundEffects returns true.
     */
    final void toggleSounds() {
        // The result of toggleSoundEffects drives the sprite directly, so the button keeps no mute
        // state of its own.
        if (game.sound.toggleSoundEffects()) {
            volumeButton.setPressed(true);
        } else {
            volumeButton.setPressed(false);
        }
    }

    public void show() {
        // Reads the persisted flag rather than the button's last state, so the icon matches even
        // if sounds were toggled from the settings menu.
        if (game.game.isMuteSounds()) {
            volumeButton.setPressed(true);
        } else {
            volumeButton.setPressed(false);
        }

        // animate up
        this.panel.setVisible(true);
        // The start point matches where hide leaves the panel, so repeated show and hide calls
        // move between the same two spots.
        animator.setStart(0.5f, -0.175f, 0, 1);
        animator.setEnd(0.5f, 0.15f, 0, 1);
        // Going up takes 250 ms; hideOnEnd false keeps the panel visible after it arrives.
        animator.setDuration(250);
        animator.setHideOnEnd(false);
        animator.start();
    }

    public void hide() {
        // animate down
        animator.setStart(0.5f, 0.15f, 0, 1);
        animator.setEnd(0.5f, -0.175f, 0, 1);
        // Going down takes 500 ms; setVisible is not called here, so the panel stays visible while
        // it slides and setHideOnEnd(true) leaves the final hiding to the animator.
        animator.setDuration(500);
        animator.setHideOnEnd(true);
        animator.start();
    }
}
