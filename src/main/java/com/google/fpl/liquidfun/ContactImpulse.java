/*
 * Wraps a native contact impulse. delete frees it only when the wrapper was built as owner, and it
 * zeroes the pointer in every case.
 */
package com.google.fpl.liquidfun;

public class ContactImpulse {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ContactImpulse(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(ContactImpulse obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_ContactImpulse(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Returns the normal impulses as a Java float array produced by the native call.
   */
  public float[] getNormalImpulses() {
    return liquidfunJNI.ContactImpulse_normalImpulses_get(swigCPtr, this);
  }
}
