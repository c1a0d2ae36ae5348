/*
 * Boxes a long handle with no behaviour of its own; callers recover it with getCPtr.
 */
package com.google.fpl.liquidfun;

public class SWIGTYPE_p_b2PointState {
  private long swigCPtr;

  protected SWIGTYPE_p_b2PointState() {
    swigCPtr=0;
  }

  protected SWIGTYPE_p_b2PointState(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }

  /**
   * A null wrapper yields 0.
   */
  protected static long getCPtr(SWIGTYPE_p_b2PointState obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }
}
