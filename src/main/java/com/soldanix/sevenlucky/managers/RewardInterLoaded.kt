package com.soldanix.sevenlucky.managers

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

interface RewardInterLoaded {

    /**
     * ad is null when no rewarded interstitial could be loaded.
     */
    fun onRewardedInterstitialLoaded(ad: RewardedInterstitialAd?)
}
