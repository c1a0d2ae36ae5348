package com.mirolor.flythefish.effects;

/**
 * Base for effects, with an enabled flag that starts false and an update step that does nothing
 * until a subclass overrides it.
 */
public class Effect {
    public boolean enabled = false;
    
    public void update(float delta) {
    }
}
