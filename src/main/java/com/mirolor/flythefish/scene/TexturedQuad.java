/*
 * Draws one textured rectangle centred on the origin, 2x wide and 2y tall, with the engine's
 * texture shader. The constructor builds the four corners, loads the texture into the Global or
 * Gui group and fills a six-index buffer. draw combines the transform given by setTransform with
 * the shared view and projection, then issues a single indexed draw of two triangles.
 */
package com.mirolor.flythefish.scene;

import android.opengl.GLES20;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.engine2.VertexBuffer;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.shader.TextureShaderProgram;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class TexturedQuad {

    GameEngine engine = GameEngine.getInstance();
    private float[] transform = new float[16];
    private final VertexBuffer vertexBuffer;
    private static float[] quadVertices;
    private ShortBuffer indexBuffer;
    private short[] indices = new short[] { 0, 1, 2, 2, 3, 0 };

    private String textureId;

    public TexturedQuad(String name, float x, float y, boolean global) {

        quadVertices = new float[4 * 4]; // x, y, u, v for each of the 4 corners

        // Texture v is 1 on the bottom corners and 0 on the top ones, while u runs 0 on the left
        // to 1 on the right.
        quadVertices[0] = -x;
        quadVertices[1] = -y;
        quadVertices[2] = 0;
        quadVertices[3] = 1;
        quadVertices[4] = x;
        quadVertices[5] = -y;
        quadVertices[6] = 1;
        quadVertices[7] = 1;
        quadVertices[8] = x;
        quadVertices[9] = y;
        quadVertices[10] = 1;
        quadVertices[11] = 0;
        quadVertices[12] = -x;
        quadVertices[13] = y;
        quadVertices[14] = 0;
        quadVertices[15] = 0;

        vertexBuffer = new VertexBuffer(quadVertices);

        // Create Texture Directly.
        if(global) textureId = engine.assets.loadTexture(name, true, TextureGroup.Global);
        else  textureId = engine.assets.loadTexture(name, true, TextureGroup.Gui);

        // setup index buffer
        indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();

        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    public void draw() {

        // mvp is projection × view × transform, written into the shared Matrices.modelViewProjectionMatrix.
        Matrices.setModelViewProjection(transform);

        engine.assets.textureShader.useProgram();
        bindVertexSource(engine.assets.textureShader);
        // textureId is a key; getTextureId resolves it to the GL texture on every draw.
        engine.assets.textureShader.setUniforms(Matrices.modelViewProjectionMatrix, engine.assets.getTextureId(textureId));

        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);

    }

    public void bindVertexSource(TextureShaderProgram f) {
        vertexBuffer.setAttribute(0, f.getPositionLocation(), 2, 4 * 4);
        vertexBuffer.setAttribute(2, f.getTextureCoordinatesLocation(), 2, 4 * 4);
    }

    /**
     * Keeps the caller's array without copying, so later changes to it show up in the next draw.
     */
    public void setTransform(float[] t) {
        transform = t;
    }

}
