package com.soldanix.sevenlucky.managers

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction

/**
 * Changes a user's stored points in one transaction, from the points as they are and not as a
 * screen last showed them, so overlapping changes are all kept: a bet takes its amount, and an
 * upload that fails gives it back.
 */
object PointsManager {
    fun change(context: Context, userRef: DatabaseReference?, change: Int) =
        add(context, userRef?.child("points"), change) { it }

    /**
     * Adds change to the whole number stored as text at ref (points, refers) in one transaction;
     * an error is shown as errorText words it.
     */
    fun add(context: Context, ref: DatabaseReference?, change: Int, errorText: (String) -> String) {
        val key = ref?.key
        ref?.runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                val value = (currentData.getValue(String::class.java)?.toInt() ?: 0) + change
                Log.d("ContentValues", "ammountsss: $key: $value")
                currentData.setValue(value.toString())
                return Transaction.success(currentData)
            }

            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                if (error != null) Toast.makeText(context, errorText(error.message), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
