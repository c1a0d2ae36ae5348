package com.mirolor.flythefish.shader;

import android.content.Context;
import android.opengl.GLES20;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.engine2.ResourceReader;
import com.mirolor.flythefish.engine2.ShaderHelper;

/**
 * Samples two textures, u_TextureUnit and u_MapTextureUnit, and looks up no matrix uniform.
 */
public class ForegroundShaderProgram {

    /**
     * The program.
     */
    protected final int program;

    private final int textureUnitLocation;
    private final int mapTextureUnitLocation;
    private final int positionLocation;
    private final int textureCoordinatesLocation;

    /**
     * Constructor. Load shaders and compile the program.
     */
    public ForegroundShaderProgram(Context context) {
        // Load vertex and fragment shader source code.
        String vertexShaderSource = ResourceReader.readRawResource(context, R.raw.foreground_vertex_shader);
        String fragmentShaderSource = ResourceReader.readRawResource(context, R.raw.foreground_fragment_shader);

        // Compile shaders and link the program.
        program = ShaderHelper.createProgram(vertexShaderSource, fragmentShaderSource);

        // Query shader for uniform variables we need and save them.
        textureUnitLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit");
        // Sampler uniforms start at 0, so until each is set to its own unit, both read from
        // texture unit 0.
        mapTextureUnitLocation = GLES20.glGetUniformLocation(program, "u_MapTextureUnit");
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        textureCoordinatesLocation = GLES20.glGetAttribLocation(program, "a_TextureCoordinates");
    }

    /**
     * Use this program.
     */
    public void useProgram() {
        GLES20.glUseProgram(program);
    }

    /**
     * Binds the map to texture unit 0, which both samplers read while left at 0.
     */
    public void setUniforms(final int textureId) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTextureCoordinatesLocation() {
        return textureCoordinatesLocation;
    }

}
