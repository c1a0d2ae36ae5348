/*
 * Owns a native contact listener whose callbacks are routed back into this Java object. Subclasses
 * override beginContact, endContact and postSolve to react to contacts. The public constructor
 * allocates the listener and connects it before any callback can arrive. delete frees it when
 * owning.
 */
package com.google.fpl.liquidfun;

public class ContactListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected ContactListener(long cPtr, boolean bOwn) {
    swigCMemOwn=bOwn;
    swigCPtr=cPtr;
  }

  protected static long getCPtr(ContactListener obj) {
    return (obj==null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn=false;
        liquidfunJNI.delete_ContactListener(swigCPtr);
      }
      swigCPtr=0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * For an exact ContactListener, the ordinary native call is made. For a subclass, the explicit
   * base version is called instead. That way, super.beginContact inside an override runs the
   * native default and does not dispatch back into Java and recurse.
   */
  public void beginContact(Contact contact) {
    if (getClass() == ContactListener.class) liquidfunJNI.ContactListener_beginContact(swigCPtr, this, Contact.getCPtr(contact), contact); else liquidfunJNI.ContactListener_beginContactSwigExplicitContactListener(swigCPtr, this, Contact.getCPtr(contact), contact);
  }

  public void endContact(Contact contact) {
    if (getClass() == ContactListener.class) liquidfunJNI.ContactListener_endContact(swigCPtr, this, Contact.getCPtr(contact), contact); else liquidfunJNI.ContactListener_endContactSwigExplicitContactListener(swigCPtr, this, Contact.getCPtr(contact), contact);
  }

  /**
   * Follows the same dispatch rule as beginContact. The impulse's pointer and wrapper are sent
   * after the contact's.
   */
  public void postSolve(Contact contact, ContactImpulse impulse) {
    if (getClass() == ContactListener.class) liquidfunJNI.ContactListener_postSolve(swigCPtr, this, Contact.getCPtr(contact), contact, ContactImpulse.getCPtr(impulse), impulse); else liquidfunJNI.ContactListener_postSolveSwigExplicitContactListener(swigCPtr, this, Contact.getCPtr(contact), contact, ContactImpulse.getCPtr(impulse), impulse);
  }

  public ContactListener() {
    this(liquidfunJNI.new_ContactListener(), true);
    // The world's contacts come back through liquidfunJNI's SwigDirector_ContactListener methods.
    // The native side holds this object weakly, so whoever sets it on a world must keep it.
    liquidfunJNI.ContactListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
