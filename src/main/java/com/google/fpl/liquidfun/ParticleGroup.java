/*
 * Wraps a native particle group that its particle system owns. Beyond pointer bookkeeping it has
 * no operations, and it never frees the group.
 */
package com.google.fpl.liquidfun;

public class ParticleGroup {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ParticleGroup(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(ParticleGroup obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // A group belongs to its particle system, which frees it.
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
}
