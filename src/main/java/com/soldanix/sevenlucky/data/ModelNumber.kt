/*
 * Holds one chosen number with its bet and status as nullable strings defaulting to null, so a
 * snapshot can be mapped onto it.
 */
package com.soldanix.sevenlucky.data

data class ModelNumber(
    var id: String? = null,
    var userId: String? = null,
    var bet: String? = null,
    var date: String? = null,
    var status: String? = null,
    var number: String? = null
)
