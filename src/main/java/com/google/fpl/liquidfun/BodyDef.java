/*
 * Owns a native body definition. The public constructor allocates it, the setters write its fields
 * one at a time through liquidfunJNI, and delete or finalize frees it once.
 */
package com.google.fpl.liquidfun;

public class BodyDef {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected BodyDef(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(BodyDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when this wrapper owns it. The pointer is zeroed either way, so
   * later calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_BodyDef(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setPosition(float x, float y) {
    liquidfunJNI.BodyDef_setPosition(swigCPtr, this, x, y);
  }

  /**
   * Sends the constant's swigValue, so only the numbers in BodyType matter to the native side, not
   * the order of the constants.
   */
  public void setType(BodyType value) {
    liquidfunJNI.BodyDef_type_set(swigCPtr, this, value.swigValue());
  }

  public void setAngle(float value) {
    liquidfunJNI.BodyDef_angle_set(swigCPtr, this, value);
  }

  public void setAngularVelocity(float value) {
    liquidfunJNI.BodyDef_angularVelocity_set(swigCPtr, this, value);
  }

  public void setLinearDamping(float value) {
    liquidfunJNI.BodyDef_linearDamping_set(swigCPtr, this, value);
  }

  public void setAngularDamping(float value) {
    liquidfunJNI.BodyDef_angularDamping_set(swigCPtr, this, value);
  }

  public BodyDef() {
    this(liquidfunJNI.new_BodyDef(), true);
  }

}
