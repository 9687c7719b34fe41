/*
 * Shows the records stored under the "AllGifts" database node in a three-column grid, with a
 * blocking progress dialog up while they load. onCreate inflates the view and builds the dialog,
 * then initMyGifts sets up the grid and adapter and registers a value listener through listeners.
 * Each snapshot the listener gets is turned into a list of ModelGift objects and passed to the
 * adapter. onDestroy calls removeAll on listeners.
 */
package com.soldanix.sevenlucky.admin

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.adapters.AdapterGift
import com.soldanix.sevenlucky.data.ModelGift
import com.soldanix.sevenlucky.databinding.ActivitySpinRequestsBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class SpinRequests : AppCompatActivity() {
    private lateinit var binding:ActivitySpinRequestsBinding
    private val listeners = DatabaseListeners()
    private var adapter: AdapterGift? = null
    /**
     * It cannot be cancelled, so it stays on screen until onDataChange or onCancelled dismisses
     * it; both callbacks need to keep their dismiss call.
     */
    private lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySpinRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        progressDialog = ProgressDialog(this).apply {



            setTitle("Loading...")
            setMessage("Fetching Details...")
            setCancelable(false)
        }

        binding.backBtn.setOnClickListener {
            finish()
        }
        initMyGifts()
    }


    private fun initMyGifts() {
        progressDialog.show()
        // With a vertical GridLayoutManager, three items sit in each row, so 7 gifts fill rows of
        // 3, 3 and 1.
        val spanCount = 3
        val layoutManager = GridLayoutManager(this, spanCount)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        binding.recyclerViewMyGifts.layoutManager = layoutManager

        adapter = AdapterGift(this, true)
        binding.recyclerViewMyGifts.adapter = adapter

        val itemsRef = FirebaseDatabase.getInstance().getReference("AllGifts")

        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A fresh list is built for each snapshot, because every delivery carries the
                // node's whole current contents, one child per gift.
                val itemsList = mutableListOf<ModelGift>()

                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelGift::class.java)
                    itemsList.add(item!!)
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
        // This runs before super.onDestroy. Whatever listen registered is passed to removeAll
        // here, and this is the only teardown step for it.
        listeners.removeAll()
        super.onDestroy()
    }
}
