/*
 * Owns a native distance-joint definition. The upcast pointer goes to JointDef, so setBodyA,
 * setBodyB and setCollideConnected also work on it.
 */
package com.google.fpl.liquidfun;

public class DistanceJointDef extends JointDef {
  private long swigCPtr;

  protected DistanceJointDef(long cPtr, boolean bOwn) {
    super(liquidfunJNI.DistanceJointDef_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(DistanceJointDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees through this class's pointer and clears the shared flag first, so JointDef.delete only
   * zeroes its own pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_DistanceJointDef(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  /**
   * Only the Vec2's native pointer is sent, so the vector must still be live.
   */
  public void setLocalAnchorA(Vec2 value) {
    liquidfunJNI.DistanceJointDef_localAnchorA_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setLocalAnchorB(Vec2 value) {
    liquidfunJNI.DistanceJointDef_localAnchorB_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setLength(float value) {
    liquidfunJNI.DistanceJointDef_length_set(swigCPtr, this, value);
  }

  public void setFrequencyHz(float value) {
    liquidfunJNI.DistanceJointDef_frequencyHz_set(swigCPtr, this, value);
  }

  public void setDampingRatio(float value) {
    liquidfunJNI.DistanceJointDef_dampingRatio_set(swigCPtr, this, value);
  }

  public DistanceJointDef() {
    this(liquidfunJNI.new_DistanceJointDef(), true);
  }

}
