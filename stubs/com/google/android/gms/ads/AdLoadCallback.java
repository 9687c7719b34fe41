// Stand-in for the AdMob SDK (an ad service, not rebuilt): the result of loading an ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
  public void onAdLoaded(T ad) {}

  public void onAdFailedToLoad(LoadAdError error) {}
}
