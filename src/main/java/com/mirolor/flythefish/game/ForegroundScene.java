/*
 * Loads a foreground texture, falling back to a shared folder, and draws it as a full-screen,
 * alpha-blended quad. The corners are already in clip space, so no camera matrix is applied; each
 * vertex is four floats, position then texture coordinates.
 */
package com.mirolor.flythefish.game;

import android.opengl.GLES20;

import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.engine2.VertexBuffer;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.shader.ForegroundShaderProgram;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Draws a scene's foreground map over the whole screen. The map is read from the scene's folder,
 * or from textures/scene/foregrounds/ when the folder has none (the levels share one).
 */
public class ForegroundScene {

    GameEngine engine = GameEngine.getInstance();

    String texture;

    // Screen corners (x, y, u, v); the shader takes positions as they are
    private final VertexBuffer geo = new VertexBuffer(new float[] {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            1f, 1f, 1f, 0f,
            -1f, 1f, 0f, 0f
    });
    short[] indices = {0, 1, 2, 2, 3, 0};
    ShortBuffer indexBuffer;

    public ForegroundScene(String map, String folder)
    {
        String path = folder + map;
        try {
            // Opening and closing the asset only tests that it exists; a missing file throws
            // IOException and selects the fallback path.
            engine.context.getAssets().open(path).close();
        } catch (IOException e) {
            path = "textures/scene/foregrounds/" + map;
        }
        texture = engine.assets.loadTexture(path, true, TextureGroup.Scene);

        // Two bytes per short, in native byte order, for a client-side index array.
        indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(indices);
        // Rewound so that glDrawElements reads from the first index.
        indexBuffer.position(0);
    }

    public void draw()
    {
        ForegroundShaderProgram shader = engine.assets.foregroundShader;
        shader.useProgram();
        // Each corner takes 16 bytes; x and y come first, and u and v start at the third float.
        geo.setAttribute(0, shader.getPositionLocation(), 2, 4 * 4);
        geo.setAttribute(2, shader.getTextureCoordinatesLocation(), 2, 4 * 4);
        shader.setUniforms(engine.assets.getTextureId(texture));

        // The map's transparent parts leave the scene behind it
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // Blending stays enabled after this draw.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
    }
}
