/*
 * Owns a native particle group definition. Allocate it with the public constructor, set its shape,
 * position and flags, and pass it to ParticleSystem.createParticleGroup.
 */
package com.google.fpl.liquidfun;

public class ParticleGroupDef {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ParticleGroupDef(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(ParticleGroupDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only when owning, and zeroes the pointer in every case, so the finalize call after an
   * explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_ParticleGroupDef(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setFlags(long value) {
    liquidfunJNI.ParticleGroupDef_flags_set(swigCPtr, this, value);
  }

  /**
   * Only the shape's pointer is stored, as in FixtureDef.setShape.
   */
  public void setShape(Shape value) {
    liquidfunJNI.ParticleGroupDef_shape_set(swigCPtr, this, Shape.getCPtr(value), value);
  }

  public void setPosition(float x, float y) {
    liquidfunJNI.ParticleGroupDef_setPosition(swigCPtr, this, x, y);
  }

  public ParticleGroupDef() {
    this(liquidfunJNI.new_ParticleGroupDef(), true);
  }

}
