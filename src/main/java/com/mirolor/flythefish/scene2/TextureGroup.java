/*
 * Three tags that a Texture carries in its group field.
 */
package com.mirolor.flythefish.scene2;

public enum TextureGroup {
	Scene, 
	Gui, 
	Global
}
