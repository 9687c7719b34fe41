/*
 * Holds one withdraw request: who asked, the account to pay into, the amount and its status, as
 * nullable strings defaulting to null, so a database snapshot can be mapped onto it by field name.
 */
package com.soldanix.sevenlucky.data

data class ModelWithdraw(
    var id: String? = null,
    var userId: String? = null,
    var name: String? = null,
    var phone: String? = null,
    var accountName: String? = null,
    var accountType: String? = null,
    var accountNumber: String? = null,
    var date: String? = null,
    var type: String? = null,
    var status: String? = null,
    var amount: String? = null
)
