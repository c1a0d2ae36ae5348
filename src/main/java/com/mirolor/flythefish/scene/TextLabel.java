/*
 * Renders a string as one textured quad per character from a bitmap font. The constructor loads
 * the font texture and a .fnt metrics file and prepares indices for up to 100 glyphs. Every setter
 * that changes geometry reruns layoutGlyphs, which rewrites the vertex array and uploads it. draw
 * refreshes the model matrix and, for non-empty text, issues one indexed draw of six indices per
 * character.
 */
package com.mirolor.flythefish.scene;

import android.content.res.AssetManager;
import android.opengl.GLES20;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.engine2.VertexBuffer;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.shader.FontShaderProgram;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextLabel extends Node {

    GameEngine engine = GameEngine.getInstance();

    float textureWidth = 0, textureHeight = 0;
    /**
     * 16 floats per glyph (x, y and two texture components per corner) for 100 glyphs, so text
     * must have at most 100 characters.
     */
    private static float[] vertices;
    /**
     * Each label keeps the metrics of its own font.
     */
    private Map<Character, float[]> glyphMetrics;
    float scale = .15f;
    float spacing = 0f; // character spacing
    String text = "";

    ByteBuffer byteBuffer;
    private ShortBuffer indexBuffer;
    private VertexBuffer vertexBuffer;
    private short[] indices;
    int alignment = 0; // 1 centers the text horizontally
    float color[] = new float[]{1.0f,1.0f,1.0f,1.0f};
    private String textureId;

    String fontDir = "textures/font/";

    public TextLabel(String name) {
        super(.01f, .01f, false);

        vertices = new float[4 * 4 * 100];
        vertexBuffer = new VertexBuffer(vertices);
        glyphMetrics = new LinkedHashMap<Character, float[]>();

        textureId = engine.assets.loadTexture(fontDir + name + ".png", true, TextureGroup.Gui);

        // reader for font size file
        AssetManager mg = engine.context.getAssets();
        try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(mg.open(fontDir + name + ".fnt"), "UTF-8"))) {

            String mLine = reader.readLine();

            // The first line holds two integers joined by an upper-case X, such as 16X16;
            // layoutGlyphs takes 1 over each as v and u.
            String dimensionsStrings[] = mLine.split("X");

            textureWidth = Integer.parseInt(dimensionsStrings[0]);
            textureHeight = Integer.parseInt(dimensionsStrings[1]);

            while (true) {
                mLine = reader.readLine();
                if (mLine == null) break;

                String values[] = mLine.split(" ");

                // A line whose first token is the word space defines ' ', the fallback for unknown
                // characters; other lines with at least four tokens map their first character to
                // three floats, and shorter ones are skipped.
                if (values[0].equals("space")) {
                    glyphMetrics.put(' ', new float[] { Float.parseFloat(values[1]), Float.parseFloat(values[2]), Float.parseFloat(values[3]) });
                }
                else {
                    if (values.length >= 4) {
                        char c = values[0].charAt(0);
                        float info[] = new float[] { Float.parseFloat(values[1]), Float.parseFloat(values[2]), Float.parseFloat(values[3]) };

                        glyphMetrics.put(c, info);
                    }
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // setup index pointers (we need 6 index / letter)
        indices = new short[6 * 100];
        // Glyph i uses vertices 4*i to 4*i+3 as triangles 0-1-2 and 2-3-0; glyph 99 reaches index
        // 399.
        int offset = 0;
        for(int i=0; i<indices.length/6; i++) {

            indices[i * 6 + 0] = (short) (offset + 0);
            indices[i * 6 + 1] = (short) (offset + 1);
            indices[i * 6 + 2] = (short) (offset + 2);

            indices[i * 6 + 3] = (short) (offset + 2);
            indices[i * 6 + 4] = (short) (offset + 3);
            indices[i * 6 + 5] = (short) (offset + 0);

            offset += 4;
        }

        byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        byteBuffer.order(ByteOrder.nativeOrder());

        indexBuffer = byteBuffer.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);
    }

    private void layoutGlyphs() {

        float v = 1f / textureHeight;
        float u = 1f / textureWidth;
        float width;
        float height;
        float previousWidth = 0;
        float lineWidth = 0;
        float x=0f;

        for(int i=0; i<text.length(); i++) {

            float[] info;

            if( glyphMetrics.containsKey(text.charAt(i)) ) {
                info = glyphMetrics.get(text.charAt(i));
            } else {
                // The font must define space, or info is null here for any unknown character.
                info = glyphMetrics.get(' ');
            }

            width = info[2] * scale;
            height = v * info[2];
            float modify = v;

            if(i > 0) {
                // x is the glyph centre, so centres step by half of each width plus spacing:
                // widths 0.1 and 0.05 with spacing 0.01 give centres 0.05 and 0.135 and lineWidth
                // 0.16.
                x += spacing + width / 2 + previousWidth / 2;
                lineWidth += width + spacing;
            } else {
                x += width / 2; // x will be at first 1/2 char
                lineWidth += width;
            }

            previousWidth = width; // save previous char
            int index = i * 16;

            // 0----1
            // |\   |
            // | \  |
            // |  \ |
            // |   \|
            // 3----2

            // vertices
            vertices[index + 0] = x - width / 2;
            vertices[index + 1] = -scale / 2;

            vertices[index + 4] = x + width / 2;
            vertices[index + 5] = -scale / 2;

            vertices[index + 8] = x + width / 2;
            vertices[index + 9] = scale / 2;

            vertices[index + 12] = x - width / 2;
            vertices[index + 13] = scale / 2;

            // texture coordinates
            modify = (modify - height)/2;
            float gy = v * info[1] + modify;
            // The second component always spans one u from info[0]*u; u = 0.0625 and info[0] = 3
            // give 0.1875 to 0.25.
            float gx = u * info[0];

            vertices[index + 2] = gy;
            vertices[index + 3] = gx + u; // x2

            vertices[index + 6] = v * info[1] + v - modify;
            vertices[index + 7] = gx + u; // x2

            vertices[index + 10] = v * info[1] + v - modify;
            vertices[index + 11] = gx;

            vertices[index + 14] = gy;
            vertices[index + 15] = gx;
        }

        // Translate label to the left
        if(alignment == 1) {

            for(int i=0; i<text.length(); i++) {
                int index = i * 16;

                vertices[index + 0] -= lineWidth / 2;
                vertices[index + 4] -= lineWidth / 2;
                vertices[index + 8] -= lineWidth / 2;
                vertices[index + 12] -= lineWidth / 2;
            }
        }
        vertexBuffer.setData(vertices);
    }

    private void drawText() {

        // setUniforms below reads the shared matrix written here, so this must come first.
        Matrices.setModelViewProjection(modelMatrix);

        // use shader program
        engine.assets.fontShader.useProgram();

        // bind vertexes and texture coordinates

        bindVertexSource(engine.assets.fontShader);

        // set color and texture
        engine.assets.fontShader.setUniforms(Matrices.modelViewProjectionMatrix, engine.assets.getTextureId(textureId),color);

        // draw the glyphs
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, text.length()*6, GLES20.GL_UNSIGNED_SHORT, indexBuffer);

    }

    public void setText(String text) {
        this.text = text;
        layoutGlyphs();
    }


    public void setAlignment(int align) {
        this.alignment = align;
        layoutGlyphs();
    }


    public void setScale(float scale) {
        this.scale = scale;
        layoutGlyphs();
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        layoutGlyphs();
    }


    /**
     * Color is sent as a uniform on each draw, so no relayout is needed.
     */
    public void setColor(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    public void bindVertexSource(FontShaderProgram f) {
        // Each vertex is 16 bytes: position is read from component 0, texture coordinates from
        // component 2.
        vertexBuffer.setAttribute(0, f.getPositionLocation(), 2, 4 * 4);
        vertexBuffer.setAttribute(2, f.getTextureCoordinatesLocation(), 2, 4 * 4);
    }

    @Override
    public void draw() {
        if(! visible) return;
        updateModelMatrix();

        // The constructor never lays out glyphs, so nothing draws until setText supplies non-empty
        // text.
        if(!text.equals("")) drawText();
    }

}
