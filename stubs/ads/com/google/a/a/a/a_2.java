package com.google.a.a.a;

import android.os.Bundle;

/**
 * Stand-in for Google Mobile Ads: the concrete ad network adapter whose class the decompiled
 * adapter (com.google.a.a.a_2) names as the key of the extras bundle in its ad request.
 */
public final class a_2 extends com.google.a.a.a_2 {
	/** The extras that the request carries for this adapter: those passed to it. */
	@Override
	protected Bundle a(Bundle extras, Bundle serverParameters) {
		return extras;
	}
}
