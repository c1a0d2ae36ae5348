package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;

/**
 * Stand-in for Google Mobile Ads' ad request. The letter members are those that the decompiled
 * adapter (com.google.a.a.a_2) calls; the stand-in serves no targeting, so they only keep the chain.
 */
public class AdRequest {

	/** The error codes that a failed load reports. */
	public static final int ERROR_CODE_INTERNAL_ERROR = 0;
	public static final int ERROR_CODE_NETWORK_ERROR = 2;
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		/**
		 * The request built here carries none of the builder's settings, whereas a Google Mobile
		 * Ads request keeps its keywords, test devices and extras.
		 */
		public AdRequest build() {
			return new AdRequest();
		}

		/** The birthday. */
		public Builder a(Date birthday) {
			return this;
		}

		/** The gender. */
		public Builder a(int gender) {
			return this;
		}

		/** A keyword. */
		public Builder a(String keyword) {
			return this;
		}

		/** The location. */
		public Builder a(Location location) {
			return this;
		}

		/** A test device. */
		public Builder b(String testDevice) {
			return this;
		}

		/** Child-directed treatment. */
		public Builder a(boolean childDirected) {
			return this;
		}

		/** The extras of an ad network adapter. */
		public Builder a(Class<?> adapter, Bundle extras) {
			return this;
		}

		public AdRequest a() {
			return build();
		}
	}
}
