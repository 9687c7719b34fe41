/*
 * Shows every child under the AllLottery node as ModelNumber items in an AdapterLotteries list.
 * onCreate inflates the layout, prepares a progress dialog and wires the back button to finish(),
 * then calls initMyLotteries. That method shows the dialog, attaches the layout manager and
 * adapter, and passes a ValueEventListener to DatabaseListeners.listen. onDataChange hands the
 * parsed list to the adapter, onCancelled only logs, and both close the dialog.
 */
package com.soldanix.sevenlucky.admin

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.adapters.AdapterLotteries
import com.soldanix.sevenlucky.data.ModelNumber
import com.soldanix.sevenlucky.databinding.ActivityLotteriesRequestsBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class LotteriesRequests : AppCompatActivity() {
    private lateinit var binding: ActivityLotteriesRequestsBinding
    private val listeners = DatabaseListeners()
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLotteriesRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)

        binding.backBtn.setOnClickListener {
            finish()
        }
        initMyLotteries()
    }

    /**
     * Assigned in initMyLotteries just before the listener is registered, so it is already
     * non-null when onDataChange runs.
     */
    private var adapter: AdapterLotteries?=null
    private fun initMyLotteries() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        linearLayoutManager.stackFromEnd = true
        // With both flags set, the final item from Firebase shows at the top, so three children X,
        // Y, Z display as Z, Y, X.
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyNumbers.layoutManager = linearLayoutManager
        adapter = AdapterLotteries (this ,true)
        binding.recyclerViewMyNumbers.adapter = adapter

        val database = FirebaseDatabase.getInstance()
        val itemsRef = database.getReference("AllLottery")
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A new list on each onDataChange call holds the full snapshot's children, not
                // just the ones that changed.
                val itemsList = mutableListOf<ModelNumber>()

                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelNumber::class.java)!!
                    itemsList.add(item)
                }

                adapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            // On failure the list keeps whatever it showed before; the error is only written to
            // the log under the tag "Firebase".
            override fun onCancelled(error: DatabaseError) {
                Log.e("Firebase", "Error fetching data", error.toException())
                progressDialog.dismiss()
            }
        })
    }

    override fun onDestroy() {
        listeners.removeAll()
        super.onDestroy()
    }
}
