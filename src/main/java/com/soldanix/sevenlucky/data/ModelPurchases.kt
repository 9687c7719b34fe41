/*
 * Holds one purchase request: who asked (name, phone), the image, type, amount and status, all
 * nullable strings defaulting to null.
 */
package com.soldanix.sevenlucky.data

data class ModelPurchases(
    var id: String? = null,
    var image: String? = null,
    var userId: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var date: String? = null,
    var type: String? = null,
    var status: String? = null,
    var amount: String? = null
)
