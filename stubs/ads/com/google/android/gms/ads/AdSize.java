package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' banner size; `a` is the standard banner.
 */
public class AdSize {

	public static final AdSize a = new AdSize(320, 50);

	final int width;
	final int height;

	AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
