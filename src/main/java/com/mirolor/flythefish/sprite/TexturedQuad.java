/*
 * Draws one textured rectangle with its own position, uniform scale and rotation, and skips it
 * when it falls outside the camera view. Each draw() builds a model matrix and transforms the four
 * stored corners into world space. It then tests their axis-aligned box against
 * Matrices.viewBounds. Only overlapping quads issue a draw, which also increments the shared
 * drawCount. Corners come either from a width and height centered on the origin, or from explicit
 * corner and UV arrays. isOnScreen() reads the corner points written by the most recent draw().
 */
package com.mirolor.flythefish.sprite;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.engine2.Box;
import com.mirolor.flythefish.engine2.VertexBuffer;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.shader.TextureShaderProgram;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**	2D primitive object 
 * 
 * Can be used in scenes/levels by calling draw()**/
public class TexturedQuad {

	GameEngine engine = GameEngine.getInstance();
	
	/**
	 * Counts quads actually drawn across all instances; nothing in this class resets it.
	 */
	public static int drawCount = 0;
	
	/**> Coordinates			*/
	float x, y, z, rotation;

	/**> Model Matrix			*/
	private float[] modelMatrix = new float[16];
	
	/**> Flags					*/
	boolean hidden = false;
	
	/**> Scaling				*/
	float scale = 1f;
	
	/**> Index buffer			*/
	private short[] indices = new short[] {0,1,2, 2,3,0};
	private ShortBuffer indexBuffer;
	
	/**> Geometry				*/
	private final VertexBuffer vertices;
	
	/**> Drawing mode			*/
	private int mode = 0;
	
	/**> Texture buffer name	*/
	private String texture;
	
	boolean dirty = false;
	
	float[] tmpOut = new float[4];
	float[] tmpIn = new float[4];
	
	/**
	 * World x, y of the four corners from the last draw(), in vertex order; computeBounds() reads
	 * these.
	 */
	float[] cornerPoints = new float[8];
	
	/**
	 * Interleaved x, y, S, T per vertex, 16 floats in all; the vertex buffer is built from this
	 * array.
	 */
	public float[] corners;
	
	Box bounds;
	
	/**>	Build object with texture and initial size	*/
	public TexturedQuad(String texture, float width, float height, boolean mipmap, TextureGroup group) {
		
		// Initialize Position, color, angle
		setPosition(0f, 0f, 0f);
		setRotation(0f);
						
		// T runs from 1 on the bottom edge to 0 on the top; width 2 and height 1 give corners from
		// (-1, -0.5) to (1, 0.5).
		this.corners =  new float[] {
		// Vertex		// S, T
		-width / 2f, -height / 2f, 0f, 1f,
		width / 2f, -height / 2f, 1f, 1f,
		width / 2f, height / 2f, 1f, 0f,
		-width / 2f, height / 2f, 0f, 0f,
    	};
		
       	// Create vertex buffer
    	this.vertices = new VertexBuffer(this.corners);
	    	
    	// Keeps the key returned by the asset loader; draw() looks up the texture id from this key
    	// on every draw.
    	this.texture = this.engine.assets.loadTexture(texture, mipmap, group);
		
    	ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
    	
    	byteBuffer.order(ByteOrder.nativeOrder());
    	
        this.indexBuffer = byteBuffer.asShortBuffer();
        
        this.indexBuffer.put(indices);
        this.indexBuffer.position(0);
        
        this.bounds = new Box();
		
	}
	
	/**>	Build object from corner positions and texture coordinates	*/
	public TexturedQuad(String texture, float[] init, float[] uvs, TextureGroup group) {
		
		// Initialize Position, color, angle
		setPosition(0f, 0f, 0f);
		setRotation(0f);
						
		// init holds x, y pairs for the four corners, while UV pairs are taken in reverse order:
		// corner 0 gets uvs[6], uvs[7] and corner 3 gets uvs[0], uvs[1].
		this.corners =  new float[] {
		// Vertex		// S, T
		init[0], init[1], uvs[6], uvs[7],
		init[2], init[3], uvs[4], uvs[5],
		init[4], init[5], uvs[2], uvs[3],
		init[6], init[7], uvs[0], uvs[1],
    	};
		
       	// Create vertex buffer
    	this.vertices = new VertexBuffer(this.corners);
	    	
    	// don't apply texture in game atlas, if none specified
    	if ( ! texture.equals( "" ) ) {
    		    	
	    	// With an empty name nothing is loaded, and texture keeps its default until
	    	// setTexture() is called.
	    	this.texture = this.engine.assets.loadTexture(texture, true, group);
	    	
    	}
    	
    	ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
    	
    	byteBuffer.order(ByteOrder.nativeOrder());
    	
        this.indexBuffer = byteBuffer.asShortBuffer();
        
        this.indexBuffer.put(indices);
        this.indexBuffer.position(0);
        
        this.bounds = new Box();
		
	}
	
