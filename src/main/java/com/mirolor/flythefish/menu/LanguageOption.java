/*
 * Pairs a language code with the picker image SettingsMenu shows while that code is selected.
 */
package com.mirolor.flythefish.menu;

import com.mirolor.flythefish.scene.Image;

class LanguageOption {
    final SettingsMenu owner;
    public String languageCode;
    public Image image;

    public LanguageOption(SettingsMenu parent, String code, Image image) {
        this.owner = parent;
        this.languageCode = code;
        this.image = image;
    }
}
