/*
 * Holds a long handle; getCPtr returns it, or 0 when given null.
 */
package com.google.fpl.liquidfun;

public class SWIGTYPE_p_float {
  private long swigCPtr;

  protected SWIGTYPE_p_float() {
    swigCPtr=0;
  }

  protected SWIGTYPE_p_float(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_float obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }
}
