package com.mirolor.flythefish.shader;

import android.content.Context;
import android.opengl.GLES20;

import com.mirolor.flythefish.R;
import com.mirolor.flythefish.engine2.ResourceReader;
import com.mirolor.flythefish.engine2.ShaderHelper;

/**
 * Draws a texture sampled from unit 0 together with a transform matrix and a uniform color.
 */
public class FontShaderProgram {

    /**
     * The program.
     */
    protected final int program;

    private final int matrixLocation;
    private final int textureUnitLocation;
    private final int positionLocation;
    private final int textureCoordinatesLocation;
    private final int colorLocation;

    /**
     * Constructor. Load shaders and compile the program.
     */
    public FontShaderProgram(Context context) {
        // Load vertex and fragment shader source code.
        String vertexShaderSource = ResourceReader.readRawResource(context, R.raw.font_vertex_shader);
        String fragmentShaderSource = ResourceReader.readRawResource(context, R.raw.font_fragment_shader);

        // Compile shaders and link the program.
        program = ShaderHelper.createProgram(vertexShaderSource, fragmentShaderSource);

        // Query shader for uniform variables we need and save them.
        matrixLocation = GLES20.glGetUniformLocation(program, "u_Matrix");
        textureUnitLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit");
        positionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        textureCoordinatesLocation = GLES20.glGetAttribLocation(program, "a_TextureCoordinates");
        colorLocation = GLES20.glGetUniformLocation(program, "u_Color");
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
     * @param textureId The texture to bind to texture unit 0, which u_TextureUnit samples from.
     * @param color The color assigned to the uniform variable u_Color.
     */

    public void setUniforms(final float[] matrix, final int textureId, final float[] color) {

        // Pass in the transformation matrix.
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);

        // Make texture unit 0 the active texture unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // Bind to the texture identified by textureId.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // Specify what s/t values are supposed to do.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        // Wrap modes are stored on the bound texture object, not on this program, so clamping also
        // holds when other programs later sample the same texture. Clamping makes coordinates
        // outside 0..1 reuse the edge texels. The active unit is chosen before binding so the
        // texture lands on unit 0, the unit given to the sampler below. useProgram must precede
        // this method because uniform calls apply to the current program.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Tell the texture uniform sampler to use texture unit 0.
        GLES20.glUniform1i(textureUnitLocation, 0);

        // Pass in color
        GLES20.glUniform4fv(colorLocation, 1, color, 0);
    }

    /**
     * Returns -1 when a_Position is not an active attribute in the linked shader.
     */
    public int getPositionLocation() {
        return positionLocation;
    }

    public int getTextureCoordinatesLocation() {
        return textureCoordinatesLocation;
    }


}
