package com.mirolor.flythefish.shader;

import android.content.Context;
import android.opengl.GLES20;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.engine2.ResourceReader;
import com.mirolor.flythefish.engine2.ShaderHelper;

/**
 * Draws a repeating texture with a transform matrix and an extra per-vertex a_Distance attribute.
 */
public class NormalShaderProgram {
    /**
     * The program.
     */
    protected final int program;

    private final int matrixLocation;
    private final int textureLocation;
    private final int positionLocation;
    private final int textureCoordinatesLocation;
    private final int distanceLocation;

    /**
     * Constructor. Loads shaders and compile the program.
     */
    public NormalShaderProgram(Context context) {
        // Load vertex and fragment shader source code.
        String vertexShaderSource = ResourceReader.readRawResource(context, R.raw.normal_vertex_shader);
        String fragmentShaderSource = ResourceReader.readRawResource(context, R.raw.normal_fragment_shader);

        // Compile shaders and link the program.
        program = ShaderHelper.createProgram(vertexShaderSource, fragmentShaderSource);

        // Query shader for uniform variables we need and save them.
        matrixLocation = GLES20.glGetUniformLocation(program, "u_Matrix");
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        textureCoordinatesLocation = GLES20.glGetAttribLocation(program, "a_TextureCoordinates");
        distanceLocation = GLES20.glGetAttribLocation(program, "a_Distance");
        // The sampler here is named u_Texture, not u_TextureUnit as in the other programs.
        textureLocation = GLES20.glGetUniformLocation(program, "u_Texture");
    }

    /**
     * Use this program.
     */
    public void useProgram() {
        GLES20.glUseProgram(program);
    }

    /**
     * Set uniform variables to draw the game object.
     * @param matrix The cumulative projection, view and model matrix to render the objects. This
     *               value will be assigned to the uniform variable u_Matrix.
     * @param textureId The texture to bind to texture unit 0, which u_Texture samples from.
     */

    public void setUniforms(final float[] matrix, final int textureId) {

        // Pass in the transformation matrix.
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);

        // Make texture unit 0 the active texture unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // Bind to the texture identified by textureId.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // Specify what s/t values are supposed to do.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
        // Unlike the other programs, this sets REPEAT, so coordinates beyond 0..1 tile the
        // texture. GLES 2.0 allows REPEAT only on power-of-two textures; other sizes make the
        // texture incomplete, and it samples as black. The setting stays on the texture object
        // after this draw.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);

        // Tell the texture uniform sampler to use texture unit 0.
        GLES20.glUniform1i(textureLocation, 0);
    }

    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTextureCoordinatesLocation() {
        return textureCoordinatesLocation;
    }

    /**
     * Returns -1 when a_Distance is not active in the linked shader, for example when the shader
     * never reads it.
     */
    public int getDistanceLocation() {
        return distanceLocation;
    }
}
