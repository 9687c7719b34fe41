/*
 * Shows lucky-number bets in a RecyclerView and, for admins, turns each row into an entry point
 * for settling that bet. Tapping a row opens a dialog that keeps listening to the bettor's record
 * under "Users/<userId>" and fills in their details. From that dialog the admin can dial the
 * bettor, mark the bet as a winner, or delete it. A win adds the entered reward to the user's
 * points, sets the bet's status to "Winner", drops it from "AllNumbers" and writes a "Winners"
 * record through updateWinner. Each settled or deleted bet is then removed from the local list by
 * its row position.
 */
package com.soldanix.sevenlucky.adapters

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.data.ModelNumber
import com.soldanix.sevenlucky.databinding.RowItemNumberBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

/**
 * Rows only react to clicks when isAdmin is true; for other users the adapter just displays data.
 */
class AdapterNumber(val context: Context, private val isAdmin : Boolean) : RecyclerView.Adapter<AdapterNumber.ViewHolder>() {

    /**
     * Never changed in place: addItems, setItemsList and removeItem each swap in a whole new list,
     * and row positions index into it.
     */
    private var mList: List<ModelNumber> = ArrayList()
    /**
     * Assigned only inside updateWinner, so it must not be touched before the first win is
     * recorded.
     */
    private lateinit var progressDialog : ProgressDialog
    /**
     * Reassigned every time a dialog opens; the winner button reads this field when it is clicked,
     * not a copy taken when the dialog opened.
     */
    internal var userRef : DatabaseReference? = null

