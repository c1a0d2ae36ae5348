package com.mirolor.flythefish.billing.util;

/**
 * Stand-in for the in-app billing service (the store): the outcome of one store operation.
 */
public class IabResult {
	final int response;
	final String message;

	public IabResult( int response, String message ) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == IabHelper.RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response " + response + ")";
	}
}
