/*
 * Keeps at most one loaded rewarded ad and one loaded rewarded interstitial between a load call
 * and the matching show call, while the plain interstitial is loaded and shown in one step and
 * never stored. Each show takes the stored ad and clears its slot before showing, so any loaded ad
 * is shown at most once and the next show needs a new load. Callers learn outcomes only through
 * listener interfaces: load success or failure, a failure to show, a reward after dismissal, or
 * the rewarded interstitial closing.
 */
package com.soldanix.sevenlucky.managers

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.soldanix.sevenlucky.R

/**
 * Loads and shows the rewarded ads, falling back to a rewarded interstitial and then to a plain
 * interstitial. One instance lives for the whole app (MyModule).
 */
class AdsManager(val prefs: PreferenceManager) {

    /**
     * Set by a successful load and cleared by a failed load or a show; a second load before a show
     * replaces the earlier ad.
     */
    private var rewardedAd: RewardedAd? = null
    private var rewardedInterAd: RewardedInterstitialAd? = null

    /**
     * For one round, the load answers with onRewardVideoLoad or onFailedToLoad, and the show
     * answers with onFailedToShow or, if a reward was earned, onRewardedSuccess.
     */
    interface IRewardVideo {
        fun onFailedToLoad()
        fun onRewardVideoLoad()
        fun onFailedToShow()
        fun onRewardedSuccess()
    }

    fun loadRewardVideoAd(activity: Activity, listener: IRewardVideo) {
        RewardedAd.load(activity, activity.getString(R.string.ADMOB_REWARD_VIDEO), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad
                    listener.onRewardVideoLoad()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedAd = null
                    listener.onFailedToLoad()
                }
            })
    }

    /**
     * The reward counts only once the user has earned it and closed the ad.
     */
    fun showRewardVideoAd(activity: Activity, listener: IRewardVideo) {
        // With no ad loaded it reports onFailedToShow at once instead of loading one.
        val ad = rewardedAd ?: return listener.onFailedToShow()
        // Cleared before showing, so a second call while the ad is up finds nothing and cannot
        // show the same ad again.
        rewardedAd = null
        // Set by the reward callback and read on dismissal; if the user closes the ad before that
        // callback fires, it stays false and no success is reported.
        var earned = false
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                if (earned) listener.onRewardedSuccess()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // A failed show reports onFailedToShow and nothing more.
                listener.onFailedToShow()
            }
        }
        ad.show(activity) { earned = true }
    }

    /**
     * Success and failure share one callback: the listener gets the loaded ad, or null when
     * loading failed.
     */
    fun loadRewardedInterAd(activity: Activity, listener: RewardInterLoaded) {
        RewardedInterstitialAd.load(activity, activity.getString(R.string.ADMOB_REWARD_INTER), AdRequest.Builder().build(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    rewardedInterAd = ad
                    listener.onRewardedInterstitialLoaded(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    rewardedInterAd = null
                    listener.onRewardedInterstitialLoaded(null)
                }
            })
    }

    fun showRewardedInterAd(activity: Activity, rewardListener: OnUserEarnedRewardListener, dismissListener: RewardedInter) {
        // With no stored ad it reports dismissal at once, so a caller waiting on dismissal still
        // continues.
        val ad = rewardedInterAd ?: return dismissListener.onRewardedInterDismiss()
        rewardedInterAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dismissListener.onRewardedInterDismiss()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                dismissListener.onRewardedInterDismiss()
            }
        }
        // rewardListener goes straight to the SDK, so reward and dismissal arrive on separate
        // listeners and the caller must combine them, unlike showRewardVideoAd.
        ad.show(activity, rewardListener)
    }

    /**
     * Loads a fresh interstitial on each call and shows it as soon as it arrives; the listener
     * hears only that the ad appeared, never a load failure or dismissal.
     */
    fun showInterstitialAd(activity: Activity, listener: CheckAddShowing) {
        InterstitialAd.load(activity, activity.getString(R.string.ADMOB_INTERSTITIAL_V2), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            listener.onAdShowing()
                        }
                    }
                    ad.show(activity)
                }
            })
    }
}
