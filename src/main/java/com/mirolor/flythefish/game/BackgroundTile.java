/*
 * Holds one tile's texture key and its centre offset inside its row; ScrollTileRow adds the row's
 * scrolled position to these offsets when placing the tile.
 */
package com.mirolor.flythefish.game;

public class BackgroundTile {

    final BackgroundScene owner;
    String texture;
    float x, y;

    public BackgroundTile(BackgroundScene owner, String texture, float x_position, float y_position)
    {
        this.owner = owner;
        this.texture = texture;
        x = x_position;
        y = y_position;
    }

    //return the center position relative to the row
    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }


    public String getTexture() {
        return texture;
    }
}
