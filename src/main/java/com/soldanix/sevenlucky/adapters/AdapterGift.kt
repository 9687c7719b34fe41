/*
 * A RecyclerView adapter that lists gift entries and, for admins, turns each row into an entry
 * point for judging that gift. Tapping a row opens a dialog that subscribes to the owner's record
 * under Users/<userId> in Firebase. It fills the dialog from that record and wires a call button,
 * a winner button and a delete button. Winner and delete both write to Firebase, dismiss the
 * dialog and drop the row locally through removeItem. Winner also records a Winners entry through
 * updateWinner. The backing list is swapped wholesale by addItems or setItemsList and is never
 * edited in place.
 */
package com.soldanix.sevenlucky.adapters

import android.annotation.SuppressLint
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

import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.data.ModelGift
import com.soldanix.sevenlucky.databinding.RowItemGiftBinding

import com.soldanix.sevenlucky.managers.DatabaseListeners
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AdapterGift(val context: Context, private val isAdmin: Boolean) : RecyclerView.Adapter<AdapterGift.ViewHolder>() {
    /**
     * Starts empty; each update assigns a new list reference rather than changing the current one.
     */
    private var mList: List<ModelGift> = ArrayList()

    /**
     * Overwritten every time a dialog opens, so it only ever points at the most recently opened
     * user.
     */
    private var userRef: DatabaseReference? = null

    @SuppressLint("NotifyDataSetChanged")
    inner class ViewHolder(val binding: RowItemGiftBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (isAdmin) {
                    // adapterPosition is NO_POSITION while the row is being removed or relaid out,
                    // and the check below skips such clicks.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // retrieve the clicked item from the list using the adapterPosition
                        val clickedItem = mList[position]
                        // Non-admin taps fall through and do nothing.
                        showDialogGeneric(clickedItem.id, clickedItem.userId, clickedItem.gift, position)
                    }
                }
            }
        }
    }

    private fun showDialogGeneric(id: String?, userId: String?, gift: String?, position: Int) {
        val dialogGeneric = Dialog(context)
        dialogGeneric.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog cannot be cancelled by back or an outside tap, so it closes only through the
        // no button or the winner and delete actions.
        dialogGeneric.setCancelable(false)
        dialogGeneric.setContentView(R.layout.dialogue_generic)
        // The dialog takes 90% of the screen width; on a 1080 px wide screen that is 972 px.
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialogGeneric.setCancelable(false)
        dialogGeneric.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialogGeneric.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogGeneric.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogGeneric.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialogGeneric.findViewById<ImageView>(R.id.no).setOnClickListener {
            dialogGeneric.dismiss()
        }

        dialogGeneric.findViewById<TextView>(R.id.userId).text = userId
        dialogGeneric.findViewById<LinearLayout>(R.id.layoutAmmount).visibility = View.GONE
        // A null userId becomes the string "null" here, so the listener would watch Users/null.
        userRef = FirebaseDatabase.getInstance().reference
            .child("Users")
            .child(userId.toString())

        val dialogListeners = DatabaseListeners()
        dialogListeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // If the user record is missing, the labels stay unset and the action buttons get
                // no handlers, leaving only the no button to close the dialog.
                if (dataSnapshot.exists()) {
                    val userName = dataSnapshot.child("username").getValue(String::class.java)
                    val userAdress = dataSnapshot.child("address").getValue(String::class.java)
                    val userCity = dataSnapshot.child("city").getValue(String::class.java)
                    val userPhone = dataSnapshot.child("phone").getValue(String::class.java)
                    val points = dataSnapshot.child("points").getValue(String::class.java)
                    val userPoints = points?.toInt()

                    dialogGeneric.findViewById<TextView>(R.id.userName).text = userName
                    dialogGeneric.findViewById<TextView>(R.id.userAdress).text = userAdress
                    dialogGeneric.findViewById<TextView>(R.id.userCity).text = userCity
                    dialogGeneric.findViewById<TextView>(R.id.userPhone).text = userPhone
                    dialogGeneric.findViewById<TextView>(R.id.userPoints).text = userPoints.toString()

                    val phoneBtn = dialogGeneric.findViewById<ImageView>(R.id.phoneBtn)
                    // The handlers are set inside onDataChange, so every later change to the user
                    // record rebinds them with fresh values.
                    phoneBtn.setOnClickListener {
                        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$userPhone"))
                        context.startActivity(dialIntent)
                    }

                    val winnerBtn = dialogGeneric.findViewById<TextView>(R.id.winnerBtn)
                    winnerBtn.setOnClickListener {
                        // The !! checks throw if the gift or user id is null.
                        val databaseReference = FirebaseDatabase.getInstance().reference
                            .child("MyGifts")
                            .child(userId!!)
                            .child(id!!)
                        // Winning keeps the user's MyGifts entry and only marks its status,
                        // whereas delete removes the entry entirely.
                        databaseReference.child("status")
                            .setValue("Winner")

                        val allGiftsRef = FirebaseDatabase.getInstance().reference
                            .child("AllGifts")
                            .child(id)
                        allGiftsRef.setValue(null)

                        // Seconds since the epoch in UTC, for example 1234567 ms / 1000 = "1234".
                        // It becomes the Winners key, so two wins within the same second write to
                        // the same node.
                        val timeStamp = (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000).toString()
                        // hh together with aa gives a 12-hour clock, formatted in the device's
                        // default locale and time zone.
                        val sourceFormat = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
                        val currentDateAndTime = sourceFormat.format(Date())
                        // Null name or city values appear as "null" in this text.
                        val detail = userName + " from " + userCity + " wins " + gift + " points by Spin Wheel"
                        updateWinner(timeStamp, currentDateAndTime, detail)

                        dialogGeneric.dismiss()
                        // position is the index captured when the row was tapped, not a fresh
                        // lookup.
                        removeItem(position)
                    }

                    val deleteBtn = dialogGeneric.findViewById<TextView>(R.id.deleteBtn)
                    deleteBtn.setOnClickListener {
                        val databaseReference = FirebaseDatabase.getInstance().reference
                            .child("MyGifts")
                            .child(userId!!)
                            .child(id!!)
                        databaseReference.setValue(null)

                        val allGiftsRef = FirebaseDatabase.getInstance().reference
                            .child("AllGifts")
                            .child(id)
                        allGiftsRef.setValue(null)

                        dialogGeneric.dismiss()
                        removeItem(position)
                    }
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
        // The dialog's listener goes with the dialog.
        dialogGeneric.setOnDismissListener { dialogListeners.removeAll() }

        // An exception from show, such as one raised when the host screen is already gone, is only
        // printed so the click does not crash.
        try {
            dialogGeneric.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private lateinit var progressDialog: ProgressDialog
    /**
     * Writes a Winners/<id> node with the id, date and detail while a blocking progress dialog is
     * shown.
     */
    internal fun updateWinner(id: String, date: String, detail: String) {
        // The progress dialog field is replaced on each call, so only the latest one can be
        // dismissed through it.
        progressDialog = ProgressDialog(context)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        val databaseReference = FirebaseDatabase.getInstance().reference.child("Winners").child(id)
        val map: HashMap<String, String> = HashMap()
        map["id"] = id
        map["date"] = date
        map["detail"] = detail
        // A successful completion dismisses the progress dialog. A failed task also reaches the
        // failure listener, so both outcomes close it.
        databaseReference.setValue(map).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                progressDialog.dismiss()
            }
        }
            .addOnFailureListener { _ ->
                progressDialog.dismiss()
                Toast.makeText(context, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = RowItemGiftBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.apply {
            giftName.text = item.gift
            giftStatus.text = item.status
            giftDate.text = item.date

            // The image is picked by exact gift name. Any other name loads nothing, so imgGift
            // keeps whatever drawable the reused view already held.
            if (item.gift == "Apple Smart Watch"){
                Glide.with(context).load(R.drawable.img_watch).into(imgGift)
            } else if (item.gift == "Apple Iphone"){
                Glide.with(context).load(R.drawable.img_iphone).into(imgGift)
            } else if (item.gift == "Apple Airpods"){
                Glide.with(context).load(R.drawable.img_airpods).into(imgGift)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * A null list is ignored and the current rows stay. The given list is kept by reference, not
     * copied.
     */
    fun addItems(dataList: List<ModelGift>?) {
        if (dataList != null) {
            mList = dataList
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemsList(itemsList: List<ModelGift>?) {
        // The cast throws if itemsList is null, unlike addItems.
        mList = itemsList as List<ModelGift>
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(position: Int) {
        // The list is copied before removal, so the list passed to addItems or setItemsList is
        // never modified here. The position was captured when the dialog opened, and removeAt
        // throws if it is no longer in range.
        mList = mList.toMutableList().apply { removeAt(position) }
        // Only the removed row is announced, so rows after it shift up by one and keep their old
        // positions until they are rebound.
        notifyItemRemoved(position)
    }
}
