/*
 * Displays every entry under the AllPurchaseRequests node as ModelPurchases items through
 * AdapterPurchases. onCreate inflates the view, configures a non-cancelable progress dialog and
 * wires the back button, then calls initMyPurchases. That method shows the dialog, attaches a
 * reversed vertical layout and the adapter to recyclerViewMyPurchses, and registers a
 * ValueEventListener via DatabaseListeners. The listener builds the item list from the snapshot
 * and dismisses the dialog whether the read succeeds or is cancelled.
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
import com.soldanix.sevenlucky.adapters.AdapterPurchases
import com.soldanix.sevenlucky.data.ModelPurchases
import com.soldanix.sevenlucky.databinding.ActivityPurchaseRequestsBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class PurchaseRequests : AppCompatActivity() {
    private lateinit var binding: ActivityPurchaseRequestsBinding
    private val listeners = DatabaseListeners()
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchaseRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)

        binding.backBtn.setOnClickListener {
            finish()
        }
        initMyPurchases()
    }

    /**
     * Set inside initMyPurchases before listen is called, which is what the adapter!! in
     * onDataChange relies on.
     */
    private var adapter: AdapterPurchases?=null
    private fun initMyPurchases() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        linearLayoutManager.stackFromEnd = true
        // Items appear in reverse of Firebase key order: with requests P1, P2, P3 the list shows
        // P3 at the top.
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyPurchses.layoutManager = linearLayoutManager
        adapter = AdapterPurchases(this ,true)
        binding.recyclerViewMyPurchses.adapter = adapter

        val database = FirebaseDatabase.getInstance()
        val itemsRef = database.getReference("AllPurchaseRequests")
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Rebuilt from scratch on every onDataChange call, so it always reflects the whole
                // AllPurchaseRequests snapshot.
                val itemsList = mutableListOf<ModelPurchases>()

                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelPurchases::class.java)!!
                    itemsList.add(item)
                }

                adapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            // The error is logged with its exception, and the dialog is dismissed so the screen
            // does not stay blocked.
            override fun onCancelled(error: DatabaseError) {
                Log.e("Firebase", "Error fetching data", error.toException())
                progressDialog.dismiss()
            }
        })
    }

    override fun onDestroy() {
        // removeAll is called on the instance that took the listener in initMyPurchases, before
        // super.onDestroy().
        listeners.removeAll()
        super.onDestroy()
    }
}
