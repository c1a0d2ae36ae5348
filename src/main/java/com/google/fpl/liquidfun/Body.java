/*
 * Wraps a native physics body that its world owns, and sends each query and command through
 * liquidfunJNI with the stored pointer. The constructor is protected, so wrappers come from other
 * classes in the package, such as Fixture.getBody and Joint.getBodyA. Each native call passes the
 * wrapper itself beside its pointer, which keeps the wrapper reachable while the call runs.
 * Positions, velocities and world points come back as separate X and Y calls, so a full vector
 * takes two native calls.
 */
package com.google.fpl.liquidfun;

public class Body {
  /**
   * Address of the native body. It is zero after delete, and getCPtr also gives zero for a null
   * wrapper.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Body(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(Body obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the throw, so a second call skips the throw and only zeroes the
   * pointer. After that, every method here passes zero to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A body belongs to its world, which frees it.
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

  public float getPositionX() {
    return liquidfunJNI.Body_getPositionX(swigCPtr, this);
  }

  public float getPositionY() {
    return liquidfunJNI.Body_getPositionY(swigCPtr, this);
  }

  public float getAngle() {
    return liquidfunJNI.Body_getAngle(swigCPtr, this);
  }

  public float getLinearVelocityX() {
    return liquidfunJNI.Body_getLinearVelocityX(swigCPtr, this);
  }

  public float getLinearVelocityY() {
    return liquidfunJNI.Body_getLinearVelocityY(swigCPtr, this);
  }

  public boolean isActive() {
    return liquidfunJNI.Body_isActive(swigCPtr, this);
  }

  public void setActive(boolean flag) {
    liquidfunJNI.Body_setActive(swigCPtr, this, flag);
  }

  /**
   * Turns a point given in body-local coordinates into a world X value. Call getWorldPointY with
   * the same arguments to get the matching Y.
   */
  public float getWorldPointX(float localX, float localY) {
    return liquidfunJNI.Body_getWorldPointX(swigCPtr, this, localX, localY);
  }

  public float getWorldPointY(float localX, float localY) {
    return liquidfunJNI.Body_getWorldPointY(swigCPtr, this, localX, localY);
  }

  public Vec2 getWorldCenter() {
    // The vector lies inside the body, so the wrapper does not own it.
    return new Vec2(liquidfunJNI.Body_getWorldCenter(swigCPtr, this), false);
  }

  /**
   * Sends only the two vectors' native pointers together with their wrappers, so both Vec2 objects
   * must still hold live pointers when this is called.
   */
  public void applyLinearImpulse(Vec2 impulse, Vec2 point, boolean wake) {
    liquidfunJNI.Body_applyLinearImpulse(swigCPtr, this, Vec2.getCPtr(impulse), impulse, Vec2.getCPtr(point), point, wake);
  }

  public void applyForceToCenter(Vec2 force, boolean wake) {
    liquidfunJNI.Body_applyForceToCenter(swigCPtr, this, Vec2.getCPtr(force), force, wake);
  }

  public void setAngularVelocity(float omega) {
    liquidfunJNI.Body_setAngularVelocity(swigCPtr, this, omega);
  }

  /**
   * Takes plain floats, so callers need no Vec2 wrapper to set the velocity.
   */
  public void setLinearVelocity(float x, float y) {
    liquidfunJNI.Body_setLinearVelocity__SWIG_1(swigCPtr, this, x, y);
  }

  public void setTransform(float x, float y, float angle) {
    liquidfunJNI.Body_setTransform__SWIG_1(swigCPtr, this, x, y, angle);
  }

  public void setLinearDamping(float linearDamping) {
    liquidfunJNI.Body_setLinearDamping(swigCPtr, this, linearDamping);
  }

  /**
   * Stores an int on the native body. Fixture keeps its own separate value of the same kind.
   */
  public void setCustomData(int value) {
    liquidfunJNI.Body_customData_set(swigCPtr, this, value);
  }

  public int getCustomData() {
    return liquidfunJNI.Body_customData_get(swigCPtr, this);
  }

  /**
   * The new Fixture wrapper does not own the fixture. Unlike Contact.getFixtureA, the result is
   * wrapped without a zero check.
   */
  public Fixture createFixture(FixtureDef def) {
    return new Fixture(liquidfunJNI.Body_createFixture__SWIG_0(swigCPtr, this, FixtureDef.getCPtr(def), def), false);
  }
}
