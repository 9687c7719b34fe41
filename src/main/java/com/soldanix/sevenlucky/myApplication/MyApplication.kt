/*
 * Hilt application class that injects PreferenceManager and AdsManager. Its onCreate stores the
 * instance and application context in companion fields for static access. The companion also holds
 * mutable shared values: rewardAdPoints starts at 20 and isScanSuccessful starts false.
 */
package com.soldanix.sevenlucky.myApplication

import android.app.Activity
import android.content.Context
import com.soldanix.sevenlucky.managers.AdsManager
import com.soldanix.sevenlucky.managers.PreferenceManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication(){

    private val LOG_TAG = "MyApplication"
    private var currentActivity: Activity? = null

    companion object {
        var rewardAdPoints: Int = 20
        lateinit var mInstance: MyApplication
        private var mContext: Context? = null

        var isScanSuccessful: Boolean = false

        lateinit var appContext: Context
    }

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var adsManager:AdsManager


    override fun onCreate() {
        super.onCreate()
        // mInstance and appContext are lateinit, so reading them before this runs throws
        // UninitializedPropertyAccessException.
        mInstance=this
        mContext=applicationContext
        appContext=applicationContext
    }



}
