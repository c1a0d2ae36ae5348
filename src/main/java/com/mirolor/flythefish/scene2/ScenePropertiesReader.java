package com.mirolor.flythefish.scene2;

import android.content.Context;

import com.mirolor.flythefish.gson.ScenePropertiesLoad;
import com.google.gson.Gson;

import org.apache.commons.io.IOUtils;

import java.io.IOException;

/**
 * Unlike SceneBuilder, path names the JSON asset itself. Read and parse failures propagate to the
 * caller.
 */
public class ScenePropertiesReader {
	Context context;
	ScenePropertiesLoad properties;

	public ScenePropertiesReader(Context context, String path) throws IOException {
		this.context = context;

		Gson gson = new Gson();
		properties = gson.fromJson(IOUtils.toString(this.context.getAssets().open(path), "UTF-8"), ScenePropertiesLoad.class);
	}

	public ScenePropertiesLoad getProperties() {
		return properties;
	}

}
