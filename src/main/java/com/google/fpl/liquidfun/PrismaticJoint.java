/*
 * Adds translation, lower-limit and motor-speed access to the base Joint. The upcast pointer is
 * handed to Joint, and this class keeps its own pointer. The world owns the native joint.
 */
package com.google.fpl.liquidfun;

public class PrismaticJoint extends Joint {
  private long swigCPtr;

  protected PrismaticJoint(long cPtr, boolean bOwn) {
    super(liquidfunJNI.PrismaticJoint_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(PrismaticJoint obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * When owning, the throw happens before super.delete, so the base pointer stays set. When not
   * owning, this pointer is zeroed and then Joint.delete zeroes the base pointer.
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

  public float getJointTranslation() {
    return liquidfunJNI.PrismaticJoint_getJointTranslation(swigCPtr, this);
  }

  public float getLowerLimit() {
    return liquidfunJNI.PrismaticJoint_getLowerLimit(swigCPtr, this);
  }

  public float getMotorSpeed() {
    return liquidfunJNI.PrismaticJoint_getMotorSpeed(swigCPtr, this);
  }

  public void setMotorSpeed(float speed) {
    liquidfunJNI.PrismaticJoint_setMotorSpeed(swigCPtr, this, speed);
  }
}
