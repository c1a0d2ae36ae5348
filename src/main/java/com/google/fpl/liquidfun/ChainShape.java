/*
 * Owns a native chain shape. The upcast pointer goes to Shape for the base-class calls, and this
 * class keeps its own pointer for its own calls.
 */
package com.google.fpl.liquidfun;

public class ChainShape extends Shape {
  private long swigCPtr;

  protected ChainShape(long cPtr, boolean bOwn) {
    super(liquidfunJNI.ChainShape_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(ChainShape obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the shared ownership flag before super.delete, so the base class only zeroes its
   * pointer and the native shape is freed once.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_ChainShape(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  /**
   * The point count is passed apart from the arrays' lengths.
   */
  public void createChain(float[] xs, float[] ys, int count) {
    liquidfunJNI.ChainShape_createChain(swigCPtr, this, xs, ys, count);
  }

  public ChainShape() {
    this(liquidfunJNI.new_ChainShape(), true);
  }

}
