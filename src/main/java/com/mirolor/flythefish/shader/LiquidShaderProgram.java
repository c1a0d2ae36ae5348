package com.mirolor.flythefish.shader;

import android.content.Context;
import android.opengl.GLES20;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.engine2.ResourceReader;
import com.mirolor.flythefish.engine2.ShaderHelper;

/**
 * Draws a texture sampled from unit 0 with a transform matrix; setUniforms works the same way as
 * in TextureShaderProgram.
 */
public class LiquidShaderProgram {

    /**
     * The program.
     */
    protected final int program;

    private final int matrixLocation;
    private final int textureUnitLocation;
    private final int positionLocation;
    private final int textureCoordinatesLocation;

    /**
     * Constructor. Load shaders and compile the program.
     */
    public LiquidShaderProgram(Context context) {
        // Load vertex and fragment shader source code.
        String vertexShaderSource = ResourceReader.readRawResource(context, R.raw.liquid_vertex_shader);
        String fragmentShaderSource = ResourceReader.readRawResource(context, R.raw.liquid_fragment_shader);

        // Compile shaders and link the program.
        program = ShaderHelper.createProgram(vertexShaderSource, fragmentShaderSource);

        // Query shader for uniform variables we need and save them.
        matrixLocation = GLES20.glGetUniformLocation(program, "u_Matrix");
        textureUnitLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit");
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        textureCoordinatesLocation = GLES20.glGetAttribLocation(program, "a_TextureCoordinates");
    }

    /**
     * Use this program.
     */
    public void useProgram() {
        // Must run before setUniforms, since glUniform calls write to whichever program is
        // current.
        GLES20.glUseProgram(program);
    }

    /**
     * Set uniform variables to draw the game object.
     * @param matrix The cumulative projection, view and model matrix to render the objects. This
     *               value will be assigned to the uniform variable u_Matrix.
     * @param textureId The texture to bind to texture unit 0, which u_TextureUnit samples from.
     */

    public void setUniforms(final float[] matrix, final int textureId) {

        // Pass in the transformation matrix.
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);

        // Make texture unit 0 the active texture unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // Bind to the texture identified by textureId.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // Specify what s/t values are supposed to do.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        // These wrap modes are stored on the bound texture, so they persist for every later draw
        // of that texture. Clamping makes coordinates outside 0..1 take the edge texel.
        // glActiveTexture comes before the bind so the texture lands on unit 0, matching the 0
        // given to the sampler.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Tell the texture uniform sampler to use texture unit 0.
        GLES20.glUniform1i(textureUnitLocation, 0);
    }

    /**
     * Returns -1 if the shader has no active a_Position attribute.
     */
    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTextureCoordinatesLocation() {
        return textureCoordinatesLocation;
    }


}
