/*
 * Adds no operations to Joint. It keeps its own pointer beside the upcast one given to the base
 * class.
 */
package com.google.fpl.liquidfun;

public class RopeJoint extends Joint {
  private long swigCPtr;

  protected RopeJoint(long cPtr, boolean bOwn) {
    super(liquidfunJNI.RopeJoint_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(RopeJoint obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * When owning, the throw comes before super.delete. Otherwise both pointers are zeroed.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A joint belongs to its world, which frees it.
        swigCMemOwn=false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr=0;
    }

    super.delete();
  }
}
