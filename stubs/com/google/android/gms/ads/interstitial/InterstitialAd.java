// Stand-in for the AdMob SDK (an ad service, not rebuilt): see StandInFullScreenAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullScreenAd;

public class InterstitialAd extends StandInFullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    load(context, adUnitId, request, callback, new InterstitialAd());
  }

  public void show(Activity activity) {
    showAd(activity, null);
  }
}
