/*
 * Wraps a native joint that its world owns. getBodyA returns a non-owning wrapper. getAnchorA,
 * getAnchorB and getReactionForce return Vec2 wrappers that own their native vectors and free them
 * when deleted. dump and shiftOrigin choose between the plain and the explicit-base native call by
 * the runtime class, as ContactListener does. The solver methods always make the plain call.
 */
package com.google.fpl.liquidfun;

public class Joint {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Joint(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(Joint obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A joint belongs to its world, which frees it.
        swigCMemOwn=false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Null when the native side gives a zero pointer. Otherwise it returns a new non-owning Body
   * wrapper.
   */
  public Body getBodyA() {
    long cPtr = liquidfunJNI.Joint_getBodyA(swigCPtr, this);
    return (cPtr == 0) ? null : new Body(cPtr, false);
  }

  // The members below are those that liquidfunJNI's callbacks for joints written in Java call.

  public void dump() {
    if (getClass() == Joint.class) liquidfunJNI.Joint_dump(swigCPtr, this); else liquidfunJNI.Joint_dumpSwigExplicitJoint(swigCPtr, this);
  }

  /**
   * The returned Vec2 owns its native vector, unlike the one from Body.getWorldCenter.
   */
  public Vec2 getAnchorA() {
    return new Vec2(liquidfunJNI.Joint_getAnchorA(swigCPtr, this), true);
  }

  public Vec2 getAnchorB() {
    return new Vec2(liquidfunJNI.Joint_getAnchorB(swigCPtr, this), true);
  }

  /**
   * inv_dt is passed through unchanged, and the resulting vector is owned by the new wrapper.
   */
  public Vec2 getReactionForce(float inv_dt) {
    return new Vec2(liquidfunJNI.Joint_getReactionForce(swigCPtr, this, inv_dt), true);
  }

  public float getReactionTorque(float inv_dt) {
    return liquidfunJNI.Joint_getReactionTorque(swigCPtr, this, inv_dt);
  }

  public void shiftOrigin(Vec2 newOrigin) {
    if (getClass() == Joint.class) liquidfunJNI.Joint_shiftOrigin(swigCPtr, this, Vec2.getCPtr(newOrigin), newOrigin); else liquidfunJNI.Joint_shiftOriginSwigExplicitJoint(swigCPtr, this, Vec2.getCPtr(newOrigin), newOrigin);
  }

  /**
   * Only the data's pointer is sent, without its wrapper beside it.
   */
  public void initVelocityConstraints(SWIGTYPE_p_b2SolverData data) {
    liquidfunJNI.Joint_initVelocityConstraints(swigCPtr, this, SWIGTYPE_p_b2SolverData.getCPtr(data));
  }

  public void solveVelocityConstraints(SWIGTYPE_p_b2SolverData data) {
    liquidfunJNI.Joint_solveVelocityConstraints(swigCPtr, this, SWIGTYPE_p_b2SolverData.getCPtr(data));
  }

  public boolean solvePositionConstraints(SWIGTYPE_p_b2SolverData data) {
    return liquidfunJNI.Joint_solvePositionConstraints(swigCPtr, this, SWIGTYPE_p_b2SolverData.getCPtr(data));
  }
}
