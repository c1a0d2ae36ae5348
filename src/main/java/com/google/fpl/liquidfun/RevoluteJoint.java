/*
 * Adds motor-speed access to the base Joint. The upcast pointer is handed to Joint, and this class
 * keeps its own pointer. The world owns the native joint.
 */
package com.google.fpl.liquidfun;

public class RevoluteJoint extends Joint {
  private long swigCPtr;

  protected RevoluteJoint(long cPtr, boolean bOwn) {
    super(liquidfunJNI.RevoluteJoint_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(RevoluteJoint obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * When owning, the throw comes before super.delete, so the base pointer stays set. Otherwise
   * both pointers are zeroed.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A joint belongs to its world, which frees it.
        swigCMemOwn=false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr=0;
    }

    super.delete();
  }

  public float getMotorSpeed() {
    return liquidfunJNI.RevoluteJoint_getMotorSpeed(swigCPtr, this);
  }

  public void setMotorSpeed(float speed) {
    liquidfunJNI.RevoluteJoint_setMotorSpeed(swigCPtr, this, speed);
  }
}
