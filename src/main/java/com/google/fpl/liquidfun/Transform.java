/*
 * Holds a handle to a native transform; the second constructor argument is ignored.
 */
package com.google.fpl.liquidfun;

public class Transform {
  private long swigCPtr;

  protected Transform(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }
}
