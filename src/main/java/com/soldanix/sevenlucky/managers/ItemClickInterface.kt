package com.soldanix.sevenlucky.managers

/**
 * Declares a callback that hands its implementer the position of a clicked item.
 */
interface ItemClickInterface {

    fun onClicked(position:Int)
}
