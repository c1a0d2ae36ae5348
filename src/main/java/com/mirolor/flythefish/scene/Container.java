package com.mirolor.flythefish.scene;

import android.opengl.Matrix;

import com.mirolor.flythefish.camera.Matrices;

import java.util.ArrayList;

/**
 * Root node: runs its listeners, then resets and draws each child every frame.
 */
public class Container extends Node {

  private ArrayList<Node> children;
  private ArrayList<Listener> listeners;

  public Container() {
    super(1, 1, false);
    setPosition(0, 0);
    setSize(1.0f);
    setRotation(0.0f);

    resetView();

    children = new ArrayList<>();
    listeners = new ArrayList<>();
  }

  /**
   * Static; writes the shared view matrix with the eye at z=1 looking at the origin, y up.
   */
  public static void resetView() {
    // Position the eye behind the origin.
    final float eyeX = 0.0f;
    final float eyeY = 0.0f;
    final float eyeZ = 1.0f;

    // We are looking toward the distance
    final float lookX = 0.0f;
    final float lookY = 0.0f;
    final float lookZ = 0.0f;

    // Set our up vector. This is where our head would be pointing were we holding the camera.
    final float upX = 0.0f;
    final float upY = 1.0f;
    final float upZ = 0.0f;

    // Set the view matrix. This matrix can be said to represent the camera position.
    Matrix.setLookAtM(Matrices.viewMatrix, 0, eyeX, eyeY, eyeZ, lookX, lookY, lookZ, upX, upY, upZ);
  }

  /**
   * Maps a screen pixel to world x,y by inverting projection × view.
   */
  public static float[] screenToWorld(float x, float y) {
    float w = Matrices.screenWidth;
    float h = Matrices.screenHeight;

    float[] inverseMatrix = new float[16];
    float[] worldCoordinate = new float[4];
    float[] originalCoordinate = new float[4];
    float[] viewProjectionMatrix = new float[16];

    originalCoordinate[0] = 2.0f * x / w - 1.0f;
    // Screen y grows downward, so it is flipped; on a 1920-pixel height, y=0 gives 1. The int cast
    // drops fractional pixels.
    originalCoordinate[1] = 2.0f * (int) (h - y) / h - 1.0f;
    // z=-1 picks the near plane.
    originalCoordinate[2] = -1;
    originalCoordinate[3] = 1.0f;


    // Multiply view with projection.
    Matrix.multiplyMM(viewProjectionMatrix, 0, Matrices.projectionMatrix, 0, Matrices.viewMatrix, 0);

    // Invert view with projection
    Matrix.invertM(inverseMatrix, 0, viewProjectionMatrix, 0);

    // Multiply inverted matrix by untransformed point
    Matrix.multiplyMV(worldCoordinate, 0, inverseMatrix, 0, originalCoordinate, 0);

    // The w component is checked but the result is not normalized
    if (worldCoordinate[3] == 0) ;

    float result[] = new float[2];
    result[0] = worldCoordinate[0];
    result[1] = worldCoordinate[1];

    return result;
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  @Override
  public void draw() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).update();
    }

    for (int i = 0; i < children.size(); i++) {
      // Children are reset before drawing each frame; this class's own reset is empty.
      children.get(i).reset();
      children.get(i).draw();
    }
  }

  public void addChild(Node button) {
    children.add(button);
    button.setParent(this);
  }

  // Overrides node
  @Override
  public void reset() {
  }

  @Override
  public void onTouch(float x, float y) {
    float[] d = screenToWorld(x, y);
    for (int i = 0; i < children.size(); i++) {
      // Children receive world coordinates, not screen pixels.
      children.get(i).onTouch(d[0], d[1]);
    }
  }
}
