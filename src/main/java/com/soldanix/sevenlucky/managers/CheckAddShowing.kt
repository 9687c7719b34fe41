package com.soldanix.sevenlucky.managers

/**
 * Declares a callback with one method, onAdShowing, that takes no arguments.
 */
interface CheckAddShowing {
    fun onAdShowing()

}
