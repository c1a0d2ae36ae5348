/*
 * Owns a native prismatic-joint definition. The upcast pointer goes to JointDef for the body and
 * collide settings, and the setters here write the anchors, axis, reference angle, limits and
 * motor fields. Each setter writes one field, so their order does not matter.
 */
package com.google.fpl.liquidfun;

public class PrismaticJointDef extends JointDef {
  private long swigCPtr;

  protected PrismaticJointDef(long cPtr, boolean bOwn) {
    super(liquidfunJNI.PrismaticJointDef_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(PrismaticJointDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees through this class's pointer and clears the shared flag first. JointDef.delete then sees
   * the flag false and only zeroes its pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_PrismaticJointDef(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  /**
   * Only the Vec2's native pointer is sent. The same holds for setLocalAnchorB and setLocalAxisA.
   */
  public void setLocalAnchorA(Vec2 value) {
    liquidfunJNI.PrismaticJointDef_localAnchorA_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setLocalAnchorB(Vec2 value) {
    liquidfunJNI.PrismaticJointDef_localAnchorB_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setLocalAxisA(Vec2 value) {
    liquidfunJNI.PrismaticJointDef_localAxisA_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setReferenceAngle(float value) {
    liquidfunJNI.PrismaticJointDef_referenceAngle_set(swigCPtr, this, value);
  }

  public void setEnableLimit(boolean value) {
    liquidfunJNI.PrismaticJointDef_enableLimit_set(swigCPtr, this, value);
  }

  /**
   * Lower and upper translations are sent in separate calls, one field each.
   */
  public void setLowerTranslation(float value) {
    liquidfunJNI.PrismaticJointDef_lowerTranslation_set(swigCPtr, this, value);
  }

  public void setUpperTranslation(float value) {
    liquidfunJNI.PrismaticJointDef_upperTranslation_set(swigCPtr, this, value);
  }

  public void setEnableMotor(boolean value) {
    liquidfunJNI.PrismaticJointDef_enableMotor_set(swigCPtr, this, value);
  }

  public void setMaxMotorForce(float value) {
    liquidfunJNI.PrismaticJointDef_maxMotorForce_set(swigCPtr, this, value);
  }

  public void setMotorSpeed(float value) {
    liquidfunJNI.PrismaticJointDef_motorSpeed_set(swigCPtr, this, value);
  }

  public PrismaticJointDef() {
    this(liquidfunJNI.new_PrismaticJointDef(), true);
  }

}
