/*
 * Called by TutorialOverlay when its timed sequence reaches the final step.
 */
package com.mirolor.flythefish.menu;

public interface TutorialCallback {
    void onFinished();
}
