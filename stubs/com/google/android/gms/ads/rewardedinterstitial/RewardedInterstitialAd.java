// Stand-in for the AdMob SDK (an ad service, not rebuilt): see StandInFullScreenAd.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;

public class RewardedInterstitialAd extends StandInFullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request, RewardedInterstitialAdLoadCallback callback) {
    load(context, adUnitId, request, callback, new RewardedInterstitialAd());
  }

  /**
   * No ad appears here: showed, a reward of 1, then dismissed are posted.
   */
  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    showAd(activity, listener);
  }
}
