/*
 * Owns a native particle system definition. The public constructor allocates it, the setters write
 * density, radius and maximum count, and delete frees it once.
 */
package com.google.fpl.liquidfun;

public class ParticleSystemDef {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ParticleSystemDef(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(ParticleSystemDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owning, and zeroes the pointer in every case, so repeated calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_ParticleSystemDef(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setDensity(float value) {
    liquidfunJNI.ParticleSystemDef_density_set(swigCPtr, this, value);
  }

  public void setRadius(float value) {
    liquidfunJNI.ParticleSystemDef_radius_set(swigCPtr, this, value);
  }

  public void setMaxCount(int value) {
    liquidfunJNI.ParticleSystemDef_maxCount_set(swigCPtr, this, value);
  }

  public ParticleSystemDef() {
    this(liquidfunJNI.new_ParticleSystemDef(), true);
  }

}
