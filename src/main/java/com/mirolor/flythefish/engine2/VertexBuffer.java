/*
 * Wraps a float buffer for passing vertex data to OpenGL ES vertex attributes.
 */
package com.mirolor.flythefish.engine2;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class VertexBuffer {
	int size = 0;
	private FloatBuffer buffer;
	
	public VertexBuffer(FloatBuffer buffer) {
		this.buffer = buffer;
		this.buffer.position(0);
	}
	
	public VertexBuffer(float[] data) {
		// Direct buffer of 4 bytes per float in native order; for example, 6 floats take 24 bytes.
		this.buffer = ByteBuffer.allocateDirect(data.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(data);
	}
	
	
	/**
	 * vboPosition is a float index into the buffer, and offset is passed as the stride in bytes.
	 * The position goes back to 0 afterwards, so later setData and setAttribute calls see a known
	 * state.
	 */
	public void setAttribute(int vboPosition, int attri, int size, int offset) {
		this.buffer.position(vboPosition);
		GLES20.glVertexAttribPointer(attri, size, GLES20.GL_FLOAT, false, offset, this.buffer);
		GLES20.glEnableVertexAttribArray(attri);
		this.buffer.position(0);
	}
	
	public void setData(float[] data) {
		// clear() resets the position and sets the limit to capacity, so data longer than the
		// original array throws BufferOverflowException.
		this.buffer.clear();
		this.buffer.put(data);
	}
	
}
