/*
 * Owns a native circle shape. The upcast pointer is handed to Shape, and this class keeps its own
 * pointer for setPosition and delete.
 */
package com.google.fpl.liquidfun;

public class CircleShape extends Shape {
  private long swigCPtr;

  protected CircleShape(long cPtr, boolean bOwn) {
    super(liquidfunJNI.CircleShape_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(CircleShape obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees through the circle's own pointer and clears the shared flag first. super.delete then
   * finds the flag false and only zeroes the base pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_CircleShape(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  public void setPosition(float x, float y) {
    liquidfunJNI.CircleShape_setPosition(swigCPtr, this, x, y);
  }

  public CircleShape() {
    this(liquidfunJNI.new_CircleShape(), true);
  }

}
