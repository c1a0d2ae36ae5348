/*
 * Compiles GLSL vertex and fragment sources and links them into an OpenGL ES 2.0 program. Each
 * step returns a GL object id, with 0 for failure, and deletes the object it created if compile or
 * link fails. All calls need a current GL context on the calling thread.
 */
package com.mirolor.flythefish.engine2;

import android.opengl.GLES20;

public class ShaderHelper
{
	public static int linkProgram(int vertexShaderId, int fragmentShaderId)
	{
		// An id of 0 means the program could not be created, so nothing is attached.
		int program = GLES20.glCreateProgram();
		if (program != 0)
		{
			GLES20.glAttachShader(program, vertexShaderId);
			GLES20.glAttachShader(program, fragmentShaderId);
			GLES20.glLinkProgram(program);

			int[] linkStatus = new int[1];
			// The status is written into a one-element array; GL_FALSE deletes the program and the
			// method returns 0.
			GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
			if (linkStatus[0] == GLES20.GL_FALSE) {
				GLES20.glDeleteProgram(program);
				program = 0;
			}
			else if (linkStatus[0] == GLES20.GL_TRUE) {}
		}
		else
		{
			return 0;
		}
		return program;
	}
	
	private static int compileShader(int type, String shaderSource)
	{
		int shader = GLES20.glCreateShader(type);
		if (shader != 0) {
			GLES20.glShaderSource(shader, shaderSource);
			GLES20.glCompileShader(shader);

			int[] compileStatus = new int[1];
			// A failed compile deletes the shader and returns 0.
			GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
			if (compileStatus[0] == GLES20.GL_FALSE) {
				GLES20.glDeleteShader(shader);
				shader = 0;
			}
			else if (compileStatus[0] == GLES20.GL_TRUE) {
			}
		}
		else {
			return 0;
		}
		return shader;
	}
	
	
	public static int loadFragmentShader(String shaderSource)
	{
		return compileShader(GLES20.GL_FRAGMENT_SHADER, shaderSource);
	}
	
	public static int loadVertexShader(String shaderSource)
	{
		return compileShader(GLES20.GL_VERTEX_SHADER, shaderSource);
	}
	
	/**
	 * Compiles both shaders and then links them; the result is the program id, or 0 when linking
	 * fails.
	 */
	public static int createProgram(String vertexShaderSource, String fragmentShaderSource)
	{
		int vertexShaderId = loadVertexShader(vertexShaderSource);
		int fragmentShaderId = loadFragmentShader(fragmentShaderSource);
		return linkProgram(vertexShaderId, fragmentShaderId);
	}
	

}
