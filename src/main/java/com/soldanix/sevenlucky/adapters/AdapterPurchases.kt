/*
 * Shows purchase requests in a RecyclerView and, for admins, lets a tapped row open a dialog that
 * loads the buyer's profile from the Firebase Users node and accepts or rejects the request. The
 * holder's click handler passes the row's id, user id, amount and position to showDialogGeneric.
 * The dialog's buttons write the outcome to Firebase and then call removeItem to drop the row
 * locally. The list is replaced wholesale by addItems or setItemsList, and removeItem replaces it
 * with a shortened copy.
 */
package com.soldanix.sevenlucky.adapters

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.data.ModelPurchases
import com.soldanix.sevenlucky.databinding.RowItemPurchasesBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

/**
 * isAdmin decides whether row taps do anything; context is used for inflation, dialogs, Glide and
 * starting the dialer.
 */
class AdapterPurchases(val context: Context, private val isAdmin: Boolean) :
    RecyclerView.Adapter<AdapterPurchases.ViewHolder>() {

    /**
     * Starts empty so getItemCount returns 0 before data arrives; every update replaces it rather
     * than mutating it.
     */
    private var mList: List<ModelPurchases> = ArrayList()
    private lateinit var progressDialog: ProgressDialog
    /**
     * Points at the Users node of the user in the most recently opened dialog; it is reassigned on
     * each open, and Accept writes points through it.
     */
    var userRef: DatabaseReference? = null

    /**
     * pos is the adapter position captured at click time, and it is the index removeItem later
     * removes.
     */
    private fun showDialogGeneric(id: String?, userId: String?, amount: String?, pos: Int) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_generic)
        // The dialog is 90% of screen width, e.g. a 1080 px wide screen gives 972 px.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()

        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val buttonCancel = dialog.findViewById<ImageView>(R.id.no)
        val rejectBtn = dialog.findViewById<TextView>(R.id.deleteBtn)
        val winnerBtn = dialog.findViewById<TextView>(R.id.winnerBtn)
        val layoutAmmount = dialog.findViewById<LinearLayout>(R.id.layoutAmmount)

        buttonCancel.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.userId).text = userId
        rejectBtn.text = "Reject"
        winnerBtn.text = "Accept"
        layoutAmmount.visibility = View.GONE

        val database = FirebaseDatabase.getInstance().reference
        userRef = database.child("Users").child(userId.toString())

        val dialogListeners = DatabaseListeners()
        // Everything below runs on each data change of the user node, so fields and button
        // handlers are reset each time; setOnClickListener replaces earlier handlers rather than
        // stacking them.
        dialogListeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // If the user node is missing, no fields are filled and Accept and Reject get no
                // handler, so only the close button acts.
                if (dataSnapshot.exists()) {
                    val name = dataSnapshot.child("username").getValue(String::class.java)
                    val address = dataSnapshot.child("address").getValue(String::class.java)
                    val city = dataSnapshot.child("city").getValue(String::class.java)
                    val phone = dataSnapshot.child("phone").getValue(String::class.java)
                    // Points are stored as a string; a non-numeric value throws
                    // NumberFormatException here, and a missing one gives null, which is displayed
                    // as "null".
                    val points = dataSnapshot.child("points").getValue(String::class.java)?.toInt()

                    dialog.findViewById<TextView>(R.id.userName).text = name
                    dialog.findViewById<TextView>(R.id.userAdress).text = address
                    dialog.findViewById<TextView>(R.id.userCity).text = city
                    dialog.findViewById<TextView>(R.id.userPhone).text = phone
                    dialog.findViewById<TextView>(R.id.userPoints).text = points.toString()

                    dialog.findViewById<ImageView>(R.id.phoneBtn).setOnClickListener {
                        val callIntent = Intent(Intent.ACTION_DIAL)
                        callIntent.data = Uri.parse("tel:$phone")
                        context.startActivity(callIntent)
                    }

                    dialog.findViewById<TextView>(R.id.winnerBtn).setOnClickListener {
                        // Each purchased unit is worth 10 points
                        val winPoints =
                            amount!!.toInt().times(10)
                        // Missing points count as 0, e.g. amount "3" gives 30, so a stored "50"
                        // becomes "80", written back as a string to match how it is read.
                        val finalPoints = (points ?: 0) + winPoints
                        val newPoints = finalPoints.toString()
                        userRef?.child("points")?.setValue(newPoints)


                        // The per-user record under MyPurchaseRequest is kept and only its status
                        // changes, while the AllPurchaseRequests entry below is deleted.
                        val purchase = FirebaseDatabase.getInstance().reference.child("MyPurchaseRequest").child(userId!!).child(id!!)
                        purchase.child("status").setValue("Successfully Purchased")

                        val removePurchase =
                            FirebaseDatabase.getInstance().reference.child("AllPurchaseRequests")
                                .child(id)
                        removePurchase.setValue(null)


                        // The writes are not awaited; the dialog closes and the row is removed
                        // locally right away, whatever the Firebase calls end up doing.
                        dialog.dismiss()
                        removeItem(pos)


                    }

                    // Reject does the same as Accept, except that it leaves points unchanged and
                    // sets the status to Rejected.
                    dialog.findViewById<TextView>(R.id.deleteBtn).setOnClickListener {
                        val purchase = FirebaseDatabase.getInstance().reference.child("MyPurchaseRequest").child(userId!!).child(id!!)
                        purchase.child("status").setValue("Rejected")

                        val removePurchase =
                            FirebaseDatabase.getInstance().reference.child("AllPurchaseRequests")
                                .child(id)
                        removePurchase.setValue(null)

                        dialog.dismiss()
                        removeItem(pos)
                    }

                }
            }

            // Read failures are ignored, leaving the dialog with empty fields and no action
            // handlers.
            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
        // The dialog's listener goes with the dialog.
        dialog.setOnDismissListener { dialogListeners.removeAll() }
        // Any exception from show() is only printed, so the dialog just fails to appear.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    inner class ViewHolder(val binding: RowItemPurchasesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder; position is read at click time, so a recycled
            // holder acts on its current row.
            binding.root.setOnClickListener {
                if (isAdmin) {
                    val position = adapterPosition
                    // NO_POSITION occurs while the holder's item is being removed or a layout is
                    // pending, so such taps are ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        val clickedItem = mList[position]
                        showDialogGeneric(clickedItem.id, clickedItem.userId, clickedItem.amount, position)
                    }
                }
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = RowItemPurchasesBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.binding.namePurchase.text = model.name
        holder.binding.phonePurchase.text = model.phone
        holder.binding.datePurchase.text = model.date
        // Amount is a string, so this concatenates, e.g. "500" shows "500 Rs/-".
        holder.binding.amountPurchase.text = model.amount+" Rs/-"
        holder.binding.statusPurchase.text = model.status
        holder.binding.tId.text = "TID: ${model.id}"
        Glide.with(context).load(model.image).into(holder.binding.imgPurchase)
    }

    override fun getItemCount() = mList.size

    /**
     * Null is ignored and the current list is kept; otherwise the caller's list is held by
     * reference, not copied.
     */
    fun addItems(dataList: MutableList<ModelPurchases>?) {
        if (dataList != null) {
            this.mList = dataList
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike addItems, a null argument throws at the cast.
     */
    fun setItemsList(itemsList: MutableList<ModelPurchases>?) {
        this.mList = itemsList as List<ModelPurchases>
        notifyDataSetChanged()
    }

    /**
     * Copies before removing, so the list handed to addItems is not changed; notifyItemRemoved
     * animates just that row and shifts the later positions.
     */
    fun removeItem(position: Int) {
        val updatedList = mList.toMutableList()
        updatedList.removeAt(position)
        mList = updatedList
        notifyItemRemoved(position)
    }


}
