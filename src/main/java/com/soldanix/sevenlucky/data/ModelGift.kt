/*
 * Holds one won gift; its fields match the keys SpinToWin.uploadGift writes, so SpinToWin's list
 * listener can map each stored record back.
 */
package com.soldanix.sevenlucky.data

data class ModelGift(
    var id: String? = null,
    var userId: String? = null,
    var gift: String? = null,
    var date: String? = null,
    var status: String? = null
)
