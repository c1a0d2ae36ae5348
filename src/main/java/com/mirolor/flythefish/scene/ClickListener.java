/*
 * Single-method callback that a Node stores through setOnClickListener().
 */
package com.mirolor.flythefish.scene;

/**
 * Told when a touch lands on the node it is set on; x and y are world coordinates.
 */
public interface ClickListener {
    void onClick(float x, float y);
}
