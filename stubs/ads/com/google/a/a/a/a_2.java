package com.google.a.a.a;

/**
 * Stand-in for Google Mobile Ads: the ad network adapter whose class the decompiled
 * adapter (com.google.a.a.a_2) names as the key of the extras bundle in its ad request. Only the
 * class is named; nothing makes one.
 */
public abstract class a_2 extends com.google.a.a.a_2 {
}
