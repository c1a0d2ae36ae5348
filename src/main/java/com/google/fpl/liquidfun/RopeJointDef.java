/*
 * Owns a native rope-joint definition. The upcast pointer goes to JointDef, and the setters here
 * write the two anchors and the maximum length.
 */
package com.google.fpl.liquidfun;

public class RopeJointDef extends JointDef {
  private long swigCPtr;

  protected RopeJointDef(long cPtr, boolean bOwn) {
    super(liquidfunJNI.RopeJointDef_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(RopeJointDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the shared flag before super.delete, so JointDef.delete only zeroes its pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_RopeJointDef(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  /**
   * Only the Vec2's native pointer is sent, so the vector must still be live.
   */
  public void setLocalAnchorA(Vec2 value) {
    liquidfunJNI.RopeJointDef_localAnchorA_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setLocalAnchorB(Vec2 value) {
    liquidfunJNI.RopeJointDef_localAnchorB_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setMaxLength(float value) {
    liquidfunJNI.RopeJointDef_maxLength_set(swigCPtr, this, value);
  }

  public RopeJointDef() {
    this(liquidfunJNI.new_RopeJointDef(), true);
  }

}
