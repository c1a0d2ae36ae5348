/*
 * Loads a raw Android resource as a single string.
 */
package com.mirolor.flythefish.engine2;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceReader
{
	/**
	 * Reads line by line and appends '\n' after each line, so "a\r\nb" becomes "a\nb\n" and an
	 * empty resource gives "". The stream is closed by try-with-resources.
	 */
	public static String readRawResource(Context context, int resourceId)
	{
		StringBuilder text = new StringBuilder();
		try (InputStream stream = context.getResources().openRawResource(resourceId))
		{
			// No charset is given, so bytes are decoded with the platform default.
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
			for (;;)
			{
				String line = reader.readLine();
				if (line == null) {
					break;
				}
				text.append(line);
				text.append('\n');
			}
			return text.toString();
		}
		catch (IOException e)
		{
			// Both failure kinds are wrapped in an unchecked exception that names the resource id.
			throw new RuntimeException("Could not open resource: " + resourceId, e);
		}
		catch (Resources.NotFoundException e)
		{
			throw new RuntimeException("Resource Not Found: " + resourceId, e);
		}
	}
}
