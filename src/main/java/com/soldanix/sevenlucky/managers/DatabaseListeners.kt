package com.soldanix.sevenlucky.managers

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

/**
 * The database listeners a screen holds while it shows, removed together when it is destroyed.
 */
class DatabaseListeners {
    private val listened = ArrayList<Pair<DatabaseReference, ValueEventListener>>()

    fun listen(ref: DatabaseReference, listener: ValueEventListener) {
        listened.add(ref to ref.addValueEventListener(listener))
    }

    fun removeAll() {
        listened.forEach { (ref, listener) -> ref.removeEventListener(listener) }
        listened.clear()
    }
}
