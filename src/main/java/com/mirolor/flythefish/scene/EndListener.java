/*
 * Single callback a tween runs after it stops and after any hide-on-end.
 */
package com.mirolor.flythefish.scene;

/**
 * Told when a Listener (tween) has finished.
 */
public interface EndListener {
    void onEnd();
}
