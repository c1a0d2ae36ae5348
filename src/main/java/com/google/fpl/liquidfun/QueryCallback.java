/*
 * Declares three abstract query callbacks. The class holds no native state.
 */
package com.google.fpl.liquidfun;

/**
 * A world query's callback, as liquidfunJNI's callbacks call it. The game makes no queries.
 */
public abstract class QueryCallback {
  public abstract boolean reportFixture(Fixture fixture);

  public abstract boolean reportParticle(ParticleSystem particleSystem, int index);

  public abstract boolean shouldQueryParticleSystem(ParticleSystem particleSystem);
}
