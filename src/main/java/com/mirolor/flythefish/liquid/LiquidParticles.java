/*
 * Runs a LiquidFun particle system inside a World and draws each particle as a textured quad. The
 * constructor builds a static full-view quad, loads the liquid texture and calls createSystem.
 * createSystem fills a circle with particles and builds matching vertex and index buffers, and
 * createParticlesWithVelocity adds another circle and rebuilds both. updateVertices blends every
 * quad toward the latest physics positions. renderFrame draws the quads with the liquid shader
 * into framebufferIds[0] and then clears the default framebuffer, and drawIndexed draws
 * textureIds[0] onto a quad spanning the current view.
 */
package com.mirolor.flythefish.liquid;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.engine2.VertexBuffer;
import com.mirolor.flythefish.scene2.TextureGroup;
import com.mirolor.flythefish.shader.LiquidShaderProgram;
import com.mirolor.flythefish.shader.TextureShaderProgram;
import com.google.fpl.liquidfun.ParticleGroup;
import com.google.fpl.liquidfun.ParticleGroupDef;
import com.google.fpl.liquidfun.ParticleSystem;
import com.google.fpl.liquidfun.ParticleSystemDef;
import com.google.fpl.liquidfun.World;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class LiquidParticles {
	
	private static int maxParticles = 500;										// This Is The Maximum Number Of Particles We Want

	private static float particleSize = 0.40f;										// Particles Size

	/**
	 * Static, so every instance shares it; each constructor call and each drawIndexed call
	 * overwrite its positions.
	 */
	private static float[] quadVertices;
	
	public ParticleSystem particleSystem;								// This Is The Particle System, It Manages The Particles
	/**
	 * Refers to the last group created; createParticlesWithVelocity replaces it with the newest
	 * group.
	 */
	ParticleGroup particleGroup;
	/**
	 * Sixteen floats per particle, four x, y, u, v corners; updateVertices reads each particle's
	 * first corner back as that particle's previous position.
	 */
	private FloatBuffer vertexBuffer;									// This Buffer Holds The Vert Data
	private ShortBuffer indexBuffer;
	/**
	 * Six indices forming the two triangles 0-1-2 and 2-3-0 over the quadVertices corners.
	 */
	private ShortBuffer quadIndexBuffer;
	private short[] quadIndices = {0,1,2,2,3,0};
	
	/**
	 * Native-order bytes that copyPositionBuffer fills with one x, y float pair per particle,
	 * sized for maxParticles: 8 × 500 = 4000 bytes.
	 */
	private ByteBuffer positionBuffer;
	
	GameEngine engine = GameEngine.getInstance();
	
	private String texturePath;
	private VertexBuffer viewQuad;
	
	private short[] indices;
	
	/**
	 * Reset to identity before each draw, so particles and the view quad are drawn with no model
	 * transform.
	 */
	private float[] modelMatrix = new float[16];
	/**
	 * Each quadVertices row is one quad corner laid out as x, y, u, v, which gives a 16-byte stride
	 * with texture coordinates at float offset 2.
	 */
	public LiquidParticles(World world, float x, float y)
	{
		// Corners start from the current view bounds, but drawIndexed rewrites all four positions
		// before each draw, so only the u, v values set here persist.
		quadVertices = new float[16];
		
		quadVertices[0] = Matrices.viewLeft;
		quadVertices[1] = Matrices.viewTop;
		quadVertices[2] = 0;
		quadVertices[3] = 1;
		
		quadVertices[4] = Matrices.viewRight;
		quadVertices[5] = Matrices.viewBottom;
		quadVertices[6] = 1;
		quadVertices[7] = 1;
		
		quadVertices[8] = Matrices.viewRight;
		quadVertices[9] = Matrices.viewTop;
		quadVertices[10] = 1;
		quadVertices[11] = 0;
		
		quadVertices[12] = Matrices.viewLeft;
		quadVertices[13] = Matrices.viewTop;
		quadVertices[14] = 0;
		quadVertices[15] = 0;
		
		viewQuad = new VertexBuffer(quadVertices);
		
		// Two bytes per short in native order, because GL reads this client memory directly; the
		// position goes back to 0 so drawing starts at the first index.
		ByteBuffer tempBuffer = ByteBuffer.allocateDirect(quadIndices.length * 2);
		tempBuffer.order(ByteOrder.nativeOrder());
		quadIndexBuffer = tempBuffer.asShortBuffer();
		quadIndexBuffer.put(quadIndices);
		quadIndexBuffer.position(0);

		// Must be set before createSystem, which calls world.createParticleSystem.
		this.world = world;
		
	    // The returned path is the key that drawParticles passes to getTextureId on every draw.
	    texturePath = engine.assets.loadTexture("textures/player/liquid.png", true, TextureGroup.Scene);
		createSystem(x,y);
	}
	/**
	 * Returns false without clearing when framebufferIds[0] is incomplete, leaving it bound;
	 * otherwise clears it to transparent black, depth included.
	 */
	private boolean setupFramebuffer() {
	    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, engine.assets.framebufferIds[0]);
		
	    int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
	    if(status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
			System.out.println("Particle System: " + GLES20.glGetError());
			return false;
		}
	    
	    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
	    GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
	    
	    return true;
	}
	
	/**
	 * Draws every particle quad with the liquid shader. If framebufferIds[0] is incomplete, it
	 * binds and clears the default framebuffer and still draws there.
	 */
	private void drawParticles()
	{
	    if(!setupFramebuffer()) {
	    	System.out.println("FAILED! " + engine.assets.framebufferIds[0]);
	    	unbindFramebuffer();
	    }
	    engine.assets.liquidShader.useProgram();
	    Matrix.setIdentityM(modelMatrix, 0);
	    Matrices.setModelViewProjection(modelMatrix);
	    
	    bindMeshBuffers(engine.assets.liquidShader);
		
	    engine.assets.liquidShader.setUniforms(Matrices.modelViewProjectionMatrix,
	    		engine.assets.getTextureId(texturePath));
	    // Uses six indices per particle, so 200 particles draw 1200 indices; indexBuffer must hold
	    // at least this many, so the live count must not exceed the count the buffers were last
	    // built for.
	    GLES20.glDrawElements(GLES20.GL_TRIANGLES, particleSystem.getParticleCount() * 6, GLES20.GL_UNSIGNED_SHORT, indexBuffer);
	}
	
	/**
	 * Binds the default framebuffer and clears it to transparent black, erasing anything already
	 * drawn to it.
	 */
	private void unbindFramebuffer()
	{
		GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
	    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
	    GLES20.glClear(GLES20.GL_DEPTH_BUFFER_BIT | GLES20.GL_COLOR_BUFFER_BIT);
	}
	
	/**
	 * Calls destroyParticle for each index below the count, which is re-read at every loop check.
	 */
	public void destroyParticles()
	{
		for (int i = 0;i < particleSystem.getParticleCount(); ++i) {
			particleSystem.destroyParticle(i);
		}
	}
	
	/**
	 * Blends each quad from its stored position toward the latest physics position. The stored
	 * lower-left corner plus half the size gives the old center, mixed as old×(1−t)+new×t. With
	 * size 0.4, a stored corner x of 1.0 gives an old center of 1.2; a new x of 2.0 with t 0.25
	 * gives 0.9+0.5 = 1.4, written back as corner x 1.2. The count must not exceed what
	 * vertexBuffer was sized for, or put throws BufferOverflowException.
	 */
	public void updateVertices(float interpolation) {
		int particleLength = particleSystem.getParticleCount();
		vertexBuffer.rewind();
		positionBuffer.rewind();


		// Fills positionBuffer with x, y pairs, which the relative getFloat calls below read back
		// in order.
		particleSystem.copyPositionBuffer(0, particleLength, positionBuffer);
		
		float interpolationInv = 1f - interpolation;
		
    	for (int i=0;i < particleLength;i++)
    	{
    		// An absolute get does not move the write position, and particle i's old corner sits
    		// at float i×16. That read must happen before the puts below overwrite the slot.
    		tempX = (vertexBuffer.get(i * 16) + particleSize/2);
    		tempY = (vertexBuffer.get(i * 16 + 1) + particleSize/2);
    		
    		float particleX = tempX*(interpolationInv) + (interpolation)*positionBuffer.getFloat();
    		float particleY = tempY*(interpolationInv) + (interpolation)*positionBuffer.getFloat();
    		
    		// Writes four corners counter-clockwise from lower-left, with v = 1 on the bottom edge
    		// and v = 0 on the top.
    		vertexBuffer.put(-particleSize/2 + particleX);
    		vertexBuffer.put(-particleSize/2 + particleY);
    		vertexBuffer.put(0.0f);
    		vertexBuffer.put(1.0f);

    		vertexBuffer.put(particleSize/2 + particleX);
    		vertexBuffer.put(-particleSize/2 + particleY);
    		vertexBuffer.put(1.0f);
    		vertexBuffer.put(1.0f);

    		vertexBuffer.put(particleSize/2 + particleX);
    		vertexBuffer.put(particleSize/2 + particleY);            					
    		vertexBuffer.put(1.0f);
    		vertexBuffer.put(0.0f);

    		vertexBuffer.put(-particleSize/2 + particleX);
    		vertexBuffer.put(particleSize/2 + particleY);
    		vertexBuffer.put(0.0f);
    		vertexBuffer.put(0.0f);
    		
    	}
	}
	
	World world;		
	/**
	 * Creates the particle system and its first circular group at (x, y), then builds vertexBuffer
	 * and indexBuffer sized to the resulting particle count; world must already be set.
	 */
	public void createSystem(float x, float y)
	{
		ParticleSystemDef psDef = new ParticleSystemDef();
		// Capping at 500 particles keeps the largest vertex index at 4 × 500 − 1 = 1999, well
		// inside the unsigned short indices used for drawing.
		psDef.setMaxCount(maxParticles);
		psDef.setDensity(0.1f);
		psDef.setRadius(0.08f);
		particleSystem = world.createParticleSystem(psDef);
		// The definition is needed only to create the system, and delete releases its native
		// object.
		psDef.delete();

		com.google.fpl.liquidfun.CircleShape shape = new com.google.fpl.liquidfun.CircleShape();
		shape.setRadius(0.85f);

		ParticleGroupDef pgDef = new ParticleGroupDef();
		// Particles fill a circle of radius 0.85 centered just above y.
		pgDef.setPosition(x, y + 0.025f);
		pgDef.setShape(shape);
		pgDef.setFlags(0);
		particleGroup = particleSystem.createParticleGroup(pgDef);

		shape.delete();
		pgDef.delete();
		
		// vertexBuffer takes 64 bytes per particle, so 200 particles need 12800 bytes; it is sized
		// to the current count, not to maxParticles.
		positionBuffer = ByteBuffer.allocateDirect(8 * maxParticles).order(ByteOrder.nativeOrder());
		vertexBuffer = ByteBuffer.allocateDirect(particleSystem.getParticleCount() * 16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		int particleLength = particleSystem.getParticleCount();
		positionBuffer.rewind();
		particleSystem.copyPositionBuffer(0, particleLength, positionBuffer);
	    for (int i=0;i < particleLength;i++)
    	{
	    	float particleX = positionBuffer.getFloat();
	    	float particleY = positionBuffer.getFloat();
    		vertexBuffer.put(-particleSize/2 + particleX);
    		vertexBuffer.put(-particleSize/2 + particleY);
    		vertexBuffer.put(0.0f);
    		vertexBuffer.put(1.0f);

    		vertexBuffer.put(particleSize/2 + particleX);
    		vertexBuffer.put(-particleSize/2 + particleY);
    		vertexBuffer.put(1.0f);
    		vertexBuffer.put(1.0f);

    		vertexBuffer.put(particleSize/2 + particleX);
    		vertexBuffer.put(particleSize/2 + particleY);            					
    		vertexBuffer.put(1.0f);
    		vertexBuffer.put(0.0f);

    		vertexBuffer.put(-particleSize/2 + particleX);
    		vertexBuffer.put(particleSize/2 + particleY);
    		vertexBuffer.put(0.0f);
    		vertexBuffer.put(0.0f);
    		
    	}
		
		// Two triangles per quad, 0-1-2 and 2-3-0, offset by 4 per particle: particle 1 uses 4, 5,
		// 6, 6, 7, 4.
		indices = new short[particleLength * 6];
		System.out.println("Particle Count: " + particleLength);
		
		int index = 0;
		int offset = 0;
		
		for (int i = 0;i < particleSystem.getParticleCount(); ++i)
		{
			indices[index] = (short)offset;
			indices[index + 1] = (short)(offset+1);
			indices[index + 2] = (short)(offset+2);
			indices[index + 3] = (short)(offset+2);
			indices[index + 4] = (short)(offset+3);
			indices[index + 5] = (short)offset;
			
			offset += 4;
			index += 6;
		}
		   
		ByteBuffer tempBuffer = ByteBuffer.allocateDirect(indices.length * 2);
		tempBuffer.order(ByteOrder.nativeOrder());
		indexBuffer = tempBuffer.asShortBuffer();
		indexBuffer.put(indices);
		indexBuffer.position(0);
	}

	/**
	 * Scratch values written only by updateVertices.
	 */
	float tempX;
	float tempY;
	/**
	 * Adds another circular group at (x, y) to the existing system and rebuilds vertexBuffer and
	 * indexBuffer for the new total. Every quad, earlier particles included, is placed at (x, y),
	 * so the next updateVertices blends each particle from that point toward its physics position.
	 */
	public void createParticlesWithVelocity(float x, float y, float velocityX, float velocityY)
	{
		com.google.fpl.liquidfun.CircleShape shape = new com.google.fpl.liquidfun.CircleShape();
		shape.setRadius(0.85f);

		ParticleGroupDef pgDef = new ParticleGroupDef();
		pgDef.setPosition(x, y + 0.025f);
		pgDef.setShape(shape);
		pgDef.setFlags(0);
		particleGroup = particleSystem.createParticleGroup(pgDef);

		shape.delete();
		pgDef.delete();
		
		positionBuffer = ByteBuffer.allocateDirect(8 * maxParticles).order(ByteOrder.nativeOrder());
		vertexBuffer = ByteBuffer.allocateDirect(particleSystem.getParticleCount() * 16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		int particleLength = particleSystem.getParticleCount();
		positionBuffer.rewind();
		particleSystem.copyPositionBuffer(0, particleLength, positionBuffer);
	    for (int i=0;i < particleLength;i++)
    	{
    		vertexBuffer.put(-particleSize/2 + x);
    		vertexBuffer.put(-particleSize/2 + y);
    		vertexBuffer.put(0.0f);
    		vertexBuffer.put(1.0f);

    		vertexBuffer.put(particleSize/2 + x);
    		vertexBuffer.put(-particleSize/2 + y);
    		vertexBuffer.put(1.0f);
    		vertexBuffer.put(1.0f);

    		vertexBuffer.put(particleSize/2 + x);
    		vertexBuffer.put(particleSize/2 + y);            					
    		vertexBuffer.put(1.0f);
    		vertexBuffer.put(0.0f);

    		vertexBuffer.put(-particleSize/2 + x);
    		vertexBuffer.put(particleSize/2 + y);
    		vertexBuffer.put(0.0f);
    		vertexBuffer.put(0.0f);
    		
    	}
		
		indices = new short[particleLength * 6];
		System.out.println("Particle Count: " + particleLength);
		
		int index = 0;
		int offset = 0;
		
		for (int i = 0;i < particleSystem.getParticleCount(); ++i)
		{
			indices[index] = (short)offset;
			indices[index + 1] = (short)(offset+1);
			indices[index + 2] = (short)(offset+2);
			indices[index + 3] = (short)(offset+2);
			indices[index + 4] = (short)(offset+3);
			indices[index + 5] = (short)offset;
			
			offset += 4;
			index += 6;
		}
		   
		ByteBuffer tempBuffer = ByteBuffer.allocateDirect(indices.length * 2);
		tempBuffer.order(ByteOrder.nativeOrder());
		indexBuffer = tempBuffer.asShortBuffer();
		indexBuffer.put(indices);
		indexBuffer.position(0);
		
		// Sets this velocity on every particle in the system, not only on the new group.
		for (int i = 0;i < particleSystem.getParticleCount(); ++i)
		{
			particleSystem.setParticleVelocity(i, velocityX, velocityY);
		}
	}

	/**
	 * offset is counted in floats into vertexBuffer. The position is reset afterwards because the
	 * pointer call takes the buffer's current position.
	 */
	public void setAttribPointer(int offset, int index, int count, int stride) {
		vertexBuffer.position(offset);
		GLES20.glVertexAttribPointer(index, count, GLES20.GL_FLOAT, false,
				stride, vertexBuffer);
		GLES20.glEnableVertexAttribArray(index);
		vertexBuffer.position(0);
	}

	/**
	 * vertexBuffer uses the same x, y, u, v corner layout as quadVertices, so positions start at
	 * float 0 and texture coordinates at float 2.
	 */
	public void bindMeshBuffers(LiquidShaderProgram liquidProgram)
	{
        setAttribPointer(0, liquidProgram.getPositionLocation(), 2, 16);
        setAttribPointer(2, liquidProgram.getTextureCoordinatesLocation(), 2, 16);
	}
	
	public void bindSpriteBuffers(TextureShaderProgram textureProgram)
	{
		viewQuad.setAttribute(0, textureProgram.getPositionLocation(), 2, 16);
		viewQuad.setAttribute(2, textureProgram.getTextureCoordinatesLocation(), 2, 16);
	}

	/**
	 * Draws the particles into framebufferIds[0], then binds and clears the default framebuffer.
	 */
	public void renderFrame() {
		drawParticles();
	    unbindFramebuffer();
	}
	
	/**
	 * Refreshes the quad's corner positions from the current view bounds before drawing it with
	 * the texture shader.
	 */
	public void drawIndexed() {
		quadVertices[0] = Matrices.viewLeft;
		quadVertices[1] = Matrices.viewBottom;

		quadVertices[4] = Matrices.viewRight;
		quadVertices[5] = Matrices.viewBottom;

		quadVertices[8] = Matrices.viewRight;
		quadVertices[9] = Matrices.viewTop;

		quadVertices[12] = Matrices.viewLeft;
		quadVertices[13] = Matrices.viewTop;
	
		viewQuad.setData(quadVertices);
	
    	engine.assets.textureShader.useProgram();
    	Matrix.setIdentityM(modelMatrix, 0);
    	Matrices.setModelViewProjection(modelMatrix);

	    bindSpriteBuffers(engine.assets.textureShader);
    	engine.assets.textureShader.setUniforms(Matrices.modelViewProjectionMatrix,
	    		engine.assets.textureIds[0]);

    	// Draws one quad of six indices that samples textureIds[0].
    	GLES20.glDrawElements(GLES20.GL_TRIANGLES, quadIndices.length, GLES20.GL_UNSIGNED_SHORT, quadIndexBuffer);
	}
}
