/*
 * Wraps a native fixture that its body owns. It exposes the owning body and an int custom value.
 */
package com.google.fpl.liquidfun;

public class Fixture {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Fixture(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(Fixture obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * If the wrapper owns the fixture, the first call throws. Because the flag is cleared before the
   * throw, a repeat call just zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A fixture belongs to its body, which frees it.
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

  /**
   * Null when the native side gives a zero pointer. Otherwise it returns a new non-owning Body
   * wrapper on each call.
   */
  public Body getBody() {
    long cPtr = liquidfunJNI.Fixture_getBody__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Body(cPtr, false);
  }

  public void setCustomData(int value) {
    liquidfunJNI.Fixture_customData_set(swigCPtr, this, value);
  }

  public int getCustomData() {
    return liquidfunJNI.Fixture_customData_get(swigCPtr, this);
  }
}
