package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' banner size; `a` is the standard banner. The letter members are
 * those that the decompiled adapter (com.google.a.a.a_2) calls.
 */
public class AdSize {

	public static final AdSize a = new AdSize(320, 50);

	final int width;
	final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** The height. */
	public int a() {
		return height;
	}

	/** The width. */
	public int b() {
		return width;
	}
}
