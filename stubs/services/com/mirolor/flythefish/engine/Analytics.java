package com.mirolor.flythefish.engine;

/**
 * Stand-in for the analytics service: each screen tracked is printed.
 */
public class Analytics {
	public void trackScreen( String name ) {
		System.out.println( "Analytics: screen " + name );
	}
}
