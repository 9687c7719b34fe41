/*
 * Shows the signed-in user's points balance and its cash value, starts purchase and withdraw
 * requests, and lists past requests of both kinds. onCreateView registers a value listener on
 * Users/<uid> through the DatabaseListeners holder. initMyPurchases and initMyWithdraw then
 * register listeners on MyPurchaseRequest/<uid> and MyWithDrawRequest/<uid>, which feed two
 * adapters. All three listeners share one progress dialog, which closes on whichever answer
 * arrives first. The balance held in point, set by the profile listener, gates requestToWithdraw,
 * while purchases are not checked against it. Two tab buttons swap which list is visible.
 */
package com.soldanix.sevenlucky.fragments

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.adapters.AdapterPurchases
import com.soldanix.sevenlucky.adapters.AdapterWithdraw
import com.soldanix.sevenlucky.data.ModelPurchases
import com.soldanix.sevenlucky.data.ModelWithdraw
import com.soldanix.sevenlucky.databinding.FragmentWalletBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.soldanix.sevenlucky.ui.PurchaseRequest
import com.soldanix.sevenlucky.ui.WithdrawRequest

class WalletFragment : Fragment() {
    var firebaseAuth: FirebaseAuth? = null
    private var _binding: FragmentWalletBinding? = null
    private val binding get() = _binding!!
    /**
     * A single dialog is shared by onCreateView and both init methods. show is called on it three
     * times, and every callback that answers dismisses it.
     */
    private lateinit var progressDialog: ProgressDialog
    private var userRef: DatabaseReference? = null
    /**
     * The last balance read from the database. It stays 0 until a snapshot with points arrives, so
     * every withdrawal is refused before then.
     */
    private var point = 0
    /**
     * Points divided by ten using whole-number division, shown in rupees.
     */
    private var cash = 0
    private var adapter: AdapterPurchases? = null
    private var withdrawAdapter: AdapterWithdraw? = null
    private val listeners = DatabaseListeners()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWalletBinding.inflate(inflater, container, false)

        progressDialog = ProgressDialog(requireContext())
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Profile Details...")
        progressDialog.setCancelable(false)

        firebaseAuth = FirebaseAuth.getInstance()
        val ref = FirebaseDatabase.getInstance().getReference().child("Users")
        userRef = ref.child(firebaseAuth?.currentUser?.uid.toString())

        progressDialog.show()
        listeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    val points = dataSnapshot.child("points").getValue(String::class.java)
                    binding.walletAmount.text = "$points Points"

