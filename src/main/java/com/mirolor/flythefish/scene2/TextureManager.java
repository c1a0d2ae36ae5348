/*
 * Keeps the game's OpenGL resources together: the seven shader programs, an offscreen framebuffer
 * whose color target is a screen-sized texture, and a name-keyed cache of Texture objects tagged
 * as Scene or Gui. initialize builds the shaders and the framebuffer; restore does the same and
 * then calls load on every cached texture. loadTexture fills the cache, getTextureId reads it, and
 * the two release methods delete one group's GL textures and drop their entries. Every method
 * issues GL calls, so each needs a current GL context on the calling thread.
 */
package com.mirolor.flythefish.scene2;

import android.content.res.AssetManager;
import android.opengl.GLES20;

import com.mirolor.flythefish.camera.Matrices;
import com.mirolor.flythefish.engine.GameEngine;
import com.mirolor.flythefish.shader.FontShaderProgram;
import com.mirolor.flythefish.shader.ForegroundShaderProgram;
import com.mirolor.flythefish.shader.FxaaShaderProgram;
import com.mirolor.flythefish.shader.LiquidShaderProgram;
import com.mirolor.flythefish.shader.NormalShaderProgram;
import com.mirolor.flythefish.shader.SimpleShaderProgram;
import com.mirolor.flythefish.shader.TextureShaderProgram;
import org.apache.commons.io.FilenameUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TextureManager {

    GameEngine engine;

    /**
     * Holds the single color texture name that createFramebuffer generates and attaches to the
     * framebuffer.
     */
    public int[] textureIds;
    public int[] spareIds;
    public int[] framebufferIds;

    public FxaaShaderProgram fxaaShader;
    public TextureShaderProgram textureShader;
    public NormalShaderProgram normalShader;
    public SimpleShaderProgram simpleShader;
    public ForegroundShaderProgram foregroundShader;
    public LiquidShaderProgram liquidShader;
    public FontShaderProgram fontShader;

    /**
     * A LinkedHashMap, so reloadTextures walks entries in the order they were first loaded; keys
     * are "base.ext" file names without folders.
     */
    private Map<String, Texture> textures;
    private AssetManager assets;

    /**
     * Constructor.
     */
    public TextureManager() {
        engine = GameEngine.getInstance();
        textureIds = new int[1];
        spareIds = new int[1];
        textures = new LinkedHashMap<>();
        assets = engine.context.getAssets();
    }

    /**
     * Reload the textures.
     */
    private void reloadTextures() {
        System.out.println("REFRESH TEXTURE COUNT: " + textures.size());
        // The loop only calls load on each value and never adds or removes entries, so the plain
        // iterator is not disturbed.
        Iterator<Map.Entry<String, Texture>> it = textures.entrySet().iterator();
        while (it.hasNext()) {
            String key = it.next().getKey();
            System.out.println("Load: " + key);
            textures.get(key).load();
        }
    }


    /**
     * Create the frame buffer.
     */
    private void createFramebuffer() {

        // Frame buffer id holder
        framebufferIds = new int[1];

        // Generate the frame buffer.
        GLES20.glGenFramebuffers(1, framebufferIds, 0);
        System.out.println("FRAME BUFFER CREATED: " + framebufferIds[0]);

        // Generate the texture.
        GLES20.glGenTextures(1, textureIds, 0);

        // Bind the texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);

        // Clamp texture coordinates to the edge.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);


        // Use linear filtering for magnification and minification.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);

        // Allocate the texture storage.
        IntBuffer texturePixels = ByteBuffer.allocateDirect(Matrices.screenWidth * Matrices.screenHeight * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, Matrices.screenWidth, Matrices.screenHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, texturePixels);

        // Attach the texture to the frame buffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferIds[0]);
        // Rendering into this framebuffer writes into textureIds[0], which shaders can then sample
        // like any other texture.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureIds[0], 0);

        // Check that the frame buffer is complete.
        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        // An incomplete framebuffer is only logged, and what gets printed is glGetError rather
        // than status; the method goes on regardless.
        if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            System.out.println("RESOURCE MANAGER CREATE FRAMEBUFFER: " + GLES20.glGetError());
        }

        // Unbind frame buffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /**
     * Load shaders.
     */
    private void loadShaders() {
        textureShader = new TextureShaderProgram(engine.context);
        simpleShader = new SimpleShaderProgram(engine.context);
        foregroundShader = new ForegroundShaderProgram(engine.context);
        liquidShader = new LiquidShaderProgram(engine.context);
        normalShader = new NormalShaderProgram(engine.context);
        fxaaShader = new FxaaShaderProgram(engine.context);
        fontShader = new FontShaderProgram(engine.context);
    }


    /**
     * Get texture id.
     */
    public int getTextureId(String name) {
        if(textures.containsKey(name)){
            return textures.get(name).textureId;
        }
        // A missing name yields 0, and binding texture 0 in GL leaves no texture bound.
        return 0;
    }

    /**
     * Load texture.
     */
    public String loadTexture(String name, boolean mipmap, TextureGroup textureGroup) {
        // For example, "gfx/scene/rock.png" becomes "rock.png", so two paths with the same file
        // name share one entry and the second call loads nothing.
        String key = FilenameUtils.getBaseName(name) + "." + FilenameUtils.getExtension(name);
        if (!textures.containsKey(key)) {
            Texture textureObject = new Texture(name, mipmap, textureGroup);
            // A texture whose id came back 0 is not cached, yet its key is still returned, so a
            // later getTextureId for it gives 0.
            if (textureObject.textureId != 0) {
                textures.put(key, textureObject);
            }
        }
        return key;
    }


    /**
     * Initialize.
     */
    public void initialize() {
        loadShaders();
        createFramebuffer();
    }

    /**
     * Restore.
     */
    public void restore() {
        // Shaders and the framebuffer are rebuilt first, then each cached texture reloads in
        // insertion order.
        loadShaders();
        createFramebuffer();
        reloadTextures();
    }


    /**
     * Release scene textures.
     */
    public void releaseSceneTextures() {
        int[] id = new int[1];
        // Deleting the GL texture and removing the entry through the iterator keeps the map and
        // the GL objects in step without a ConcurrentModificationException.
        Iterator<Map.Entry<String, Texture>> it = textures.entrySet().iterator();
        while (it.hasNext()) {
            Texture textureObject = it.next().getValue();
            if (textureObject.group == TextureGroup.Scene) {
                id[0] = textureObject.textureId;
                GLES20.glDeleteTextures(1, id, 0);
                it.remove();
            }
        }
    }

    /**
     * Release GUI textures.
     */
    public void releaseGuiTextures() {
        int[] id = new int[1];
        // Same pass as releaseSceneTextures, but it frees only Gui-group textures and leaves Scene
        // entries in place.
        Iterator<Map.Entry<String, Texture>> it = textures.entrySet().iterator();
        while (it.hasNext()) {
            Texture textureObject = it.next().getValue();
            if (textureObject.group == TextureGroup.Gui) {
                id[0] = textureObject.textureId;
                GLES20.glDeleteTextures(1, id, 0);
                it.remove();
            }
        }
    }

}
