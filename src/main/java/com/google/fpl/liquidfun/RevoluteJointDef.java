/*
 * Owns a native revolute-joint definition. The upcast pointer goes to JointDef, and the setters
 * here write the anchors, reference angle, angle limits and motor fields, one native field per
 * call.
 */
package com.google.fpl.liquidfun;

public class RevoluteJointDef extends JointDef {
  private long swigCPtr;

  protected RevoluteJointDef(long cPtr, boolean bOwn) {
    super(liquidfunJNI.RevoluteJointDef_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(RevoluteJointDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the shared flag before super.delete, so the native definition is freed once through
   * this class's pointer.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_RevoluteJointDef(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  /**
   * Only the Vec2's native pointer is sent, so the vector must still be live.
   */
  public void setLocalAnchorA(Vec2 value) {
    liquidfunJNI.RevoluteJointDef_localAnchorA_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setLocalAnchorB(Vec2 value) {
    liquidfunJNI.RevoluteJointDef_localAnchorB_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setReferenceAngle(float value) {
    liquidfunJNI.RevoluteJointDef_referenceAngle_set(swigCPtr, this, value);
  }

  public void setEnableLimit(boolean value) {
    liquidfunJNI.RevoluteJointDef_enableLimit_set(swigCPtr, this, value);
  }

  /**
   * Lower and upper angles are sent in separate calls, one field each.
   */
  public void setLowerAngle(float value) {
    liquidfunJNI.RevoluteJointDef_lowerAngle_set(swigCPtr, this, value);
  }

  public void setUpperAngle(float value) {
    liquidfunJNI.RevoluteJointDef_upperAngle_set(swigCPtr, this, value);
  }

  public void setEnableMotor(boolean value) {
    liquidfunJNI.RevoluteJointDef_enableMotor_set(swigCPtr, this, value);
  }

  public void setMotorSpeed(float value) {
    liquidfunJNI.RevoluteJointDef_motorSpeed_set(swigCPtr, this, value);
  }

  public void setMaxMotorTorque(float value) {
    liquidfunJNI.RevoluteJointDef_maxMotorTorque_set(swigCPtr, this, value);
  }

  public RevoluteJointDef() {
    this(liquidfunJNI.new_RevoluteJointDef(), true);
  }

}
