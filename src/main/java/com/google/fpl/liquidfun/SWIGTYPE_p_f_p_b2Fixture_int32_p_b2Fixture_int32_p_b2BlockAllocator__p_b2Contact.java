/*
 * Wraps a long handle in a distinct Java type, so a handle of this kind cannot be passed where
 * another wrapper type is expected; getCPtr unwraps it.
 */
package com.google.fpl.liquidfun;

public class SWIGTYPE_p_f_p_b2Fixture_int32_p_b2Fixture_int32_p_b2BlockAllocator__p_b2Contact {
  private long swigCPtr;

  protected SWIGTYPE_p_f_p_b2Fixture_int32_p_b2Fixture_int32_p_b2BlockAllocator__p_b2Contact() {
    swigCPtr=0;
  }

  protected SWIGTYPE_p_f_p_b2Fixture_int32_p_b2Fixture_int32_p_b2BlockAllocator__p_b2Contact(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_b2Fixture_int32_p_b2Fixture_int32_p_b2BlockAllocator__p_b2Contact obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }
}
