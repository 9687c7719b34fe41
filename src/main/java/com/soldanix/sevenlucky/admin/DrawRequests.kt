/*
 * Lists every child under the AllLuckyDraw database node as ModelDraw items in a RecyclerView
 * backed by AdapterDraw. onCreate builds the view and a progress dialog, then initMyDraws shows
 * the dialog, sets up the list and registers a ValueEventListener through DatabaseListeners.
 * Either listener callback closes the dialog, and onDestroy calls removeAll on that same
 * DatabaseListeners instance.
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
import com.soldanix.sevenlucky.adapters.AdapterDraw
import com.soldanix.sevenlucky.data.ModelDraw
import com.soldanix.sevenlucky.databinding.ActivityDrawRequestsBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class DrawRequests : AppCompatActivity() {
    private lateinit var binding: ActivityDrawRequestsBinding
    private val listeners = DatabaseListeners()
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        // Not cancelable, so the back key cannot hide it; only the dismiss calls in the listener
        // callbacks close it.
        progressDialog.setCancelable(false)

        binding.backBtn.setOnClickListener {
            finish()
        }
        initMyDraws()
    }

    /**
     * Null until initMyDraws assigns it, and that assignment happens before listen is called,
     * which is why onDataChange can use adapter!!.
     */
    private var adapter: AdapterDraw?=null
    private fun initMyDraws() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Combined with reverseLayout, the adapter's last item is drawn at the top: for children
        // A, B, C in key order, C appears first.
        linearLayoutManager.stackFromEnd = true
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyNumbers.layoutManager = linearLayoutManager
        adapter = AdapterDraw(this ,true)
        binding.recyclerViewMyNumbers.adapter = adapter

        val database = FirebaseDatabase.getInstance()
        val itemsRef = database.getReference("AllLuckyDraw")
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val itemsList = mutableListOf<ModelDraw>()

                // The reference has no ordering query, so children come in key order and are
                // mapped one by one in that order.
                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelDraw::class.java)!!
                    itemsList.add(item)
                }

                adapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("Firebase", "Error fetching data", error.toException())
                progressDialog.dismiss()
            }
        })
    }

    override fun onDestroy() {
        // removeAll runs before super.onDestroy(), on the same instance that received the listener
        // in initMyDraws.
        listeners.removeAll()
        super.onDestroy()
    }
}
