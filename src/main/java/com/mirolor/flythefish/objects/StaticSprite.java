package com.mirolor.flythefish.objects;

import com.mirolor.flythefish.gson.ImageLoad;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.sprite.TexturedQuad;

public class StaticSprite {
TexturedQuad sprite;
	/**
	 * Built from the image's own vertex and texture coordinate arrays. It is never repositioned.
	 */
	public StaticSprite(ImageLoad tex){
		String spriteFile = a.a.a.a.b.d(tex.file) + "."
	  						+ a.a.a.a.b.e(tex.file);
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
