/*
 * Holds one draw record as nullable strings; every field defaults to null, which gives the
 * no-argument constructor that mapping a database snapshot by field name needs.
 */
package com.soldanix.sevenlucky.data

data class ModelDraw(
    var id: String? = null,
    var userId: String? = null,
    var type: String? = null,
    var date: String? = null,
    var status: String? = null,
    var amount: String? = null
)
