/*
 * Builds the settings panel: music and sound mute toggles, a language picker cycling through four
 * stacked images, a reset-progress button that opens a confirmation dialog, and a save button.
 * open snapshots the stored language, points the picker at it, syncs both mute icons and grows the
 * panel in; the arrow listeners then change only selectedIndex and selectedLanguage. close
 * compares the pick with the snapshot: a change is persisted, applied to the engine and followed
 * by an input reload, otherwise the panel shrinks away. open skips only its animation while the
 * animator runs; close then does nothing at all.
 */
package com.mirolor.flythefish.menu;

import android.app.AlertDialog;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.scene.Button2;
import com.mirolor.flythefish.scene.Image;
import com.mirolor.flythefish.scene.Listener;

import java.util.ArrayList;

public class SettingsMenu {
    GameEngine game = GameEngine.getInstance();
    String texturePrefix = "textures/gui/";

    public Button2 panel;
    public Listener panelAnimator;
    Button2 muteMusicButton, muteSoundsButton;
    /**
     * Order here is the picker order: en, es, de, fr; selectedIndex indexes this list.
     */
    ArrayList<LanguageOption> languageOptions;
    Button2 previousButton, nextButton;
    public Button2 saveButton;

    /**
     * Index into languageOptions, kept in 0..size-1 by the wrap-around in selectPrevious and
     * selectNext.
     */
    private int selectedIndex = 0;
    private Button2 resetButton;

    /**
     * Side of the square mute buttons, used for both the hit area and the sprites.
     */
    float buttonSize = 0.035714287f;
    /**
     * Shared y of the language row: both arrows and all four language images sit on it.
     */
    float rowY = 0.075f;
    /**
     * Panel centre; the grow and shrink animations keep the panel at this fixed point.
     */
    float anchorX = 0.5f;
    float anchorY = 0.5f;

    /**
     * Set by close on a language change and never cleared here, so every later close on this
     * instance also reloads.
     */
    boolean languageChanged = false;
    /**
     * Language stored when open ran; close compares against it.
     */
    String originalLanguage;
    /**
     * Language currently shown in the picker; written by open and by updateSelection.
     */
    String selectedLanguage;

    public SettingsMenu() {
        buildControls();
    }

    private void updateSelection() {
        // Exactly one image stays visible, the one at selectedIndex, and its code becomes
        // selectedLanguage; all four images share one position, so visibility alone decides what
        // the row shows.
        for (int i = 0; i < languageOptions.size(); i++) {
            if (i == selectedIndex) {
                languageOptions.get(i).image.setVisible(true);
                selectedLanguage = languageOptions.get(i).languageCode;
            } else {
                languageOptions.get(i).image.setVisible(false);
            }
        }
    }

    final void selectPrevious() {
        selectedIndex--;
        // Wraps: one step back from index 0 lands on 3, the last of the four options.
        if (selectedIndex < 0)
            selectedIndex = languageOptions.size() - 1;
        updateSelection();
    }

    final void selectNext() {
        selectedIndex++;
        // Wraps: one step forward from index 3 goes back to 0.
        if (selectedIndex > languageOptions.size() - 1)
            selectedIndex = 0;
        updateSelection();
    }

    final void showResetDialog() {
        // Builds a standard Android alert from the engine's context, with localized title, message
        // and button texts from string resources.
        AlertDialog.Builder builder = new AlertDialog.Builder(game.context);
        builder.setMessage(R.string.delete_level_data_body);
        // Cancelable, so the dialog can also be dismissed without choosing either button.
        builder.setCancelable(true);
        builder.setTitle(R.string.delete_level_data_title);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // Accepting goes to ConfirmResetListener, which clears level data and reloads; rejecting
        // only cancels the dialog.
        builder.setPositiveButton(
                R.string.delete_level_data_accept,
                new ConfirmResetListener(this)
        );
        builder.setNegativeButton(
                R.string.delete_level_data_reject,
                new CancelResetListener(this)
        );
        builder.create().show();
    }

