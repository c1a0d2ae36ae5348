/*
 * Decodes an image asset at its stored size and uploads it into a new GL texture with clamped
 * edges and linear filtering, plus optional mipmaps. It returns the texture id, or 0 when decoding
 * fails or GL gives no handle. It needs a current GL context on the calling thread.
 */
package com.mirolor.flythefish.scene2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

public class TextureLoader {
	/**
	 * Static, so it holds the most recently decoded bitmap across calls.
	 */
	static Bitmap bitmap;

	public static int loadTexture(final Context context, String resourceName,
			boolean mipmap) {
		int textureId = 0;

		bitmap = decodeBitmap(context, resourceName);

		if (bitmap != null) {
			final int[] textureHandle = new int[1];

			GLES20.glGenTextures(1, textureHandle, 0);

			if (textureHandle[0] != 0) {
				// Bind to the texture in OpenGL
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);
				GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
						GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
				GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
						GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

				// The mipmap min filter needs the mipmap levels that glGenerateMipmap builds
				// later.
				if (mipmap) {
					// Build Texture using Mipmaps
					GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
							GLES20.GL_TEXTURE_MIN_FILTER,
							GLES20.GL_LINEAR_MIPMAP_LINEAR);
				} else {
					GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
							GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
				}

				GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
						GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

				// Load the bitmap into the bound texture.
				GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);

				// Recycle the bitmap, since its data has been loaded into
				// OpenGL.
				bitmap.recycle();

				if (mipmap) {
					// This must follow texImage2D because the levels are derived from level 0.
					GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
				}

				// Unbind the texture.
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

				textureId = textureHandle[0];
			}
		}

		return textureId;
	}

	public static Bitmap decodeBitmap(Context context, String resourceName) {
		Bitmap bmp = null;
		final AssetManager lAssetManager = context.getAssets();
		final BitmapFactory.Options lOptions = new BitmapFactory.Options();

		// Turning off inScaled keeps the image's own pixel size instead of scaling it for screen
		// density.
		lOptions.inScaled = false;

		try (InputStream image = lAssetManager.open(resourceName)) {
			bmp = BitmapFactory.decodeStream(image,
					null, lOptions);
		} catch (IOException e) {
			// A missing asset yields null, which makes loadTexture return 0.
			bmp = null;
		}
		return bmp;
	}
}
