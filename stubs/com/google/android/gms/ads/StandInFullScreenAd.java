// Stand-in for the AdMob SDK (an ad service, not rebuilt): the shared part of its full-screen ads.
// Every load succeeds; showing calls back "showed", then the reward (rewarded kinds), then
// "dismissed", each on the main looper as the SDK does.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class StandInFullScreenAd {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private FullScreenContentCallback fullScreenContentCallback;

  protected static <T> void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<T> callback, T ad) {
    MAIN.post(() -> callback.onAdLoaded(ad));
  }

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  protected void showAd(Activity activity, OnUserEarnedRewardListener rewardListener) {
    MAIN.post(() -> {
      FullScreenContentCallback callback = fullScreenContentCallback;
      if (callback != null) callback.onAdShowedFullScreenContent();
      if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() {
        @Override public int getAmount() { return 1; }
        @Override public String getType() { return "reward"; }
      });
      if (callback != null) callback.onAdDismissedFullScreenContent();
    });
  }
}
