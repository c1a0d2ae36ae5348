/*
 * Wraps a native physics world that is built with a gravity vector, creates bodies, joints and
 * particle systems from definitions, and is advanced by step(). Every object that a create method
 * returns is wrapped with ownership false, so deleting that wrapper never frees native memory; the
 * world keeps it. Only a World built by the public constructor owns and frees its native side.
 */
package com.google.fpl.liquidfun;

public class World {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected World(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(World obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_World(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public Body createBody(BodyDef def) {
    return new Body(liquidfunJNI.World_createBody(swigCPtr, this, BodyDef.getCPtr(def), def), false);
  }

  /**
   * Gives back a plain Joint wrapper. The typed methods below return PrismaticJoint, RevoluteJoint
   * and the rest, each passing the definition's JointDef handle.
   */
  public Joint createJoint(JointDef def) {
    return new Joint(liquidfunJNI.World_createJoint(swigCPtr, this, JointDef.getCPtr(def), def), false);
  }

  public PrismaticJoint createPrismaticJoint(PrismaticJointDef def) {
    return new PrismaticJoint(liquidfunJNI.World_createPrismaticJoint(swigCPtr, this, JointDef.getCPtr(def), def), false);
  }

  public RevoluteJoint createRevoluteJoint(RevoluteJointDef def) {
    return new RevoluteJoint(liquidfunJNI.World_createRevoluteJoint(swigCPtr, this, JointDef.getCPtr(def), def), false);
  }

  public RopeJoint createRopeJoint(RopeJointDef def) {
    return new RopeJoint(liquidfunJNI.World_createRopeJoint(swigCPtr, this, JointDef.getCPtr(def), def), false);
  }

  public WeldJoint createWeldJoint(WeldJointDef def) {
    return new WeldJoint(liquidfunJNI.World_createWeldJoint(swigCPtr, this, JointDef.getCPtr(def), def), false);
  }

  public ParticleSystem createParticleSystem(ParticleSystemDef def) {
    return new ParticleSystem(liquidfunJNI.World_createParticleSystem(swigCPtr, this, ParticleSystemDef.getCPtr(def), def), false);
  }

  public void setContactListener(ContactListener listener) {
    liquidfunJNI.World_setContactListener(swigCPtr, this, ContactListener.getCPtr(listener), listener);
  }

  /**
   * One call advances the simulation by timeStep, using the given solver iteration counts for
   * velocity, position and particles.
   */
  public void step(float timeStep, int velocityIterations, int positionIterations, int particleIterations) {
    liquidfunJNI.World_step(swigCPtr, this, timeStep, velocityIterations, positionIterations, particleIterations);
  }

  public World(float gravityX, float gravityY) {
    this(liquidfunJNI.new_World(gravityX, gravityY), true);
  }

}
