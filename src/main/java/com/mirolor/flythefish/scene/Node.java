/*
 * Scene-graph base: each node stores its transform relative to its parent. updateModelMatrix()
 * rebuilds the whole chain from the root on every call, so a node n levels deep recomputes n
 * matrices. contains() reuses that matrix for hit tests and press() plays the click sound;
 * subclasses supply draw().
 */
package com.mirolor.flythefish.scene;

import android.opengl.Matrix;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;

/**
 * Base of every GUI element. Position, rotation and scale are relative to the parent; a node
 * without a parent lies on the screen plane one unit in front of the eye, where (0,0) is the
 * bottom left corner of the screen and (1,1) the top right. Width and height are half extents in
 * units of that plane, which is 2 high.
 */
public abstract class Node {

    public boolean visible = true;
    public float x = 0f;
    public float y = 0f;
    public float rotation = 0f;
    public float scale = 1f;
    /**
     * Column-major 4x4, as android.opengl.Matrix uses it, and overwritten on each
     * updateModelMatrix(); entries 12 and 13 are the translation that contains() reads.
     */
    public float[] modelMatrix = new float[16];

    boolean useScale;
    float width;
    float height;
    Node parent;
    ClickListener clickListener;
    /**
     * Key returned by sound.loadSound(); null keeps press() silent.
     */
    String clickSound;

    public Node(float w, float h, boolean useScale) {
        this.width = w;
        this.height = h;
        this.useScale = useScale;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSize(float size) {
        this.width = size;
        this.height = size;
    }

    /**
     * Sprites draw their textures as they are; TextLabel, which draws in a colour, overrides this.
     */
    public void setColor(float r, float g, float b, float a) {
    }

    /**
     * Set by the shop's colour panels. Every node is drawn centred on its position already.
     */
    public void setCentered(boolean centered) {
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public void setOnClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setClickSound(String name) {
        // Loaded at call time through the engine singleton; a second call loads again and keeps
        // only the newer key.
        clickSound = GameEngine.getInstance().sound.loadSound(name);
    }

    public void updateModelMatrix() {
        // A screen height of 0 makes this ratio infinite, so the screen size must be known before
        // any matrix is built.
        float ratio = (float) Matrices.screenWidth / Matrices.screenHeight;
        if (parent != null) {
            parent.updateModelMatrix();
            // The node's own transform is multiplied onto a copy of the parent's, so it moves,
            // turns and scales with every ancestor.
            System.arraycopy(parent.modelMatrix, 0, modelMatrix, 0, 16);
        } else {
            // The screen plane: the inverse view puts it at the eye, one unit forward is the near plane.
            Matrix.invertM(modelMatrix, 0, Matrices.viewMatrix, 0);
            // Example with ratio 1.5: a root node at x = 0.5, y = 0.5 is then moved from (-1.5,
            // -1) by (1.5, 1) to the plane's centre.
            Matrix.translateM(modelMatrix, 0, -ratio, -1f, -1f);
        }
        // The plane is 2 * ratio wide and 2 high; positions are shares of it, sizes are plane units.
        Matrix.translateM(modelMatrix, 0, 2f * ratio * x, 2f * y, 0f);
        // Rotation and scale come after the translation, so both act about the node's own
        // position.
        Matrix.rotateM(modelMatrix, 0, rotation, 0f, 0f, 1f);
        Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
    }

    /**
     * True when the world point lies in this node's box, as drawn (rotation left aside).
     */
    public boolean contains(float px, float py) {
        updateModelMatrix();
        float w = useScale ? Matrices.scaleToScreen(width) : width;
        float h = useScale ? Matrices.scaleToScreen(height) : height;
        // Entries 0 and 5 serve as the x and y scale; abs lets a mirrored axis still match, and a
        // point on the edge counts as inside. Example: with no other scaling, width 0.1 at scale 2
        // accepts points up to 0.2 either side of the centre.
        return Math.abs(px - modelMatrix[12]) <= Math.abs(w * modelMatrix[0])
                && Math.abs(py - modelMatrix[13]) <= Math.abs(h * modelMatrix[5]);
    }

    /**
     * A touch landed on this node: plays its click sound.
     */
    public void press() {
        if (clickSound != null) GameEngine.getInstance().sound.playSound(clickSound, 1f, 1f, 1);
    }

    /**
     * Called each frame before drawing; nodes that keep per-frame state override it.
     */
    public void reset() {
    }

    public abstract void draw();

    /**
     * Touches reach a node in world coordinates; only nodes that react override it.
     */
    public void onTouch(float x, float y) {
    }
}
