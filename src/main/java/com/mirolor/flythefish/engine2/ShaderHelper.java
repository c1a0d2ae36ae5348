package com.mirolor.flythefish.engine2;

import android.opengl.GLES20;

public class ShaderHelper
{
	/**
	 * Returns the linked program id, or 0 if the program could not be created or failed to link. A
	 * failed program is deleted first. Needs a current GL context on the calling thread.
	 */
	public static int linkProgram(int paramInt1, int paramInt2)
	{
		int i = GLES20.glCreateProgram();
		if (i != 0)
		{
			GLES20.glAttachShader(i, paramInt1);
			GLES20.glAttachShader(i, paramInt2);
			GLES20.glLinkProgram(i);

			int[] arrayOfInt = new int[1];
			GLES20.glGetProgramiv(i, GLES20.GL_LINK_STATUS, arrayOfInt, 0);
			if (arrayOfInt[0] == GLES20.GL_FALSE) {
				GLES20.glDeleteProgram(i);
				i = 0;
			}
			else if (arrayOfInt[0] == GLES20.GL_TRUE) {}
		}
		else
		{
			return 0;
		}
		return i;
	}
	
	/**
	 * Returns the compiled shader id, or 0 if creation or compilation failed. A failed shader is
	 * deleted before returning.
	 */
	private static int compileShader(int paramInt, String paramString)
	{
		int i = GLES20.glCreateShader(paramInt);
		if (i != 0) {
			GLES20.glShaderSource(i, paramString);
			GLES20.glCompileShader(i);

			int[] arrayOfInt = new int[1];
			GLES20.glGetShaderiv(i, GLES20.GL_COMPILE_STATUS, arrayOfInt, 0);
			if (arrayOfInt[0] == GLES20.GL_FALSE) {
				GLES20.glDeleteShader(i);
				i = 0;
			}
			else if (arrayOfInt[0] == GLES20.GL_TRUE) {
			}
		}
		else {
			return 0;
		}
		return i;
	}
	
	
	public static int loadFragmentShader(String paramString)
	{
		return compileShader(GLES20.GL_FRAGMENT_SHADER, paramString);
	}
	
	public static int loadVertexShader(String paramString)
	{
		return compileShader(GLES20.GL_VERTEX_SHADER, paramString);
	}
	
	/**
	 * Compiles the vertex shader, then the fragment shader, and links them. The result is whatever
	 * linkProgram returns.
	 */
	public static int createProgram(String paramString1, String paramString2)
	{
		int i = loadVertexShader(paramString1);
		int j = loadFragmentShader(paramString2);
		return linkProgram(i, j);
	}
	

}
