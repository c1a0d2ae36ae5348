/*
 * Owns a native polygon shape. The upcast pointer goes to Shape, and this class keeps its own
 * pointer for set and delete.
 */
package com.google.fpl.liquidfun;

public class PolygonShape extends Shape {
  private long swigCPtr;

  protected PolygonShape(long cPtr, boolean bOwn) {
    super(liquidfunJNI.PolygonShape_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(PolygonShape obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the shared ownership flag before super.delete, so the base class only zeroes its
   * pointer and the polygon is freed once.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_PolygonShape(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  /**
   * The vertex count is passed apart from the arrays' lengths.
   */
  public void set(float[] xs, float[] ys, int count) {
    liquidfunJNI.PolygonShape_set(swigCPtr, this, xs, ys, count);
  }

  public PolygonShape() {
    this(liquidfunJNI.new_PolygonShape(), true);
  }

}
