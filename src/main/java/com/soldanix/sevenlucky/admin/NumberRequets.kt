/*
 * Fills a RecyclerView with ModelNumber entries read from the AllNumbers node through
 * AdapterNumber. onCreate sets up the binding, progress dialog and back button before
 * initMyNumbers runs, because that method shows the dialog it configured. The snapshot callback
 * turns each child into a ModelNumber, passes the list to the adapter and hides the dialog.
 * onDestroy calls listeners.removeAll before the superclass teardown.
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
import com.soldanix.sevenlucky.adapters.AdapterNumber
import com.soldanix.sevenlucky.data.ModelNumber
import com.soldanix.sevenlucky.databinding.ActivityNumberRequetsBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class NumberRequets : AppCompatActivity() {
    private lateinit var binding: ActivityNumberRequetsBinding
    private val listeners = DatabaseListeners()
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumberRequetsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        // Dismissed only in onDataChange or onCancelled, so the screen stays covered until
        // Firebase answers one way or the other.
        progressDialog.setCancelable(false)

        binding.backBtn.setOnClickListener {
            finish()
        }
        initMyNumbers()
    }
    private var adapter: AdapterNumber?=null
    private fun initMyNumbers() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        linearLayoutManager.stackFromEnd = true
        // Reversed layout puts the last child in key order at the top; children 1, 2, 3 appear as
        // 3, 2, 1.
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyNumbers.layoutManager = linearLayoutManager
        adapter = AdapterNumber(this ,true)
        binding.recyclerViewMyNumbers.adapter = adapter

        val database = FirebaseDatabase.getInstance()
        val itemsRef = database.getReference("AllNumbers")
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val itemsList = mutableListOf<ModelNumber>()

                // Each child is converted to the same ModelNumber type that LotteriesRequests uses
                // for the AllLottery node.
                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelNumber::class.java)!!
                    itemsList.add(item)
                }

                adapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            // Closing the dialog here as well keeps a failed read from leaving the non-cancelable
            // dialog on screen.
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
