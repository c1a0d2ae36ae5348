/*
 * Factory that builds the zzix client for this API from the context, looper, zze and connection
 * callbacks it is given, ignoring the NoOptions argument.
 */
package com.google.android.gms.appinvite;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zze;
import com.google.android.gms.internal.zzix;

final class a_2
  implements Api.zza<zzix, Api.ApiOptions.NoOptions>
{
  @Override
  public zzix a(Context paramContext, Looper paramLooper, zze paramzze, Api.ApiOptions.NoOptions paramNoOptions, GoogleApiClient.ConnectionCallbacks paramConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener paramOnConnectionFailedListener)
  {
    // zzix takes the zze value last, after the two callbacks, which is a different order from this
    // method's parameters.
    return new zzix(paramContext, paramLooper, paramConnectionCallbacks, paramOnConnectionFailedListener, paramzze);
  }

  @Override
  public int a()
  {
    // Returns the same constant, Integer.MAX_VALUE, on every call.
    return Integer.MAX_VALUE;
  }
}