    inner class ViewHolder(val binding: RowItemNumberBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (isAdmin) {
                    // adapterPosition is NO_POSITION while a layout is pending or the row is gone,
                    // so the guard keeps mList from being indexed with -1.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val clickedItem = mList[position]
                        showDialogGeneric(clickedItem.id,clickedItem.userId,clickedItem.status,position)
                    }
                }
            }
        }
    }

    /**
     * The position captured here is reused by the winner and delete buttons to remove the row once
     * the database writes are issued.
     */
    private fun showDialogGeneric(id: String?,userId: String?,status: String?,position: Int) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_generic)
        val display = context.resources.displayMetrics
        // The dialog takes 90% of the screen width, for example 972 px on a 1080 px screen.
        val width = (display.widthPixels * 0.9).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        dialog.findViewById<ImageView>(R.id.no).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.userId).text = userId
        userRef = FirebaseDatabase.getInstance().reference.child("Users").child(userId.toString())
        val dialogListeners = DatabaseListeners()
        // A ValueEventListener fires once with the current data and again on every change, so the
        // labels and button handlers are rebound with the latest values each time.
        dialogListeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // If the user record is missing, nothing is filled in and no action buttons are
                // wired, so only the "no" button does anything.
                if (dataSnapshot.exists()){
                    val userName = dataSnapshot.child("username").getValue(String::class.java)
                    val adress = dataSnapshot.child("address").getValue(String::class.java)
                    val city = dataSnapshot.child("city").getValue(String::class.java)
                    val phone = dataSnapshot.child("phone").getValue(String::class.java)
                    val points = dataSnapshot.child("points").getValue(String::class.java)

                    // Points are stored as text. A missing value leaves numpoints null; it is then
                    // shown as text and counted as 0 when a reward is added.
                    val numpoints = points?.toInt()
                    dialog.findViewById<TextView>(R.id.userName).text = userName
                    dialog.findViewById<TextView>(R.id.userAdress).text = adress
                    dialog.findViewById<TextView>(R.id.userCity).text = city
                    dialog.findViewById<TextView>(R.id.userPhone).text = phone
                    dialog.findViewById<TextView>(R.id.userPoints).text = numpoints.toString()

                    dialog.findViewById<ImageView>(R.id.phoneBtn).setOnClickListener {
                        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        context.startActivity(dialIntent)
                    }

                    dialog.findViewById<TextView>(R.id.winnerBtn).setOnClickListener {
                        val winAmmount = dialog.findViewById<EditText>(R.id.ammountWin).text.toString()
                        if (winAmmount.isEmpty()){
                            Toast.makeText(context, "Enter Winning Amount 1st...", Toast.LENGTH_SHORT).show()
                        }
                        else{
                            // For example, stored points "150" plus an entered reward of 50 gives
                            // 200, which is written back as the string "200".
                            val reward = Integer.parseInt(dialog.findViewById<EditText>(R.id.ammountWin).text.toString())
                            val ammount = (numpoints ?: 0) + reward
                            val total = ammount.toString()
                            userRef?.child("points")?.setValue(total)
                            // The bet stays in the user's own list with its status changed, but it
                            // is removed from the shared "AllNumbers" list.
                            FirebaseDatabase.getInstance().reference.child("MyNumbers").child(userId!!).child(id!!).child("status").setValue("Winner")
                            FirebaseDatabase.getInstance().reference.child("AllNumbers").child(id).setValue(null)

                            // Seconds since the epoch in UTC, for example 12345678 ms becomes
                            // "12345". This value is both the key and the id of the Winners
                            // record.
                            val timeStamp = (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000).toString()
                            // Formats in the device's default time zone, using a 12-hour clock
                            // with an AM/PM marker.
                            val sdf = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
                            val currentDate = sdf.format(Date())
                            val winning = dialog.findViewById<EditText>(R.id.ammountWin).text.toString()
                            updateWinner(timeStamp,currentDate,"$userName from $city wins $winning points by Lucky Number")
                            dialog.dismiss()
                            removeItem(position)
                        }
                    }

                    dialog.findViewById<TextView>(R.id.deleteBtn).setOnClickListener {
                        // Deleting removes the whole bet entry from both the user's list and
                        // "AllNumbers", unlike a win, which keeps it under the user.
                        FirebaseDatabase.getInstance().reference.child("MyNumbers").child(userId!!).child(id!!).setValue(null)
                        FirebaseDatabase.getInstance().reference.child("AllNumbers").child(id).setValue(null)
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

        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancelable progress dialog until the write to "Winners/<id>" finishes. The
     * record is a map with the keys id, date and detail.
     */
    internal fun updateWinner(id: String, currentDateAndTime: String, userDetailText: String) {

        progressDialog = ProgressDialog(context)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        val winnerRef = FirebaseDatabase.getInstance().reference.child("Winners").child(id)
        val data = HashMap<String, String>()
        data["id"] = id
        data["date"] = currentDateAndTime
        data["detail"] = userDetailText

        // Update the record using the setValue() method.
        winnerRef.setValue(data).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The update was successful.
                progressDialog.dismiss()
            }
        }.addOnFailureListener { e: java.lang.Exception ->
            progressDialog.dismiss()
            // The success path dismisses the progress dialog in the completion listener, and this
            // failure path dismisses it as well before showing the toast.
            Toast.makeText(context, "Failed to Upload...", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemNumberBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Copies the bet's name, status, date and number into the row's bound views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mItem = mList[position]
        holder.binding.betName.text = mItem.bet
        holder.binding.betStatus.text = mItem.status
        holder.binding.betDate.text = mItem.date
        holder.binding.betNumber.text = mItem.number
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * A null list is ignored and the current rows are kept.
     */
    fun addItems(dataList: List<ModelNumber>?) {
        dataList?.let {
            mList = it
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces the list and redraws every row.
     */
    fun setItemsList(itemsList: List<ModelNumber>?) {
        mList = itemsList as List<ModelNumber>
        notifyDataSetChanged()  // Notify RecyclerView that the data has changed
    }

    /**
     * Copies the list, drops one entry and animates only that row out. The position must still be
     * in range of mList.
     */
    fun removeItem(position: Int) {
        val mutableList = mList.toMutableList()
        mutableList.removeAt(position)
        mList = mutableList
        notifyItemRemoved(position)
    }

}
