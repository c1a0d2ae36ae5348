/*
 * Declares the debug-drawing callbacks that a subclass implements. All methods are abstract, and
 * the class holds no native pointer.
 */
package com.google.fpl.liquidfun;

/**
 * Debug drawing, as liquidfunJNI's callbacks call it. The game draws no debug data.
 */
public abstract class Draw {
  public abstract void drawPolygon(byte[] vertices, int vertexCount, Color color);

  public abstract void drawSolidPolygon(byte[] vertices, int vertexCount, Color color);

  public abstract void drawCircle(Vec2 center, float radius, Color color);

  public abstract void drawSolidCircle(Vec2 center, float radius, Vec2 axis, Color color);

  /**
   * Particle centers and colors arrive as raw byte arrays with a separate count.
   */
  public abstract void drawParticles(byte[] centers, float radius, byte[] colors, int count);

  public abstract void drawSegment(Vec2 p1, Vec2 p2, Color color);

  public abstract void drawTransform(Transform xf);
}
