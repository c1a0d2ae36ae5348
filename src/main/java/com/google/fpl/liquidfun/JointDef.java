/*
 * Owns the base part of a native joint definition. Subclass defs pass their upcast pointers here,
 * so these setters work on any of them.
 */
package com.google.fpl.liquidfun;

public class JointDef {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected JointDef(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(JointDef obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_JointDef(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Stores only the body's pointer. A null body is sent as zero.
   */
  public void setBodyA(Body value) {
    liquidfunJNI.JointDef_bodyA_set(swigCPtr, this, Body.getCPtr(value), value);
  }

  public void setBodyB(Body value) {
    liquidfunJNI.JointDef_bodyB_set(swigCPtr, this, Body.getCPtr(value), value);
  }

  public void setCollideConnected(boolean value) {
    liquidfunJNI.JointDef_collideConnected_set(swigCPtr, this, value);
  }
}
