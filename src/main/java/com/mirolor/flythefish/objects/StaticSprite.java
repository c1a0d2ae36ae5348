/*
 * Wraps one textured quad built from a loaded image entry, with no physics body; draw renders it
 * wherever its vertex data places it.
 */
package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.gson.ImageLoad;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.TexturedQuad;

import org.apache.commons.io.FilenameUtils;

public class StaticSprite {
TexturedQuad sprite;
	public StaticSprite(ImageLoad tex){
		String spriteFile = FilenameUtils.getBaseName(tex.file) + "."
	  						+ FilenameUtils.getExtension(tex.file);
		sprite = new TexturedQuad("textures/scene/sprites/" + spriteFile,
				tex.glVertexPointer, tex.glTexCoordPointer,
				TextureGroup.Scene);
	}
	
	public void draw(){
		sprite.draw();
	}
	
	public void dispose(){
	}
}
