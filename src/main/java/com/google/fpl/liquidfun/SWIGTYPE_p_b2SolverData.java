/*
 * Stores a long handle given at construction, or 0 from the no-argument constructor, for later
 * retrieval via getCPtr.
 */
package com.google.fpl.liquidfun;

public class SWIGTYPE_p_b2SolverData {
  private long swigCPtr;

  protected SWIGTYPE_p_b2SolverData() {
    swigCPtr=0;
  }

  protected SWIGTYPE_p_b2SolverData(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_b2SolverData obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }
}
