/*
 * Holds a GL texture id that it loads from an asset as soon as it is constructed, using the
 * GameEngine singleton's context.
 */
package com.mirolor.flythefish.scene2;

import com.mirolor.flythefish.engine.GameEngine;

public class Texture {		
	GameEngine engine = GameEngine.getInstance();
	public int textureId = 0;
	public String name;
	public boolean mipmap = false;
	public TextureGroup group;
	
	public Texture(String name, boolean mipmap, TextureGroup group) {		
		this.name = name;
		this.mipmap = mipmap;
		this.group = group;
		load();
	}
	
	public void load() {
		// The id is 0 when the asset cannot be decoded or GL gives no handle.
		this.textureId = TextureLoader.loadTexture(engine.context, name, this.mipmap);
	}	
}
