/*
 * Animates a Node by linear interpolation against wall-clock time. The setters only store target
 * values and raise the moves or colours flag, so they belong before start(). start() stamps the
 * time and applies t = 0. Each update() then recomputes t from the elapsed milliseconds and
 * applies it; on reaching 1 it stops, optionally hides the node, and then calls the end listener.
 */
package com.mirolor.flythefish.scene;

/**
 * A tween of one node: position, rotation and scale from a start to an end state, and its colour,
 * over a duration in milliseconds. The Container it is added to updates it every frame.
 */
public class Listener {

    Node target;
    double duration = 0;
    double startTime;
    boolean running = false;

    /**
     * Once either setStart or setEnd runs, both arrays are used, so an unset side stays at x 0, y
     * 0, rotation 0 and scale 1.
     */
    boolean moves = false;
    float[] startState = new float[]{0f, 0f, 0f, 1f};
    float[] endState = new float[]{0f, 0f, 0f, 1f};

    boolean colours = false;
    boolean fade = false;
    float[] startColor = new float[]{1f, 1f, 1f, 1f};
    float[] endColor = new float[]{1f, 1f, 1f, 1f};

    boolean hideOnEnd = false;
    EndListener endListener;

    public Listener(Node target) {
        this.target = target;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setStart(float x, float y, float rotation, float scale) {
        startState = new float[]{x, y, rotation, scale};
        moves = true;
    }

    public void setEnd(float x, float y, float rotation, float scale) {
        endState = new float[]{x, y, rotation, scale};
        moves = true;
    }

    public void setStartColor(float r, float g, float b, float a) {
        startColor = new float[]{r, g, b, a};
        colours = true;
    }

    public void setEndColor(float r, float g, float b, float a) {
        endColor = new float[]{r, g, b, a};
        colours = true;
    }

    /**
     * Fades the target out over the duration.
     */
    public void setFade(boolean fade) {
        this.fade = fade;
    }

    public void setHideOnEnd(boolean hide) {
        this.hideOnEnd = hide;
    }

    public void setEndListener(EndListener listener) {
        this.endListener = listener;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        running = true;
        // A fade alone keeps the label's own colour (a bonus shows green, a missed star's red)
        if (fade && !colours && target instanceof TextLabel) {
            startColor = endColor = ((TextLabel) target).color.clone();
        }
        // Applied at once so the node shows its start state on the frame start() is called, before
        // any update().
        apply(0f);
    }

    public boolean isRunning() {
        return running;
    }

    public void update() {
        if (!running) return;

        double elapsed = System.currentTimeMillis() - startTime;
        // Example: a duration of 400 with 100 ms elapsed gives t = 0.25, and elapsed time past the
        // duration clamps to 1; a duration of 0 or less gives t = 1, so the tween finishes on its
        // first update.
        float t = duration > 0 ? (float) Math.min(1.0, elapsed / duration) : 1f;
        apply(t);

        if (t >= 1f) {
            // Cleared before the end listener runs, so that listener may call start() again to
            // restart the same tween.
            running = false;
            if (hideOnEnd) target.setVisible(false);
            if (endListener != null) endListener.onEnd();
        }
    }

    private void apply(float t) {
        if (moves) {
            target.setPosition(mix(startState[0], endState[0], t), mix(startState[1], endState[1], t));
            target.setRotation(mix(startState[2], endState[2], t));
            // The node's own scale: a TextLabel's setScale sets its text size instead
            target.scale = mix(startState[3], endState[3], t);
        }
        if (colours || fade) {
            float alpha = mix(startColor[3], endColor[3], t);
            // Example: with start and end alpha both 1, t = 0.5 gives 0.5, and t = 1 gives 0
            // whatever the colours say.
            if (fade) alpha *= 1f - t;
            target.setColor(mix(startColor[0], endColor[0], t), mix(startColor[1], endColor[1], t),
                    mix(startColor[2], endColor[2], t), alpha);
        }
    }

    private static float mix(float from, float to, float t) {
        return from + (to - from) * t;
    }
}
