/*
 * Shows withdrawal requests as list rows and, for admins only, opens a dialog per row to accept or
 * reject the request. Row clicks go through the ViewHolder to showDialogGeneric, which loads the
 * requesting user's Firebase Realtime Database record into the dialog and only then attaches the
 * Accept and Reject handlers. Either handler writes the request's new status, deletes its shared
 * entry and calls removeItem to drop the row locally. The adapter owns mList, which addItems,
 * setItemsList and removeItem each replace wholesale.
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
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.data.ModelWithdraw
import com.soldanix.sevenlucky.databinding.RowItemWithdrawBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class AdapterWithdraw(val context: Context, private val isAdmin: Boolean) :
    RecyclerView.Adapter<AdapterWithdraw.ViewHolder>() {
    /**
     * The adapter never mutates this list in place; each update assigns a new or copied list, so
     * positions match whatever list was last assigned.
     */
    private var mList: List<ModelWithdraw> = ArrayList<ModelWithdraw>()
    /**
     * Overwritten on every showDialogGeneric call with the Users node of the clicked request's
     * user.
     */
    private var userRef: DatabaseReference? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Binds one row; the click handler does nothing for non-admin adapters.
     */
    inner class ViewHolder(val binding: RowItemWithdrawBinding):RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                if (isAdmin) {
                    val position = adapterPosition
                    // NO_POSITION shows up when a row is clicked while it is being removed or laid
                    // out, so such clicks are ignored instead of indexing mList with -1.
                    if (position != RecyclerView.NO_POSITION) {
                        val clickedItem: ModelWithdraw = mList[position]
                        showDialogGeneric(clickedItem.id,clickedItem.userId,clickedItem.amount,position)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowItemWithdrawBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val modelWithdraw=mList[position]
        holder.binding.nameWithdraw.text=modelWithdraw.name
        holder.binding.phoneWithdraw.text=modelWithdraw.phone
        holder.binding.dateWithdraw.text=modelWithdraw.date
        // An amount of "500" shows as "500 Points"; the id gets a "TID: " prefix.
        holder.binding.amountWithdraw.text="${modelWithdraw.amount} Points"
        holder.binding.statusWithdraw.text=modelWithdraw.status
        holder.binding.tId.text="TID: ${modelWithdraw.id}"
        holder.binding.accounNameWithdraw.text=modelWithdraw.accountName
        holder.binding.accounTypeWithdraw.text=modelWithdraw.accountType
        holder.binding.accountNumberWithdraw.text=modelWithdraw.accountNumber
    }

    override fun getItemCount(): Int {
      return mList.size
    }
    /**
     * A null list is ignored and the current rows stay; otherwise every row is redrawn.
     */
    fun addItems(dataList: List<ModelWithdraw>?) {
        if (dataList != null) {
            mList=dataList
            notifyDataSetChanged()
        }
    }
    fun setItemsList(itemsList: List<ModelWithdraw>?) {
        // Unlike addItems, a null argument fails this cast and throws instead of being skipped.
        this.mList = itemsList as List<ModelWithdraw>
        notifyDataSetChanged()
    }
    /**
     * Builds a non-cancelable dialog, so it closes only through the no button or after Accept or
     * Reject. The user fields and action handlers are filled in only once the user snapshot
     * arrives.
     */
    private fun showDialogGeneric(id: String?,userId:String?,amount:String?, position: Int) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_generic)
        val displayMetrics = context.resources.displayMetrics
        // The dialog spans 90% of the screen width; on a 1080 px wide screen that is 972 px.
        val width = (displayMetrics.widthPixels * 0.90).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val no = dialog.findViewById<ImageView>(R.id.no)
        no.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.userId).text=userId
        val rejectBtn=dialog.findViewById<TextView>(R.id.deleteBtn)
        rejectBtn.text="Reject"
        val winnerBtn=dialog.findViewById<TextView>(R.id.winnerBtn)
        winnerBtn.text="Accept"
        val layoutAmmount=dialog.findViewById<LinearLayout>(R.id.layoutAmmount)
        // The amount section of the shared dialog layout is hidden for withdrawals.
        layoutAmmount.visibility=View.GONE
        val firebaseDatabase=FirebaseDatabase.getInstance()
        val databaseReference=firebaseDatabase.reference
        userRef= databaseReference.child("Users").child(userId.toString())
        val dialogListeners = DatabaseListeners()
        // The listener is handed to a DatabaseListeners instance whose removeAll runs when the
        // dialog is dismissed.
        dialogListeners.listen(userRef!!, object : ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // If the user record is missing, Accept and Reject get no handlers and only the no
                // button works.
                if (dataSnapshot.exists()) {
                    val userName = dataSnapshot.child("username").getValue(String::class.java)
                    val userAdress = dataSnapshot.child("address").getValue(String::class.java)
                    val userCity = dataSnapshot.child("city").getValue(String::class.java)
                    val userPhone = dataSnapshot.child("phone").getValue(String::class.java)
                    val userPoints =
                        dataSnapshot.child("points").getValue(String::class.java)?.toInt()

                    dialog.findViewById<TextView>(R.id.userName).text = userName
                    dialog.findViewById<TextView>(R.id.userAdress).text = userAdress
                    dialog.findViewById<TextView>(R.id.userCity).text = userCity
                    dialog.findViewById<TextView>(R.id.userPhone).text = userPhone
                    dialog.findViewById<TextView>(R.id.userPoints).text = userPoints.toString()
                    val btnPhone=dialog.findViewById<ImageView>(R.id.phoneBtn)
                    btnPhone.setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$userPhone"))
                        context.startActivity(intent)
                    }

                    // Accept marks the user's own copy of the request as Transferred and deletes
                    // the admin-wide copy. Neither write is awaited, and the row is removed
                    // locally right away. userId and id must be non-null or the !! throws.
                    winnerBtn.setOnClickListener {
                        val firebaseDatabase=FirebaseDatabase.getInstance()
                        val databaseReference=firebaseDatabase.reference.child("MyWithDrawRequest")
                        databaseReference.child(userId!!).child(id!!).child("status").setValue("Transferred")
                        firebaseDatabase.reference.child("AllWithDrawRequests").child(id).setValue(null)
                        dialog.dismiss()
                        removeItem(position)
                    }

                    //Rejected
                    rejectBtn.setOnClickListener {
                        val firebaseDatabase=FirebaseDatabase.getInstance()
                        val databaseReference=firebaseDatabase.reference.child("MyWithDrawRequest")
                        databaseReference.child(userId!!).child(id!!).child("status").setValue("Rejected")
                        firebaseDatabase.reference.child("AllWithDrawRequests").child(id).setValue(null)
                        dialog.dismiss()
                        removeItem(position)

                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Toast.makeText(context, databaseError.message, Toast.LENGTH_SHORT).show()
            }
        })
        // The dialog's listener goes with the dialog.
        dialog.setOnDismissListener { dialogListeners.removeAll() }

        // If show throws, the exception is printed and swallowed, and no dialog appears.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the row at position from a copy of the list, then animates only that row away. For a
     * 3-item list, removeItem(1) leaves 2 rows, and the last row shifts up. An out-of-range
     * position throws.
     */
    fun removeItem(position: Int) {
        val mutableList = mList.toMutableList()
        mutableList.removeAt(position)
        mList = mutableList
        notifyItemRemoved(position)
    }

}
