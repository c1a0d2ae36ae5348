package com.google.android.gms.ads.mediation;

/**
 * Stand-in for Google Mobile Ads' mediation request, passed to a custom event.
 */
public interface MediationAdRequest {
}
