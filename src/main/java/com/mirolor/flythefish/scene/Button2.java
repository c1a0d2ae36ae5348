/*
 * A scene node that draws one of two textured quads depending on the pressed flag, then its
 * children. Both sprites receive the node's model matrix, refreshed at the start of each draw.
 * When visible, a touch inside the node calls press(), every child then gets the same point, and
 * the click listener fires last if the point lies inside.
 */
package com.mirolor.flythefish.scene;

import com.mirolor.flythefish.camera.Matrices;

import java.util.ArrayList;

public class Button2 extends Node {

    /**
     * Either sprite may be null; draw then skips it, so with no pressed sprite nothing of the
     * button itself shows while pressed.
     */
    TexturedQuad normalSprite;
    TexturedQuad pressedSprite;

    private boolean pressed = false;

    ArrayList<Node> children = new ArrayList<Node>();

    public Button2(float x, float y, boolean useScale) {
        super(x, y, useScale);
    }

    public void setNormalSprite(float x, float y, String name, boolean global) {
        // x and y are half extents; with useScale they go through scaleToScreen first. A true
        // global loads into TextureGroup.Global.
        if(!useScale) normalSprite = new TexturedQuad(name, x, y, global);
        else normalSprite = new TexturedQuad(name, Matrices.scaleToScreen(x), Matrices.scaleToScreen(y), global);
    }
    public void setPressed(boolean a) {
        this.pressed = a;
    }

    public boolean getPressed () { return pressed; }

    @Override
    public void draw() {
        if(! visible) return;
        updateModelMatrix();

        if(! pressed) {
            if(normalSprite != null) {
                // setTransform keeps this very array, so the sprite uses the modelMatrix that
                // updateModelMatrix just refreshed.
                normalSprite.setTransform(modelMatrix);
                normalSprite.draw();
            }
        } else {
            if(pressedSprite != null) {
                pressedSprite.setTransform(modelMatrix);
                pressedSprite.draw();
            }
        }

        for(int i=0; i<children.size(); i++) {
            children.get(i).draw();
        }
    }


    public void setPressedSprite(float x, float y, String name, boolean global) {
        if(!useScale) pressedSprite = new TexturedQuad(name, x, y, global);
        else pressedSprite = new TexturedQuad(name, Matrices.scaleToScreen(x), Matrices.scaleToScreen(y), global);
    }

    public void addChild(Node button) {
        children.add(button);
        button.setParent(this);
    }

    // Overrides node
    @Override
    public void reset() {
        super.reset();

        for(int i=0; i<children.size(); i++) {
            children.get(i).reset();
        }
    }

    @Override
    public void onTouch(float x, float y) {
        if (!visible) return;

        if(contains(x, y)) press();

        // Children get the touch whether or not it hit this button.
        for(int i=0; i<children.size(); i++) {
            children.get(i).onTouch(x, y);
        }
        if(clickListener != null && contains(x, y)) clickListener.onClick(x, y);
    }

}
