package com.mirolor.flythefish.shader;

import android.content.Context;
import android.opengl.GLES20;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.engine2.ResourceReader;
import com.mirolor.flythefish.engine2.ShaderHelper;

/**
 * Draws geometry with a transform matrix and one uniform color; no texture is sampled.
 */
public class SimpleShaderProgram {

    /**
     * The program.
     */
    protected final int program;

    private final int matrixLocation;
    private final int positionLocation;
    private final int colorLocation;


    /**
     * Constructor. Loads shaders and compile the program.
     */
    public SimpleShaderProgram(Context context) {

        // Load vertex and fragment shader source code.
        String vertexShaderSource = ResourceReader.readRawResource(context, R.raw.simple_vertex_shader);
        String fragmentShaderSource = ResourceReader.readRawResource(context, R.raw.simple_fragment_shader);

        // Compile shaders and link the program.
        program = ShaderHelper.createProgram(vertexShaderSource, fragmentShaderSource);

        // Query shader for uniform variables we need and save them.
        matrixLocation = GLES20.glGetUniformLocation(program, "u_Matrix");
        // This is an attribute location, not a uniform; it is -1 if a_Position is not an active
        // attribute of the linked program.
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        colorLocation = GLES20.glGetUniformLocation(program, "u_Color");
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public void setMatrixAndColor(final float[] matrix, final float[] color) {
        // Writes to the current program, so useProgram must run first. matrix needs 16 floats and
        // color 4 floats, read from index 0.
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
        GLES20.glUniform4fv(colorLocation, 1, color, 0);
    }

    /**
     * Use this program.
     */
    public void useProgram() {
        GLES20.glUseProgram(program);
    }
}
