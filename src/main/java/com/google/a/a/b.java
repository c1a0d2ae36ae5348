/*
 * Turns the SDK's banner ad events into calls on the mediation banner listener, passing the owning
 * adapter as the source each time. The zza callback a() goes to the listener's e(), close goes to
 * c(), failure to a() with the error code, leaving to d(), load to a() and open to b().
 */
package com.google.a.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

final class b extends AdListener
  implements zza
{
  final a_2 a;
  final MediationBannerListener b;

  public b(a_2 paramAdapter, MediationBannerListener paramMediationBannerListener)
  {
    this.a = paramAdapter;
    this.b = paramMediationBannerListener;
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
