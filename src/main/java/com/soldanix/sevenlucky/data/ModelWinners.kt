/*
 * Holds one winners entry (a date and detail text), fields defaulting to null.
 */
package com.soldanix.sevenlucky.data

data class ModelWinners(
    var id: String? = null,
    var date: String? = null,
    var detail: String? = null
)
