/*
 * Draws a thin flat-colored quad whose long axis runs between anchor points on two physics
 * objects. update() rotates each stored offset by its object's render angle and adds the object's
 * render position to get two world anchors. updateGeometry() then turns those anchors into a
 * length, an angle and a midpoint, and rewrites the vertex positions. draw() moves to that
 * midpoint, rotates by the angle and renders two triangles with the simple shader. update() must
 * run before draw() for the quad to have any size, because the constructor leaves every vertex
 * position at zero.
 */
package com.mirolor.flythefish.sprite;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.engine2.VertexBuffer;
import com.mirolor.flythefish.objects.PhysicsObject;
import com.mirolor.flythefish.shader.SimpleShaderProgram;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**	Simple 2D quad stretched between two physics objects	*/
public class Sprite {

	GameEngine engine = GameEngine.getInstance();
	
	/**> Coordinates			*/
	protected float x, y, z, angle;
	
	/**
	 * Anchor offsets in each object's local frame: (uStart, vStart) on the start object and (uEnd,
	 * vEnd) on the end object, set through setUvOffsets().
	 */
	public float uStart, vStart, uEnd, vEnd;
	
	/**> Model Matrix			*/
	private float[] modelMatrix = new float[16];

	/**> Index buffer			*/
	private short[] indices = new short[] {0,1,2, 0,2,3};
	private ShortBuffer indexBuffer;
	
	/**> Geometry				*/
	private final VertexBuffer vertices;
	
	private static float[] vertexData;
	
	/**> Multiply in color		*/
	private float[] color;
	
	/**> Physics Objects		*/
	private PhysicsObject startPoint, endPoint;
	
	/**> 2D size				*/
	private float height = 0f;
	/**
	 * Fixed thickness across the quad; height is its length along the anchors and comes from
	 * computeLength().
	 */
	private float width = 0.065f;
	
	/**
	 * World anchor positions written by update(); computeLength, computeAngle and computeCenter
	 * all read only these.
	 */
	float startX = 0f, startY = 0f, endX = 0f, endY = 0f;
		
	private boolean dirty = false;
	
	/**> Vertex data 			*/
	float[] tmpIn = new float[4];
	/**
	 * Scratch vectors reused by update() for both offset rotations, so no arrays are allocated per
	 * frame.
	 */
	float[] tmpOut = new float[4];
	
	public Sprite(String texture, PhysicsObject start, PhysicsObject end) {
		
		// Initialize Position, color, angle
		setPosition(0f, 0f, 0f);
		
		// Red
		color = new float[] {1f, 0.25f, 0.25f, 1f};
		
		setAngle(0f);
		
		// Start and end points
		this.startPoint = start;
		this.endPoint = end;
		
		// Four vertices of four floats each (x, y, S, T); positions stay zero until
		// updateGeometry() fills them.
		vertexData = new float[16];
		
    	// Vertex data
    	for (int i = 0; i < vertexData.length; i++) {
    		
    		vertexData[i] = 0f;
    		
    	}
    	
    	// (-x, -y, S, T)
    	vertexData[0 * 4 + 0] = 0f;
        vertexData[0 * 4 + 1] = 0f;
    	vertexData[0 * 4 + 2] = 0f;
        vertexData[0 * 4 + 3] = 1f;

        // (x, -y, S, T)
        vertexData[1 * 4 + 0] = 0f;
        vertexData[1 * 4 + 1] = 0f;
        vertexData[1 * 4 + 2] = 1f;
        vertexData[1 * 4 + 3] = 1f;

        // (x, y, S, T)
        vertexData[2 * 4 + 0] = 0f;
        vertexData[2 * 4 + 1] = 0f;
        vertexData[2 * 4 + 2] = 1f;
        vertexData[2 * 4 + 3] = 0f;

        // (-x, y, S, T)
        vertexData[3 * 4 + 0] = 0f;
        vertexData[3 * 4 + 1] = 0f;
        vertexData[3 * 4 + 2] = 0f;
        vertexData[3 * 4 + 3] = 0f;
  	
       	// Create vertex buffer
    	this.vertices = new VertexBuffer(vertexData);
    	    	
    	// Six short indices at two bytes each, so twelve bytes in native byte order.
    	ByteBuffer byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
    	
    	byteBuffer.order(ByteOrder.nativeOrder());
    	
        this.indexBuffer = byteBuffer.asShortBuffer();
        
        this.indexBuffer.put(indices);
        // Rewinding after put() makes glDrawElements read from the first index.
        this.indexBuffer.position(0);
		
	}
	
	public void draw() {

		// Create model matrix
		Matrix.setIdentityM(modelMatrix, 0);
		Matrix.translateM(modelMatrix, 0, x, y, z);
        Matrix.rotateM(modelMatrix, 0, angle, 0f, 0f, 1f);
        
        // Create offset MVP matrix
        Matrices.setModelViewProjection(modelMatrix);
        
		engine.assets.simpleShader.useProgram();
        
		// Only positions are bound (two floats per 16-byte vertex), so the S, T columns go unused
		// here.
		bindVertices(engine.assets.simpleShader);
			
		// Set all shared uniforms
		engine.assets.simpleShader.setMatrixAndColor(Matrices.modelViewProjectionMatrix, color);
		
		// The six indices form two triangles, 0-1-2 and 0-2-3, covering the quad.
		GLES20.glDrawElements(GLES20.GL_TRIANGLES, indices.length, GLES20.GL_UNSIGNED_SHORT, indexBuffer);

	}
	
