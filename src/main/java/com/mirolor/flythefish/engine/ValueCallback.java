package com.mirolor.flythefish.engine;

/**
 * A simple listener that provides a callback with a value
 */
public interface ValueCallback{
	/**
	 * Called with the produced value as a string. Each caller decides its meaning.
	 */
	public void onValue( String value );
}
