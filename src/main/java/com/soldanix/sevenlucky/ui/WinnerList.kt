/*
 * Shows every entry under the Winners node of Firebase Realtime Database in a scrolling list.
 * onCreate inflates the layout, wires the back button, builds a blocking progress dialog and then
 * calls initWinners, which sets up the RecyclerView and registers a value listener. The dialog
 * must exist before initWinners runs, because that method shows it at once and both listener
 * callbacks dismiss it. The listener is held by the shared DatabaseListeners instance, which
 * onDestroy clears with removeAll before the activity goes away.
 */
package com.soldanix.sevenlucky.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.adapters.AdapterWinners
import com.soldanix.sevenlucky.data.ModelWinners
import com.soldanix.sevenlucky.databinding.ActivityWinnerListBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class WinnerList : AppCompatActivity() {

    private lateinit var binding: ActivityWinnerListBinding
    private lateinit var progressDialog: ProgressDialog
    private var adapter: AdapterWinners? = null
    private val listeners = DatabaseListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWinnerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        initWinners()
    }

    private fun initWinners() {
        progressDialog.show()
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.stackFromEnd = true
        // reverseLayout makes the list run from the adapter's last item to its first, so the last
        // child read from Winners is shown first.
        layoutManager.reverseLayout = true

        binding.recyclerViewMyPurchses.layoutManager = layoutManager
        adapter = AdapterWinners(this)
        binding.recyclerViewMyPurchses.adapter = adapter

        val itemsRef = FirebaseDatabase.getInstance().getReference("Winners")

        // A value listener fires once with the current data and again on each later change, so the
        // whole list is rebuilt from the full snapshot every time and passed to addItems.
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val itemsList: ArrayList<ModelWinners> = ArrayList()

                // Children arrive ordered by key, and that order is kept in itemsList.
                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelWinners::class.java)!!
                    itemsList.add(item)
                }

                adapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            // On a read error the dialog is still closed so the screen doesn't stay blocked, and
            // the adapter is left as it was.
            override fun onCancelled(databaseError: DatabaseError) {
                Log.e("Firebase", "Error fetching data", databaseError.toException())
                progressDialog.dismiss()
            }
        })
    }

    override fun onDestroy() {
        listeners.removeAll()
        super.onDestroy()
    }

    private fun initViews() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }


}
