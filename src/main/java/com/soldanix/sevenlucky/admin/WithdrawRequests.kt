/*
 * Lists the records stored under the "AllWithDrawRequests" database node in a vertical list, with
 * a blocking progress dialog up while they load. onCreate inflates the view and builds the dialog,
 * then initMyWithdraw sets up the list and adapter and registers a value listener through
 * listeners. Each snapshot the listener gets is turned into a list of ModelWithdraw objects and
 * passed to the adapter. onDestroy calls removeAll on listeners.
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
import com.soldanix.sevenlucky.adapters.AdapterWithdraw
import com.soldanix.sevenlucky.data.ModelWithdraw
import com.soldanix.sevenlucky.databinding.ActivityWithdrawRequestsBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class WithdrawRequests() : AppCompatActivity() {
    private lateinit var binding:ActivityWithdrawRequestsBinding
    private val listeners = DatabaseListeners()

    private var adapter: AdapterWithdraw? = null

    /**
     * It cannot be cancelled, so only the dismiss calls in onDataChange and onCancelled take it
     * off the screen.
     */
    private lateinit var progressDialog: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityWithdrawRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this).apply {

            setTitle("Loading...")
            setMessage("Fetching Details...")
            setCancelable(false)
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        initMyWithdraw()


    }

    private fun initMyWithdraw() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // With both stackFromEnd and reverseLayout set, items are shown in reverse adapter order
        // and the list is anchored at the top. Adapter items A, B, C appear from the top down as
        // C, B, A.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyWithdraw.layoutManager = linearLayoutManager

        adapter = AdapterWithdraw(this, true)
        binding.recyclerViewMyWithdraw.adapter = adapter

        val itemsRef = FirebaseDatabase.getInstance().getReference("AllWithDrawRequests")
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // The list is rebuilt for each snapshot from every child of the node, one child
                // per withdraw request.
                val itemsList = mutableListOf<ModelWithdraw>()

                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelWithdraw::class.java)
                    itemsList.add(item!!)
                }
                adapter!!.addItems(itemsList)
                // This is dismissed only after the adapter has the items, so the dialog covers the
                // screen until the list is filled.
                progressDialog.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("Firebase", "Error fetching data", error.toException())
                progressDialog.dismiss()


            }
        })
    }

    override fun onDestroy() {
        // removeAll runs before super.onDestroy, so the listener registered in initMyWithdraw is
        // handed back while the activity still exists.
        listeners.removeAll()
        super.onDestroy()
    }
}
