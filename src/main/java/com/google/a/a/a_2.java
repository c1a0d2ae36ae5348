/*
 * Abstract mediation adapter that serves banner and interstitial ads through the Google Mobile Ads
 * SDK. Each request method creates a fresh view or interstitial, stores it in field a or b,
 * attaches a listener from b or c that reports events back with this adapter as the source, then
 * loads an AdRequest. That request is built by the shared builder, and a subclass supplies its
 * extras bundle. The pause, resume and view methods act on the banner, e() acts on the
 * interstitial, and a() drops both.
 */
package com.google.a.a;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.internal.client.zzk;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.zzgd;

import java.util.Date;
import java.util.Set;

@zzgd
public abstract class a_2
  implements MediationBannerAdapter, MediationInterstitialAdapter
{
  private AdView a;
  private InterstitialAd b;

  /**
   * Copies each field of the mediation request into the builder only when it is set, so a null
   * date, set or location and a zero int are all skipped.
   */
  AdRequest a(Context paramContext, MediationAdRequest paramMediationAdRequest, Bundle paramBundle1, Bundle paramBundle2)
  {
    AdRequest.Builder localBuilder = new AdRequest.Builder();
    Date localDate = paramMediationAdRequest.a();
    if (localDate != null)
      localBuilder.a(localDate);
    int i = paramMediationAdRequest.b();
    if (i != 0)
      localBuilder.a(i);
    Set<String> localSet = paramMediationAdRequest.c();
    if (localSet != null)
    {
      for (String str : localSet)
        localBuilder.a(str);
    }
    Location localLocation = paramMediationAdRequest.d();
    if (localLocation != null)
      localBuilder.a(localLocation);
    // When f() is true, the value zzk.a().a(context) computes for this context is passed to the
    // builder's b().
    if (paramMediationAdRequest.f())
      localBuilder.b(zzk.a().a(paramContext));
    // e() is tri-state: -1 leaves the builder untouched, 1 passes true, and any other value passes
    // false, so e() == 0 gives a(false).
    if (paramMediationAdRequest.e() != -1)
      localBuilder.a(paramMediationAdRequest.e() == 1);
    // The extras bundle from the subclass hook is registered under this adapter class as the key.
    localBuilder.a(com.google.a.a.a.a_2.class, a(paramBundle1, paramBundle2));
    return localBuilder.a();
  }

  /**
   * Subclass hook that turns the two bundles into the extras bundle attached to every request.
   */
  protected abstract Bundle a(Bundle paramBundle1, Bundle paramBundle2);

  @Override
  public void a()
  {
    // Calls a() on the banner and clears both references, so the next request builds new ones and
    // d() returns null until then.
    if (this.a != null)
    {
      this.a.a();
      this.a = null;
    }
    if (this.b != null)
      this.b = null;
  }

  @Override
  public void a(Context paramContext, MediationBannerListener paramMediationBannerListener, Bundle paramBundle1, AdSize paramAdSize, MediationAdRequest paramMediationAdRequest, Bundle paramBundle2)
  {
    // Every banner request replaces the previous AdView without releasing it.
    this.a = new AdView(paramContext);
    // The new AdSize takes the given size's b() value as its first argument and a() as its second.
    this.a.setAdSize(new AdSize(paramAdSize.b(), paramAdSize.a()));
    this.a.setAdUnitId(paramBundle1.getString("pubid"));
    this.a.setAdListener(new b(this, paramMediationBannerListener));
    // The bundles are swapped here: the second bundle becomes the builder's first argument, while
    // "pubid" comes from the first bundle.
    this.a.a(a(paramContext, paramMediationAdRequest, paramBundle2, paramBundle1));
  }

  @Override
  public void a(Context paramContext, MediationInterstitialListener paramMediationInterstitialListener, Bundle paramBundle1, MediationAdRequest paramMediationAdRequest, Bundle paramBundle2)
  {
    this.b = new InterstitialAd(paramContext);
    this.b.a(paramBundle1.getString("pubid"));
    this.b.a(new c(this, paramMediationInterstitialListener));
    this.b.a(a(paramContext, paramMediationAdRequest, paramBundle2, paramBundle1));
  }

  @Override
  public void b()
  {
    if (this.a != null)
      this.a.b();
  }

  @Override
  public void c()
  {
    if (this.a != null)
      this.a.c();
  }

  @Override
  public View d()
  {
    return this.a;
  }

  @Override
  public void e()
  {
    // Has no null check, so an interstitial request must have run first, with no a() call since.
    this.b.b();
  }
}
