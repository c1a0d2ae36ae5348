/*
 * Draws a Node as a textured quad. Both quads are built once, sized from the node's half extents,
 * which pass through Matrices.scaleToScreen when useScale is set. draw() rebuilds the model matrix
 * before choosing which quad to render.
 */
package com.mirolor.flythefish.scene;

import com.mirolor.flythefish.camera.Matrices;

/**
 * A node that draws one texture, or its alternate texture while that is switched on.
 */
public class Image extends Node {

    TexturedQuad sprite;
    TexturedQuad alternateSprite;
    boolean alternate = false;

    public Image(float w, float h, String texture, boolean useScale, boolean global) {
        super(w, h, useScale);
        sprite = createQuad(texture, global);
    }

    public void setAlternateTexture(String texture, boolean global) {
        alternateSprite = createQuad(texture, global);
    }

    public void useAlternateTexture(boolean use) {
        alternate = use;
    }

    /**
     * Sizes are read when the quad is made, so a later setSize() does not resize quads that
     * already exist.
     */
    private TexturedQuad createQuad(String texture, boolean global) {
        if (!useScale) return new TexturedQuad(texture, width, height, global);
        return new TexturedQuad(texture, Matrices.scaleToScreen(width), Matrices.scaleToScreen(height), global);
    }

    @Override
    public void draw() {
        if (!visible) return;
        updateModelMatrix();

        // Falls back to the main texture while alternate is on but no alternate texture was ever
        // set.
        TexturedQuad quad = (alternate && alternateSprite != null) ? alternateSprite : sprite;
        quad.setTransform(modelMatrix);
        quad.draw();
    }
}
