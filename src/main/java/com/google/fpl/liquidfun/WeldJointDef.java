/*
 * Wraps a native weld joint definition whose fields are set through JNI before the definition goes
 * to World.createWeldJoint. The handle is kept twice: the upcast value goes to the JointDef base
 * and the raw value stays here. delete() frees through this class first, then runs the base's own
 * delete.
 */
package com.google.fpl.liquidfun;

public class WeldJointDef extends JointDef {
  private long swigCPtr;

  protected WeldJointDef(long cPtr, boolean bOwn) {
    super(liquidfunJNI.WeldJointDef_SWIGUpcast(cPtr), bOwn);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(WeldJointDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_WeldJointDef(swigCPtr);
      }
      swigCPtr=0;
    }

    super.delete();
  }

  public void setLocalAnchorA(Vec2 value) {
    liquidfunJNI.WeldJointDef_localAnchorA_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setLocalAnchorB(Vec2 value) {
    liquidfunJNI.WeldJointDef_localAnchorB_set(swigCPtr, this, Vec2.getCPtr(value), value);
  }

  public void setReferenceAngle(float value) {
    liquidfunJNI.WeldJointDef_referenceAngle_set(swigCPtr, this, value);
  }

  public void setFrequencyHz(float value) {
    liquidfunJNI.WeldJointDef_frequencyHz_set(swigCPtr, this, value);
  }

  public void setDampingRatio(float value) {
    liquidfunJNI.WeldJointDef_dampingRatio_set(swigCPtr, this, value);
  }

  public WeldJointDef() {
    // The wrapper built here owns its native definition (bOwn is true), so delete() frees it.
    this(liquidfunJNI.new_WeldJointDef(), true);
  }

}
