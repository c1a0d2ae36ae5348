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
	 * Reads a raw resource as text in the platform default charset. Every line gets '\n' appended,
	 * so "a\r\nb" becomes "a\nb\n". An empty resource gives "".
	 */
	public static String readRawResource(Context paramContext, int paramInt)
	{
		StringBuilder localStringBuilder = new StringBuilder();
		try (InputStream localInputStream = paramContext.getResources().openRawResource(paramInt))
		{
			InputStreamReader localInputStreamReader = new InputStreamReader(localInputStream);
			BufferedReader localBufferedReader = new BufferedReader(localInputStreamReader);
			for (;;)
			{
				String str = localBufferedReader.readLine();
				if (str == null) {
					break;
				}
				localStringBuilder.append(str);
				localStringBuilder.append('\n');
			}
			return localStringBuilder.toString();
		}
		catch (IOException localIOException)
		{
			// I/O errors are rethrown unchecked, with the resource id in the message.
			throw new RuntimeException("Could not open resource: " + paramInt, localIOException);
		}
		catch (Resources.NotFoundException localNotFoundException)
		{
			// A missing id is rewrapped with the id in the message.
			throw new RuntimeException("Resource Not Found: " + paramInt, localNotFoundException);
		}
	}
}
