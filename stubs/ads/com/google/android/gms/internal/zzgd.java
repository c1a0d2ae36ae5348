package com.google.android.gms.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for Google Mobile Ads: the marker annotation that the decompiled adapter
 * (com.google.a.a.a_2) carries.
 */
@Target(ElementType.TYPE)
public @interface zzgd {
}
