/*
 * Owns a native fixture definition. The public constructor allocates it and delete frees it once.
 * Body.createFixture reads its pointer.
 */
package com.google.fpl.liquidfun;

public class FixtureDef {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected FixtureDef(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(FixtureDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_FixtureDef(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Only the shape's native pointer is sent. Shape subclasses such as PolygonShape free their
   * native shape on delete or finalize when owning, so keep the shape wrapper reachable while this
   * def is in use.
   */
  public void setShape(Shape value) {
    liquidfunJNI.FixtureDef_shape_set(swigCPtr, this, Shape.getCPtr(value), value);
  }

  public void setFriction(float value) {
    liquidfunJNI.FixtureDef_friction_set(swigCPtr, this, value);
  }

  public void setRestitution(float value) {
    liquidfunJNI.FixtureDef_restitution_set(swigCPtr, this, value);
  }

  public void setDensity(float value) {
    liquidfunJNI.FixtureDef_density_set(swigCPtr, this, value);
  }

  public void setIsSensor(boolean value) {
    liquidfunJNI.FixtureDef_isSensor_set(swigCPtr, this, value);
  }

  public FixtureDef() {
    this(liquidfunJNI.new_FixtureDef(), true);
  }

}
