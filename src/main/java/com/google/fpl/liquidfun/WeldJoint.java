/*
 * Presents a native weld joint through the Joint base class, forwarding each query and setting to
 * liquidfunJNI with its own pointer. The constructor gives Joint an upcast pointer, so this class
 * and Joint each keep a separate handle. Vec2 results differ in ownership: anchors and reaction
 * force come back owned, so their delete frees native memory, while local anchors come back
 * borrowed and are left alone.
 */
package com.google.fpl.liquidfun;

public class WeldJoint extends Joint {
  private long swigCPtr;

  protected WeldJoint(long cPtr, boolean futureUse) {
    super(liquidfunJNI.WeldJoint_SWIGUpcast(cPtr), futureUse);
    swigCPtr=cPtr;
  }

  protected static long getCPtr(WeldJoint obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }

      swigCPtr=0;
    }

    super.delete();
  }

  @Override
  public void dump() {
    liquidfunJNI.WeldJoint_dump(swigCPtr, this);
  }

  @Override
  public Vec2 getAnchorA() {
    return new Vec2(liquidfunJNI.WeldJoint_getAnchorA(swigCPtr, this), true);
  }

  @Override
  public Vec2 getAnchorB() {
    return new Vec2(liquidfunJNI.WeldJoint_getAnchorB(swigCPtr, this), true);
  }

  public float getDampingRatio() {
    return liquidfunJNI.WeldJoint_getDampingRatio(swigCPtr, this);
  }

  public float getFrequency() {
    return liquidfunJNI.WeldJoint_getFrequency(swigCPtr, this);
  }

  public Vec2 getLocalAnchorA() {
    // Ownership false means deleting this Vec2 leaves the joint's native anchor in place.
    return new Vec2(liquidfunJNI.WeldJoint_getLocalAnchorA(swigCPtr, this), false);
  }

  public Vec2 getLocalAnchorB() {
    return new Vec2(liquidfunJNI.WeldJoint_getLocalAnchorB(swigCPtr, this), false);
  }

  @Override
  public Vec2 getReactionForce(float inv_dt) {
    return new Vec2(liquidfunJNI.WeldJoint_getReactionForce(swigCPtr, this, inv_dt), true);
  }

  @Override
  public float getReactionTorque(float inv_dt) {
    return liquidfunJNI.WeldJoint_getReactionTorque(swigCPtr, this, inv_dt);
  }

  public float getReferenceAngle() {
    return liquidfunJNI.WeldJoint_getReferenceAngle(swigCPtr, this);
  }

  public void setDampingRatio(float ratio) {
    liquidfunJNI.WeldJoint_setDampingRatio(swigCPtr, this, ratio);
  }

  public void setFrequency(float hz) {
    liquidfunJNI.WeldJoint_setFrequency(swigCPtr, this, hz);
  }

}
