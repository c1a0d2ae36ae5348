/*
 * Wraps a native particle system owned by its world. It creates groups from definitions, reads the
 * particle count, sets or destroys single particles by index, and copies positions into a Java
 * buffer. The wrapper never frees the system.
 */
package com.google.fpl.liquidfun;

public class ParticleSystem {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ParticleSystem(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(ParticleSystem obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A particle system belongs to its world, which frees it.
        swigCMemOwn=false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void destroyParticle(int index) {
    liquidfunJNI.ParticleSystem_destroyParticle(swigCPtr, this, index);
  }

  /**
   * The result is wrapped without a zero check. The group wrapper is non-owning.
   */
  public ParticleGroup createParticleGroup(ParticleGroupDef def) {
    return new ParticleGroup(liquidfunJNI.ParticleSystem_createParticleGroup(swigCPtr, this, ParticleGroupDef.getCPtr(def), def), false);
  }

  public int getParticleCount() {
    return liquidfunJNI.ParticleSystem_getParticleCount(swigCPtr, this);
  }

  /**
   * Sets one particle's velocity from plain floats, addressed by the same index used by
   * destroyParticle.
   */
  public void setParticleVelocity(int index, float vx, float vy) {
    liquidfunJNI.ParticleSystem_setParticleVelocity(swigCPtr, this, index, vx, vy);
  }

  public float getPercentageInRadius(float radius, float x, float y) {
    return liquidfunJNI.ParticleSystem_getPercentageInRadius(swigCPtr, this, radius, x, y);
  }

  /**
   * Writes into the caller's ByteBuffer and returns the int given back by the native call
   * unchanged.
   */
  public int copyPositionBuffer(int startIndex, int numParticles, java.nio.ByteBuffer outBuf) {
    return liquidfunJNI.ParticleSystem_copyPositionBuffer(swigCPtr, this, startIndex, numParticles, outBuf);
  }
}