	public void update(float delta) {
		
		// While the end object's body is inactive, anchors and geometry stay as they were, so the
		// quad keeps its last shape.
		if (this.endPoint.body.isActive()) {
	
			Matrix.setIdentityM(modelMatrix, 0);
	        // renderAngle is in radians while rotateM takes degrees; rotating about z turns the
	        // local offset into a world offset before renderX and renderY are added.
	        Matrix.rotateM(modelMatrix, 0, (float) Math.toDegrees(this.startPoint.renderAngle), 0f, 0f, 1f);
					
			tmpIn[0] = this.uStart;
			tmpIn[1] = this.vStart;
			// With a pure z rotation, z and w do not affect the x and y outputs.
			tmpIn[2] = -1f;
			tmpIn[3] = 1f;
				
			Matrix.multiplyMV(tmpOut, 0, modelMatrix, 0, tmpIn, 0);
						
			this.startX = (this.startPoint.renderX + tmpOut[0]);
			this.startY = (this.startPoint.renderY + tmpOut[1]);
					
			Matrix.setIdentityM(modelMatrix, 0);
	
	        Matrix.rotateM(modelMatrix, 0, (float) Math.toDegrees(this.endPoint.renderAngle), 0f, 0f, 1f);
			
			tmpIn[0] = this.uEnd;
			tmpIn[1] = this.vEnd;
			tmpIn[2] = -1f;
			tmpIn[3] = 1f;
				
			Matrix.multiplyMV(tmpOut, 0, modelMatrix, 0, tmpIn, 0);
			
			this.endX = this.endPoint.renderX + tmpOut[0];
			this.endY = this.endPoint.renderY + tmpOut[1];
			
			// Recalculate positions
			updateGeometry();
			
		}
		
	}
	
	public void setPosition(float x, float y, float z) {

		this.x = x;
		this.y = y;
		this.z = z;
		
	}
	
	public void setColor(float red, float green, float blue, float alpha) {
		
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
		
	}
	
	/**> Bind vertices to program	*/
	public void bindVertices(SimpleShaderProgram program) {
		
		// Bind vertex attributes
		this.vertices.setAttribute(0, program.getPositionLocation(), 2, 16);
		
	}
	
	/**> Update vertices with length and center	*/
	public void updateGeometry() {
		
		computeLength();
		
		computeAngle();
				
		computeCenter();
				
		// Alter the vertices' sizes
    	// (-x, -y, S, T)
    	vertexData[0 * 4 + 0] = -width / 2f;
        vertexData[0 * 4 + 1] = -height / 2f;
    	vertexData[0 * 4 + 2] = 0f;
        vertexData[0 * 4 + 3] = 1f;

        // (x, -y, S, T)
        vertexData[1 * 4 + 0] = width / 2f;
        vertexData[1 * 4 + 1] = -height / 2f;
        vertexData[1 * 4 + 2] = 1f;
        vertexData[1 * 4 + 3] = 1f;

        // (x, y, S, T)
        vertexData[2 * 4 + 0] = width / 2f;
        vertexData[2 * 4 + 1] = height / 2f;
        vertexData[2 * 4 + 2] = 1f;
        vertexData[2 * 4 + 3] = 0f;

        // (-x, y, S, T)
        vertexData[3 * 4 + 0] = -width / 2f;
        vertexData[3 * 4 + 1] = height / 2f;
        vertexData[3 * 4 + 2] = 0f;
        vertexData[3 * 4 + 3] = 0f;
		
		// x spans plus or minus width/2 and y spans plus or minus height/2, so before rotation the
		// quad's long axis is local y.
		this.vertices.setData(vertexData);
		
	}
	
	/**> Set angle from radians	*/
	public void setAngle(float angle) {
		
		// Kept in degrees because Matrix.rotateM in draw() takes degrees.
		this.angle = (float) Math.toDegrees(angle);
		
	}
	
	public void setUvOffsets(float uStart, float vStart, float uEnd, float vEnd) {
		
		this.uStart = uStart;
		this.vStart = vStart;
		this.uEnd = uEnd;
		this.vEnd = vEnd;
		
	}
	
	/**> Compute sprite rotation	*/
	public void computeAngle() {
		
		// atan2 with x and y swapped, then negated, gives the rotation that turns local +y onto
		// the start-to-end direction: a difference of (2, 0) gives -pi/2, or -90 degrees, which
		// maps (0, 1) to (1, 0).
		setAngle((float) (Math.atan2(endX - startX, endY - startY) * -1f));
		
	}
	
	/**> Compute sprite center		*/
	public void computeCenter() {
		
		// The quad is centered on the anchors' midpoint because its vertices are symmetric about
		// the origin.
		setPosition((startX + endX) / 2f, (startY + endY) / 2f, 0f);
		
	}
	
	/**> Compute length between start and end points	*/
	public void computeLength() {
		
		// Straight-line distance between the anchors, e.g. (0,0) to (3,4) gives 5, which becomes
		// the quad's height.
		this.height = (float) Math.sqrt((startX - endX) * (startX - endX) + (startY - endY) * (startY - endY));
		
	}
	
}
