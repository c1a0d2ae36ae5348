/*
 * Carries an opaque long handle, set once by a protected constructor and read back only through
 * getCPtr.
 */
package com.google.fpl.liquidfun;

public class SWIGTYPE_p_b2ParticleContact {
  private long swigCPtr;

  protected SWIGTYPE_p_b2ParticleContact() {
    swigCPtr=0;
  }

  protected SWIGTYPE_p_b2ParticleContact(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_b2ParticleContact obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }
}
