package com.soldanix.sevenlucky.managers

import android.content.Context

/**
 * The app's preferences holder, provided once by MyModule.
 */
class PreferenceManager(val context: Context)
