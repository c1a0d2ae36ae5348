package com.mirolor.flythefish.shader;

import android.content.Context;
import android.opengl.GLES20;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.engine2.ResourceReader;
import com.mirolor.flythefish.engine2.ShaderHelper;

/**
 * Compiles the FXAA shader pair and looks up its locations; only the program handle is visible
 * outside this class, to subclasses and the package.
 */
public class FxaaShaderProgram {
    /**
     * The program.
     */
    protected final int program;

    private final int matrixLocation;
    private final int textureUnitLocation;
    private final int resolutionLocation;
    private final int positionLocation;
    private final int textureCoordinatesLocation;

    /**
     * Constructor. Load shaders and compile the program.
     */
    public FxaaShaderProgram(Context context) {
        // Load vertex and fragment shader source code.
        String vertexShaderSource = ResourceReader.readRawResource(context, R.raw.fxaa_vertex_shader);
        String fragmentShaderSource = ResourceReader.readRawResource(context, R.raw.fxaa_fragment_shader);

        // Compile shaders and link the program.
        program = ShaderHelper.createProgram(vertexShaderSource, fragmentShaderSource);

        // Query shader for uniform variables we need and save them.
        matrixLocation = GLES20.glGetUniformLocation(program, "u_Matrix");
        textureUnitLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit");
        // Unlike the other names, this one has no u_ prefix, so the string must match the shader
        // exactly. A name that is not active in the shader yields -1.
        resolutionLocation = GLES20.glGetUniformLocation(program, "resolution");
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        textureCoordinatesLocation = GLES20.glGetAttribLocation(program, "a_TextureCoordinates");
    }
}
