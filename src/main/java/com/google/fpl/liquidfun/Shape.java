/*
 * Wraps a handle to a native shape that is passed to each JNI call. delete() frees the native side
 * only when this wrapper owns it, then zeroes the handle, so a second call or the finalizer does
 * nothing.
 */
package com.google.fpl.liquidfun;

public class Shape {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Shape(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(Shape obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_Shape(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setRadius(float value) {
    liquidfunJNI.Shape_radius_set(swigCPtr, this, value);
  }
}
