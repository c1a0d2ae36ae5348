/*
 * Turns the SDK's interstitial ad events into calls on the mediation interstitial listener, using
 * the same mapping as the banner forwarder. The zza callback a() goes to e(), close to c(),
 * failure to a() with the error code, leaving to d(), load to a() and open to b(), and each call
 * passes the owning adapter.
 */
package com.google.a.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

final class c extends AdListener
  implements zza
{
  final a_2 a;
  final MediationInterstitialListener b;

  public c(a_2 paramAdapter, MediationInterstitialListener paramMediationInterstitialListener)
  {
    this.a = paramAdapter;
    this.b = paramMediationInterstitialListener;
  }

  @Override
  public void a()
  {
    this.b.e(this.a);
  }

  @Override
  public void onAdClosed()
  {
    this.b.c(this.a);
  }

  @Override
  public void onAdFailedToLoad(int errorCode)
  {
    this.b.a(this.a, errorCode);
  }

  @Override
  public void onAdLeftApplication()
  {
    this.b.d(this.a);
  }

  @Override
  public void onAdLoaded()
  {
    this.b.a(this.a);
  }

  @Override
  public void onAdOpened()
  {
    this.b.b(this.a);
  }
}
