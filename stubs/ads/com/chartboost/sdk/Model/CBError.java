package com.chartboost.sdk.Model;

/**
 * Stand-in for the Chartboost SDK's errors.
 */
public class CBError {

	public enum CBImpressionError {
		INTERNAL,
		INTERNET_UNAVAILABLE,
		NO_AD_FOUND,
		VIDEO_UNAVAILABLE
	}
}
