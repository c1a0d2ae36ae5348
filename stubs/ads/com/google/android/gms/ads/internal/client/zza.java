package com.google.android.gms.ads.internal.client;

/**
 * Stand-in for Google Mobile Ads: an ad listener that is also told of clicks, under the letter
 * names that the decompiled listener adapters (com.google.a.a.b and c) implement.
 */
public interface zza {
	/** The ad was clicked. */
	void a();
}
