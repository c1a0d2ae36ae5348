/*
 * Holds one frame-wide row of tiles and draws the ones on screen. The constructor lays out the
 * owner's tilesX by tilesY grid. drawTiles shifts the row by dx and dy, culls each tile against
 * the view, and issues an indexed draw through the owner's shared shader, quad, index buffer and
 * model matrix, counting draws in owner.drawCount.
 */
package com.mirolor.flythefish.game;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.mirolor.flythefish.engine2.Box;
import com.mirolor.flythefish.camera.Matrices;

import java.util.ArrayList;

public class ScrollTileRow {

    final BackgroundScene owner;
    float x, y;
    ArrayList<BackgroundTile> tiles;

    Box bounds;

    public ScrollTileRow(BackgroundScene owner, float x_position, float y_position)
    {
        this.owner = owner;
        x = x_position;
        y = y_position;
        tiles = new ArrayList<BackgroundTile>();
        bounds = new Box();
        float intervalWidth = owner.frameWidth/owner.tilesX;
        float intervalHeight = owner.frameHeight/owner.tilesY;
        // Tiles are added row by row from the top, matching the order of tileTextures. Worked:
        // frameWidth 75 and tilesX 2 give intervalWidth 37.5, so j = 1 sits at -18.75 and j = 2 at
        // 18.75; the * -1 puts i = 1 at y 18.75, the upper half.
        for (int i = 1, k =0; i <= owner.tilesY; i++) {
            for (int j = 1; j <= owner.tilesX; j++, k++) {
                float currentWidth = j * intervalWidth;
                float currentHeight = i * intervalHeight;
                float currentX = (currentWidth-(intervalWidth/2)) -(owner.frameWidth/2);
                float currentY = ((currentHeight-(intervalHeight/2)) -(owner.frameHeight/2)) * -1;
                tiles.add(new BackgroundTile(owner, owner.tileTextures[k], currentX, currentY));
            }
        }
    }

    public float getX()
    {
        return x;
    }
    public float getY(){
        return y;
    }

    public void drawTiles(float dx, float dy)
    {
        float rowX = x+dx;
        float rowY = y+dy;
        //Positions the tiles and checks for screen clipping.
        for (int i = 0; i < tiles.size(); i++)
        {
            float localX = tiles.get(i).getX();
            float localY = tiles.get(i).getY();

            // Setup Matrices
            Matrix.setIdentityM(owner.modelMatrix, 0);
            Matrix.translateM(owner.modelMatrix,0,rowX+localX,rowY+localY,0f);



            //Setup the box bounding boxes
            bounds.min.set(-owner.halfTileWidth + rowX + localX, -owner.halfTileHeight + rowY + localY);
            bounds.max.set(localX + (rowX + owner.halfTileWidth), localY + (rowY + owner.halfTileHeight));


            // The model-view-projection matrix is set before the visibility test, so it is built
            // even for tiles that are then skipped.
            Matrices.setModelViewProjection(owner.modelMatrix);


            //Only draw objects that will be visible on the screen.
            if( Box.overlaps(Matrices.viewBounds, bounds))
            {
                //Set the program to draw background textures
                owner.engine.assets.textureShader.useProgram();
                // Each visible tile binds the program and the shared quad's attributes again, then
                // draws six indices, two triangles, from the owner's client-side index buffer.
                owner.updateVertices(owner.engine.assets.textureShader);

                //Set the texture uniforms before initiating the draw calls
                owner.engine.assets.textureShader.setUniforms(Matrices.modelViewProjectionMatrix, owner.engine.assets.getTextureId(tiles.get(i).getTexture()));

                //Actual drawing code
                GLES20.glDrawElements(GLES20.GL_TRIANGLES, owner.indices.length, GLES20.GL_UNSIGNED_SHORT, owner.indexBuffer);
                owner.drawCount++;
            }

        }
    }
}
