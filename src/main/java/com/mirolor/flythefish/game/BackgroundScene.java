/*
 * Draws a scrolling background made of a grid of textured tiles. The constructor loads one texture
 * per grid cell, then builds six side-by-side rows that each repeat that grid, sharing one quad,
 * index buffer and model matrix kept here. Each frame, scroll offsets every row by dx and dy,
 * skips rows whose frame box misses Matrices.viewBounds and lets the rest draw their tiles.
 * ScrollTileRow reads this object's sizes, textures and buffers, and calls updateVertices before
 * each draw.
 */
package com.mirolor.flythefish.game;

import android.opengl.Matrix;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.engine2.Box;
import com.mirolor.flythefish.engine2.VertexBuffer;
import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.gson.BackGroundLoad;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.shader.TextureShaderProgram;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class BackgroundScene {

    //Scene Objects
    String[] tileTextures;
    ScrollTileRow[] rows;


    GameEngine engine = GameEngine.getInstance();

    // Vertex attributes of a single tile
    private final VertexBuffer geo;

    // Object Drawing Matrices
    float[] modelMatrix = new float[16];

    // Index buffer
    short[] indices = {0, 1, 2, 2, 3, 0};


    //Tile Configuration
    float frameHeight;
    float frameWidth;
    int tilesX;
    int tilesY;
    float halfTileHeight;
    float halfTileWidth;

    public float[] vertices;
    ShortBuffer indexBuffer;

    Box bounds; //for screen clipping

    private int visibleCount;
    int drawCount;

    private boolean stationary;


    //Constructor
    public BackgroundScene(BackGroundLoad json)
    {
        stationary  = json.stationary;
        //Configure tile settings
        rows = new ScrollTileRow[6];
        frameHeight = 75;
        frameWidth = 75;
        tilesX = 2;
        tilesY = 2;
        halfTileWidth = (frameWidth / tilesX) / 2;
        halfTileHeight = (frameHeight / tilesY) / 2;

        //Apply the loaded tile settings
        frameHeight = json.frameHeight;
        frameWidth = json.frameWidth;
        tilesX = json.tilesX;
        tilesY = json.tilesY;

        // Textures must load before the rows are built, since each ScrollTileRow reads
        // tileTextures in its constructor; json.tiles is read row by row.
        tileTextures = new String[tilesX * tilesY];
        for (int i = 0, t = 0; i < tilesY; i++)
        {
            for (int j = 0; j < tilesX; j++, t++) {
                tileTextures[t] = engine.assets.loadTexture("textures/scene/backgrounds/" + json.tiles[t], true, TextureGroup.Scene);
            }
        }


        //Create Rows
        for (int i = -rows.length/2, k =0; i < rows.length/2; i++, k++)
        {
            // i runs from -3 to 2, so a 75-wide frame puts row centres at -187.5, -112.5, ...,
            // 187.5, covering -225 to 225.
            rows[k] = new ScrollTileRow(this, i * frameWidth + (frameWidth/2), 0);
        }


        // Define Vertices (x, y, u, v)
        vertices = new float[] {
                -(frameWidth/tilesX)/2,  -(frameHeight/tilesY)/2,   0f, 1f,
                (frameWidth/tilesX)/2, -(frameHeight/tilesY)/2, 1f, 1f,
                (frameWidth/tilesX)/2, (frameHeight/tilesY)/2, 1f, 0f,
                -(frameWidth/tilesX)/2,  (frameHeight/tilesY)/2, 0f, 0f
        };

        // Every tile draws with this one quad, one grid cell in size and centred on the origin; v
        // is 0 on the top edge.
        geo = new VertexBuffer(vertices);

        // Native-order index buffer for the draw call
        final ByteBuffer indexByte = ByteBuffer.allocateDirect(indices.length * 2);
        // OpenGL needs native byte order to read the indices, and the rewind makes drawing start
        // at the first one.
        indexByte.order(ByteOrder.nativeOrder());
        indexBuffer = indexByte.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);


        bounds = new Box();
    }


    /**
     * dx and dy are added to each row's fixed position rather than stored, and a stationary
     * background ignores them.
     */
    public void scroll(float dx, float dy)
    {
        drawCount = 0;
        visibleCount = 0;

        if(stationary){
            dx = 0;
            dy = 0;
        }


        for (int i = 0; i < rows.length; i++)
        {
            //Scroll
            float currentX = rows[i].getX()+dx;
            float currentY = rows[i].getY()+dy;

            // Setup Matrices
            Matrix.setIdentityM(modelMatrix, 0);
            Matrix.translateM(modelMatrix,0,currentX,currentY,0f);

           //Setup the box bounding boxes
            bounds.min.set(-frameWidth/2 + (currentX), -frameHeight/2 + (currentY));
            bounds.max.set( (currentX) + frameWidth/2, (currentY)+ frameHeight/2);

            //Only draw objects that will be visible on the screen.
            if( Box.overlaps(Matrices.viewBounds, bounds))
            {
                rows[i].drawTiles(dx, dy);
                visibleCount++;
            }

        }
    }

    /**
     * A stride of 4 * 4 bytes is one vertex of four floats; the texture coordinates follow the two
     * position values.
     */
    public void updateVertices(TextureShaderProgram textureShaderProgram) {
        geo.setAttribute(0,textureShaderProgram.getPositionLocation(),2,4 * 4);
        geo.setAttribute(2,textureShaderProgram.getTextureCoordinatesLocation(),2,4 * 4);
    }
}
