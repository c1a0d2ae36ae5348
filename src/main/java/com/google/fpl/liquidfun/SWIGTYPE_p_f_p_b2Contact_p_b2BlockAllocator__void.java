/*
 * Keeps a long handle as an opaque value; only code in this package or subclasses can build one
 * and read it back.
 */
package com.google.fpl.liquidfun;

public class SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void() {
    swigCPtr=0;
  }

  protected SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_b2Contact_p_b2BlockAllocator__void obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }
}
