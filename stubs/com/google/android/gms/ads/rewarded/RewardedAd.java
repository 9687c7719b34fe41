// Stand-in for the AdMob SDK (an ad service, not rebuilt): see StandInFullScreenAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;

public class RewardedAd extends StandInFullScreenAd {
  /**
   * Here every load succeeds and the unit id is ignored; AdMob loads can fail.
   */
  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    load(context, adUnitId, request, callback, new RewardedAd());
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    showAd(activity, listener);
  }
}
