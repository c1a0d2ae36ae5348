/*
 * Exposes a two-float vector held in native memory: each getter and setter hands the stored
 * pointer to liquidfunJNI, and delete frees that memory only when this wrapper owns it.
 */
package com.google.fpl.liquidfun;

public class Vec2 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Vec2(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(Vec2 obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the owner flag before the native free and zeroing the pointer afterwards make later
   * calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_Vec2(swigCPtr);
      }

      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public float getX() {
    return liquidfunJNI.Vec2_x_get(swigCPtr, this);
  }

  public float getY() {
    return liquidfunJNI.Vec2_y_get(swigCPtr, this);
  }

  public void set(float x, float y) {
    liquidfunJNI.Vec2_set(swigCPtr, this, x, y);
  }

  public void setX(float xVal) {
    liquidfunJNI.Vec2_x_set(swigCPtr, this, xVal);
  }

  public void setY(float yVal) {
    liquidfunJNI.Vec2_y_set(swigCPtr, this, yVal);
  }

  /**
   * Both public constructors allocate natively and take ownership, so delete or finalize frees the
   * vector.
   */
  public Vec2() {
    this(liquidfunJNI.new_Vec2__SWIG_0(), true);
  }

  public Vec2(float x, float y) {
    this(liquidfunJNI.new_Vec2__SWIG_1(x, y), true);
  }

}
