/*
 * Reads a scene-properties JSON asset at the exact given path into a ScenePropertiesLoad object,
 * which getProperties returns.
 */
package com.mirolor.flythefish.scene2;

import android.content.Context;

import com.mirolor.flythefish.gson.ScenePropertiesLoad;
import com.google.gson.Gson;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class ScenePropertiesReader {
	Context context;
	ScenePropertiesLoad properties;

	/**
	 * I/O errors are passed on to the caller, and the stream is closed either way.
	 */
	public ScenePropertiesReader(Context context, String path) throws IOException {
		this.context = context;

		Gson gson = new Gson();
		try (InputStream file = this.context.getAssets().open(path)) {
			properties = gson.fromJson(IOUtils.toString(file, "UTF-8"), ScenePropertiesLoad.class);
		}
	}

	public ScenePropertiesLoad getProperties() {
		return properties;
	}

}
