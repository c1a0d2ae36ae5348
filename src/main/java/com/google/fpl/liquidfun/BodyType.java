/*
 * Maps each body kind to the fixed integer that BodyDef.setType passes to the native side.
 */
package com.google.fpl.liquidfun;

public enum BodyType {
  staticBody(0),
  kinematicBody(1),
  dynamicBody(2);

  private final int swigValue;

  BodyType(int swigValue) {
    this.swigValue=swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
