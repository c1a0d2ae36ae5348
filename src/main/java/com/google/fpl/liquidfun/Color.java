/*
 * Holds a native pointer only. The constructor ignores its second argument, and nothing here frees
 * the object.
 */
package com.google.fpl.liquidfun;

public class Color {
  private long swigCPtr;

  protected Color(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }
}
