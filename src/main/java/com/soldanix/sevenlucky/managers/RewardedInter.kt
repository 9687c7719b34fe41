package com.soldanix.sevenlucky.managers

/**
 * Declares a callback with one method, onRewardedInterDismiss, that takes no arguments.
 */
interface RewardedInter {

   fun onRewardedInterDismiss()
}