    /**
     * The button shows its grey toggled sprite exactly when toggleSoundEffects returns true.
     */
    final void toggleSounds() {
        if (game.sound.toggleSoundEffects()) {
            muteSoundsButton.setPressed(true);
        } else {
            muteSoundsButton.setPressed(false);
        }
    }

    final void toggleMusic() {
        // Unlike toggleSounds, the false branch also calls playMusic right away after showing the
        // button in its normal state.
        if (game.sound.toggleMusic()) {
            muteMusicButton.setPressed(true);
        } else {
            muteMusicButton.setPressed(false);
            game.sound.playMusic();
        }
    }

    public void buildControls() {
        // panel
        panel = new Button2(1.3f, 1.3f, false);
        // The panel starts hidden; open makes it visible before growing it.
        panel.setPosition(anchorX, anchorY);
        panel.setNormalSprite(1.3f, 1.3f, this.texturePrefix + "SettingsPanel.png", false);
        panel.setVisible(false);
        panelAnimator = new Listener(panel);

        muteMusicButton = new Button2(buttonSize, buttonSize, true);
        muteMusicButton.setNormalSprite(buttonSize, buttonSize, this.texturePrefix + "muteMusic.png", false);
        // The grey pressed sprite marks the muted state; open and toggleMusic keep the pressed
        // state in line with the setting.
        muteMusicButton.setPressedSprite(buttonSize, buttonSize, this.texturePrefix + "muteMusicGrey.png", false);
        muteMusicButton.setPosition(0.125f, 0.275f);
        muteMusicButton.setOnClickListener(new MusicToggleListener(this));
        muteMusicButton.setClickSound("buttonClick.mp3");
        panel.addChild(muteMusicButton);

        muteSoundsButton = new Button2(buttonSize, buttonSize, true);
        muteSoundsButton.setNormalSprite(buttonSize, buttonSize, this.texturePrefix + "muteSounds.png", false);
        muteSoundsButton.setPressedSprite(buttonSize, buttonSize, this.texturePrefix + "muteSoundsGrey.png", false);
        muteSoundsButton.setPosition(0.235f, 0.275f);
        muteSoundsButton.setOnClickListener(new SoundsToggleListener(this));
        muteSoundsButton.setClickSound("buttonClick.mp3");
        panel.addChild(muteSoundsButton);

        // previous language button
        previousButton = new Button2(0.055555556f, 0.041666668f, true);
        // The arrow's hit area, about 0.056 x 0.042, is smaller than its 0.1 x 0.05 sprite.
        previousButton.setNormalSprite(0.1f, 0.05f, this.texturePrefix + "Chapter_Scroll_Left.png", false);
        previousButton.setPosition(-0.2f, this.rowY);
        previousButton.setOnClickListener(new PreviousLanguageListener(this));
        previousButton.setClickSound("buttonClick.mp3");
        panel.addChild(previousButton);

        // next language button
        nextButton = new Button2(0.055555556f, 0.041666668f, true);
        nextButton.setNormalSprite(0.1f, 0.05f, this.texturePrefix + "Chapter_Scroll_Right.png", false);
        nextButton.setPosition(0.2f, this.rowY);
        nextButton.setOnClickListener(new NextLanguageListener(this));
        nextButton.setClickSound("buttonClick.mp3");
        panel.addChild(nextButton);

        // language options
        languageOptions = new ArrayList<LanguageOption>();

        // en
        Image enImage = new Image(0.15f, 0.075f, this.texturePrefix + "Language-en.png", true, false);
        // All four language images share this spot at x 0 on the row; updateSelection shows only
        // one at a time.
        enImage.setPosition(0f, this.rowY);
        panel.addChild(enImage);
        languageOptions.add(new LanguageOption(this, "en", enImage));

        // es
        Image esImage = new Image(0.15f, 0.075f, this.texturePrefix + "Language-es.png", true, false);
        esImage.setPosition(0f, this.rowY);
        panel.addChild(esImage);
        languageOptions.add(new LanguageOption(this, "es", esImage));

        // de
        Image deImage = new Image(0.15f, 0.075f, this.texturePrefix + "Language-de.png", true, false);
        deImage.setPosition(0f, this.rowY);
        panel.addChild(deImage);
        languageOptions.add(new LanguageOption(this, "de", deImage));

        // fr
        Image frImage = new Image(0.15f, 0.075f, this.texturePrefix + "Language-fr.png", true, false);
        frImage.setPosition(0f, this.rowY);
        panel.addChild(frImage);
        languageOptions.add(new LanguageOption(this, "fr", frImage));

        resetButton = new Button2(0.45f, 0.14f, false);
        resetButton.setPosition(0.0f, -0.1f);
        // The label texture reflects game.language as it was when buildControls ran.
        resetButton.setNormalSprite(0.5f, 0.25f, "textures/font/" + this.game.language + "/ResetGame.png", false);
        resetButton.setOnClickListener(new ResetGameListener(this));
        resetButton.setClickSound("buttonClick.mp3");
        panel.addChild(resetButton);

        saveButton = new Button2(0.071428575f, 0.035714287f, true);
        saveButton.setNormalSprite(0.071428575f, 0.035714287f, this.texturePrefix + "saveButton.png", false);
        saveButton.setPosition(0.0f, -0.275f);
        saveButton.setClickSound("buttonClick.mp3");
        panel.addChild(saveButton);
    }

