package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.Image;

/**
 * Pairs a language code with the image shown while that language is selected.
 */
class LanguageOption {
    final SettingsMenu owner;
    public String languageCode;
    public Image button;

    public LanguageOption(SettingsMenu parent, String code, Image button) {
        this.owner = parent;
        this.languageCode = code;
        this.button = button;
    }
}