                    // An absent points value counts as 0; toInt throws if it is not a whole number.
                    point = points?.toInt() ?: 0
                    // Cash value is a tenth of the points
                    cash = point / 10
                    // For example, 1234 points gives a cash value of 123, shown as Rs. 123 /-, and
                    // the remainder of 4 is dropped.
                    binding.cashAmount.text = "Rs. $cash /-"
                }
                progressDialog.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                progressDialog.dismiss()
            }
        })

        // A new dialog is built on every tap. Because it can't be cancelled by Back or an outside
        // tap, it closes only through the no image or after an amount is chosen.
        binding.purchaseButton.setOnClickListener {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialogue_purchase)
            val displayMetrics = resources.displayMetrics
            // The dialog is 90% of the screen width, for example 972 px on a screen 1080 px wide.
            // Its window background is made transparent so only the layout draws.
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            dialog.setCancelable(false)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.findViewById<ImageView>(R.id.no).setOnClickListener {
                dialog.dismiss()
            }

            // Each amount button starts a purchase request for its fixed amount and closes the
            // dialog. The balance is not checked for purchases.
            dialog.findViewById<TextView>(R.id.btn100).setOnClickListener {
                requestToPurchase(100)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn250).setOnClickListener {
                requestToPurchase(250)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn300).setOnClickListener {
                requestToPurchase(300)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn500).setOnClickListener {
                requestToPurchase(500)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn700).setOnClickListener {
                requestToPurchase(700)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn1000).setOnClickListener {
                requestToPurchase(1000)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn1200).setOnClickListener {
                requestToPurchase(1200)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn1500).setOnClickListener {
                requestToPurchase(1500)
                dialog.dismiss()
            }
            // If show throws, the stack trace is printed and no dialog appears.
            try {
                dialog.show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Uses the same dialog setup as the purchase button, but loads the withdraw layout and
        // withdraw amounts.
        binding.withdrawButton.setOnClickListener {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialogue_withdraw)
            val displayMetrics = resources.displayMetrics
            val width = (displayMetrics.widthPixels * 0.9).toInt()
            dialog.setCancelable(false)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.findViewById<ImageView>(R.id.no).setOnClickListener {
                dialog.dismiss()
            }

            // Button ids don't match the amounts sent: btn500 asks for 5000, btn700 for 7000,
            // btn1000 for 10000, btn1200 for 15000 and btn1500 for 20000. The dialog closes
            // whether or not the balance is enough.
            dialog.findViewById<TextView>(R.id.btn500).setOnClickListener {
                requestToWithdraw(5000)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn700).setOnClickListener {
                requestToWithdraw(7000)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn1000).setOnClickListener {
                requestToWithdraw(10000)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn1200).setOnClickListener {
                requestToWithdraw(15000)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btn1500).setOnClickListener {
                requestToWithdraw(20000)
                dialog.dismiss()
            }
            try {
                dialog.show()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // view1 and view2 mark the selected tab, and each tab button shows exactly one of the two
        // lists.
        binding.purchaseNavBtn.setOnClickListener {
            binding.view1.visibility = View.VISIBLE
            binding.view2.visibility = View.GONE
            binding.recyclerViewMyPurchses.visibility = View.VISIBLE
            binding.recyclerViewMyWithdraw.visibility = View.GONE
        }
        binding.withdrawNavBtn.setOnClickListener {
            binding.view1.visibility = View.GONE
            binding.view2.visibility = View.VISIBLE
            binding.recyclerViewMyPurchses.visibility = View.GONE
            binding.recyclerViewMyWithdraw.visibility = View.VISIBLE
        }
        // Both run after the listeners and buttons are set up, and each one calls show on the
        // shared dialog again.
        initMyPurchases()
        initMyWithdraw()

        return binding.root
    }

    override fun onDestroyView() {
        listeners.removeAll()
        super.onDestroyView()
    }

    /**
     * Sets up the withdraw list and keeps it in step with MyWithDrawRequest/<uid>. Every snapshot
     * rebuilds a full list of ModelWithdraw from the children and passes it to addItems.
     */
    private fun initMyWithdraw() {
        progressDialog.show()
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.stackFromEnd = true
        // Children of a plain reference arrive in key order, and reverseLayout shows the last of
        // them first.
        layoutManager.reverseLayout = true
        binding.recyclerViewMyWithdraw.layoutManager = layoutManager
        withdrawAdapter = AdapterWithdraw(requireContext(), false)
        binding.recyclerViewMyWithdraw.adapter = withdrawAdapter
        val database = FirebaseDatabase.getInstance()
        val itemsRef = database.getReference("MyWithDrawRequest")
        val specificChild =
            itemsRef.child(firebaseAuth?.currentUser!!.uid)
        listeners.listen(specificChild, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val itemsList = ArrayList<ModelWithdraw>()
                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelWithdraw::class.java)!!
                    itemsList.add(item)
                }
                // The whole list is handed over on every change, including an empty list when the
                // node has no children.
                withdrawAdapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                // On failure the error is logged, the list keeps whatever it already had, and the
                // dialog closes.
                Log.e("Firebase", "Error fetching data", error.toException())
                progressDialog.dismiss()
            }
        })
    }

    private fun requestToWithdraw(withdraw: Int) {
        // A balance equal to the amount is enough: 5000 points can withdraw 5000.
        if (point >= withdraw) {
            // The amount goes to WithdrawRequest as a string extra named amount. No points are
            // deducted here.
            startActivity(
                Intent(
                    requireContext(),
                    WithdrawRequest::class.java
                ).putExtra("amount", withdraw.toString())
            )
        } else {
            Toast.makeText(requireContext(), "Insufficient Balance", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Works the same way as initMyWithdraw, but reads MyPurchaseRequest/<uid> into ModelPurchases
     * items for the purchase adapter.
     */
    private fun initMyPurchases() {
        progressDialog.show()
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        binding.recyclerViewMyPurchses.layoutManager = layoutManager
        adapter = AdapterPurchases(requireContext(), false)
        binding.recyclerViewMyPurchses.adapter = adapter
        val database = FirebaseDatabase.getInstance()
        val itemsRef = database.getReference("MyPurchaseRequest")
        val specificChild =
            itemsRef.child(firebaseAuth?.currentUser!!.uid)
        listeners.listen(specificChild, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val itemsList = ArrayList<ModelPurchases>()
                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelPurchases::class.java)!!
                    itemsList.add(item)
                }
                // Every snapshot replaces the adapter's input with the full rebuilt list, so an
                // empty node passes an empty list.
                adapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("Firebase", "Error fetching data", error.toException())
                progressDialog.dismiss()
            }
        })
    }

    /**
     * Starts PurchaseRequest with the amount as a string extra named amount, so 250 is sent as the
     * text 250. Nothing is written to the database here.
     */
    private fun requestToPurchase(amount: Int) {
        startActivity(
            Intent(
                requireContext(),
                PurchaseRequest::class.java
            ).putExtra("amount", amount.toString())
        )
    }
}
