package com.google.android.gms.ads.mediation;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads' mediation request, passed to a custom event, with the letter
 * names that the decompiled adapter (com.google.a.a.a_2) reads.
 */
public interface MediationAdRequest {
	/** The birthday, or null. */
	Date a();

	/** The gender, 0 when unknown. */
	int b();

	/** The keywords, or null. */
	Set<String> c();

	/** The location, or null. */
	Location d();

	/** Child-directed treatment: 1 true, 0 false, -1 unset. */
	int e();

	/** Whether this is a test request. */
	boolean f();
}
