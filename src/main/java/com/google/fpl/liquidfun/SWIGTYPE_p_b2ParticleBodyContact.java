/*
 * Holds a long handle that only the protected constructors set and getCPtr reads; nothing else
 * inspects or changes it.
 */
package com.google.fpl.liquidfun;

public class SWIGTYPE_p_b2ParticleBodyContact {
  private long swigCPtr;

  protected SWIGTYPE_p_b2ParticleBodyContact() {
    swigCPtr=0;
  }

  protected SWIGTYPE_p_b2ParticleBodyContact(long cPtr, boolean bFutureUse) {
    swigCPtr=cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_b2ParticleBodyContact obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }
}
