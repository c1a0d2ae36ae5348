/*
 * Wraps a native contact that its world owns. It gives access to the two touching fixtures as
 * non-owning Fixture wrappers.
 */
package com.google.fpl.liquidfun;

public class Contact {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Contact(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(Contact obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A contact belongs to its world, which frees it.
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
   * Returns null when the native side gives a zero pointer. Otherwise it builds a fresh non-owning
   * wrapper on every call, so == cannot tell whether two results wrap the same fixture.
   */
  public Fixture getFixtureA() {
    long cPtr = liquidfunJNI.Contact_getFixtureA__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Fixture(cPtr, false);
  }

  public Fixture getFixtureB() {
    long cPtr = liquidfunJNI.Contact_getFixtureB__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new Fixture(cPtr, false);
  }
}