	private void computeBounds() {
		
		float minX = cornerPoints[0];
		float maxX = cornerPoints[0];
		float maxY = cornerPoints[1];
		float minY = cornerPoints[1];
		
		// Point 0 seeds the min and max, so i visits 2, 4 and 6 for the other three corners;
		// (-1,-1), (1,-1), (1,1), (-1,1) give a min of (-1,-1) and a max of (1,1).
		for (int i = 2, len = 3; i <= len * 2; i += 2) {

			if (cornerPoints[i]	 > maxX) {
				maxX = cornerPoints[i];
			}
			if (cornerPoints[i]	 < minX) {
				minX = cornerPoints[i];
			}

			if (cornerPoints[i + 1]	 > maxY) {
				maxY = cornerPoints[i + 1];
			}
			if (cornerPoints[i + 1]	 < minY) {
				minY = cornerPoints[i + 1];
			}
						
		}
		
		this.bounds.min.set(minX, minY);
		this.bounds.max.set(maxX, maxY);
		
	}
	
	public void setScale(float scale) {
		
		this.scale = scale;
		
	}
	
	public void setPosition(float x, float y, float z) {

		this.x = x;
		this.y = y;
		this.z = z;
		
	}
	
	/**> Bind vertices to program	*/
	public void bindVertices(TextureShaderProgram program) {
		
		// Bind vertex attributes
		this.vertices.setAttribute(0, program.getPositionLocation(), 2, 16);
		// Both attributes share the 16-byte vertex stride; 0 and 2 pick the position and
		// texture-coordinate columns.
		this.vertices.setAttribute(2, program.getTextureCoordinatesLocation(), 2, 16);
		
	}
	
	public void setTexture(String key) {
		
		this.texture = key;
		
	}
	
	/** Checks if sprite is within the game view	**/
	public boolean isOnScreen() {
				
		// Uses cornerPoints from the latest draw(); called before any draw, it tests a box at the
		// origin.
		computeBounds();
		
		return Box.overlaps(Matrices.viewBounds, this.bounds);
		
	}
	
	public void draw() {
		
		// Get corner points as X, Y world position
		this.tmpIn[2] = -1f;
		// w = 1 makes the translation apply to each corner.
		this.tmpIn[3] = 1f;
		
		// Create model matrix
		Matrix.setIdentityM(modelMatrix, 0);
		Matrix.translateM(modelMatrix, 0, x, y, z);
		// With translate, then scale, then rotate, each corner is rotated first, then scaled, then
		// moved; the z scale stays 1.
		Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);
        Matrix.rotateM(modelMatrix, 0, this.rotation, 0f, 0f, 1f);
		
		this.tmpIn[0] = this.corners[0];
		// Corner positions sit every four floats (0, 4, 8, 12), skipping each vertex's S, T.
		this.tmpIn[1] = this.corners[1];
		
		Matrix.multiplyMV(tmpOut, 0, modelMatrix, 0, tmpIn, 0);
		
		this.cornerPoints[0] = tmpOut[0];
		this.cornerPoints[1] = tmpOut[1];
		
		this.tmpIn[0] = this.corners[4];
		this.tmpIn[1] = this.corners[5];
		
		Matrix.multiplyMV(tmpOut, 0, modelMatrix, 0, tmpIn, 0);
		
		this.cornerPoints[2] = tmpOut[0];
		this.cornerPoints[3] = tmpOut[1];
		
		this.tmpIn[0] = this.corners[8];
		this.tmpIn[1] = this.corners[9];
		
		Matrix.multiplyMV(tmpOut, 0, modelMatrix, 0, tmpIn, 0);
		
		this.cornerPoints[4] = tmpOut[0];
		this.cornerPoints[5] = tmpOut[1];
		
		this.tmpIn[0] = this.corners[12];
		this.tmpIn[1] = this.corners[13];

		Matrix.multiplyMV(tmpOut, 0, modelMatrix, 0, tmpIn, 0);
		
		this.cornerPoints[6] = tmpOut[0];
		this.cornerPoints[7] = tmpOut[1];
		
		// Only draw when visible
		if (isOnScreen()) {

        
			// Create offset MVP matrix
			Matrices.setModelViewProjection(modelMatrix);
	        
			// Program, attributes and uniforms are set only when mode is 0; otherwise the draw
			// uses whatever GL state is current.
			if (this.mode == 0) {

				this.engine.assets.textureShader.useProgram();
				
				bindVertices(this.engine.assets.textureShader);
					
				// Set all shared uniforms
				this.engine.assets.textureShader.setUniforms(Matrices.modelViewProjectionMatrix, this.engine.assets.getTextureId(this.texture));
				
			}
			
			// Actually draw the object in OpenGL
			GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, this.indexBuffer);
			
			drawCount++;
			
		}
		
	}
	
	public void setRotation(float rotation) {
		
		// Takes radians and stores degrees, which rotateM in draw() expects.
		this.rotation = (float) Math.toDegrees(rotation);
		
	}

}