    public void open() {
        // Snapshot of the stored language; close compares the later pick against it.
        originalLanguage = game.game.getLanguage();
        selectedLanguage = originalLanguage;
        // If no option matches the stored code, selectedIndex keeps its previous value and
        // updateSelection then overwrites selectedLanguage with that option's code.
        for (int i = 0; i < languageOptions.size(); i++)
            if (languageOptions.get(i).languageCode.equals(selectedLanguage)) {
                selectedIndex = i;
            }
        updateSelection();

        // Icons follow the stored mute flags, not whatever state the buttons had when the menu
        // last closed.
        if (game.game.isMuteMusic()) {
            muteMusicButton.setPressed(true);
        } else {
            muteMusicButton.setPressed(false);
        }

        if (game.game.isMuteSounds()) {
            muteSoundsButton.setPressed(true);
        } else {
            muteSoundsButton.setPressed(false);
        }

        // While a grow or shrink is still running, only the animation is skipped; the selection
        // and mute icons above are still refreshed.
        if (panelAnimator.isRunning()) {
            // ignore
        } else {
            // grow the panel in
            panelAnimator.setDuration(200);
            // Grows the last animator value from 0.2 to 1 over 200 ms around the fixed panel
            // centre.
            panelAnimator.setStart(anchorX, anchorY, 0, 0.2f);
            panelAnimator.setEnd(anchorX, anchorY, 0, 1);
            panelAnimator.setHideOnEnd(false);
            // Clears any end listener left on this animator from earlier use.
            panelAnimator.setEndListener(null);
            panel.setVisible(true);
            panelAnimator.start();
        }
    }

    public void close() {
        // A close during a running animation is ignored entirely, including the language save.
        if (panelAnimator.isRunning()) {
            // ignore
        } else {
            // Example: opened with "en", then next clicked once to "es"; this branch saves "es"
            // and sets game.language before the reload below.
            if (!selectedLanguage.equals(originalLanguage)) {
                // if so, remember it
                languageChanged = true;

                // persist it
                game.game.setLanguage(selectedLanguage);

                // apply it
                game.language = selectedLanguage;
            }

            // When the language changed, reload(true) runs instead of the shrink animation and the
            // panel itself is left untouched.
            if (languageChanged) {
                // reload with the new language
                this.game.input.reload(true);
            } else {
                // The reverse of open: shrinks from 1 to 0.2 over 200 ms, and setHideOnEnd(true)
                // leaves hiding the panel to the animator.
                panelAnimator.setDuration(200);
                panelAnimator.setStart(anchorX, anchorY, 0, 1);
                panelAnimator.setEnd(anchorX, anchorY, 0, 0.2f);
                panelAnimator.setHideOnEnd(true);
                panelAnimator.start();
            }
        }
    }
}
