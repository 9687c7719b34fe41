/*
 * Shows lottery number picks as a RecyclerView list and, for admins only, opens a per-row dialog
 * that loads the picking user's record from Firebase and lets the admin declare that pick a winner
 * or delete it. Rows enter through addItems or setItemsList into mList. A row click reads mList at
 * the holder's position and calls showDialogGeneric, which listens on Users/<userId> and wires the
 * dialog's buttons each time a snapshot arrives. Both the winner and delete actions write to
 * Firebase, close the dialog and then call removeItem to drop the row locally. userRef and
 * progressDialog are shared fields, reassigned on every dialog or winner save.
 */
package com.soldanix.sevenlucky.adapters

import android.annotation.SuppressLint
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
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * isAdmin is read only by the row click handler, so non-admin lists are display-only.
 */
class AdapterLotteries(val context: Context, private val isAdmin: Boolean) : RecyclerView.Adapter<AdapterLotteries.ViewHolder>() {
    /**
     * Always replaced with a new list, never mutated in place, so a list handed in by a caller is
     * left untouched.
     */
    private  var mList: List<ModelNumber> = ArrayList()

    private lateinit var progressDialog: ProgressDialog
    /**
     * Reassigned each time showDialogGeneric runs, so it points at the most recently opened user.
     */
    var userRef: DatabaseReference? = null


    /**
     * position is captured when the row is clicked and later passed to removeItem after a winner
     * or delete action.
     */
    private  fun showDialogGeneric( id: String?, userId:String?, number: String?, position: Int){
        val dialog= Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_generic)
        // Dialog width is 90% of the screen width, e.g. 1080 px gives 972 px; height wraps the
        // content.
        val width = (context.resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val no= dialog.findViewById<ImageView>(R.id.no)
        no.setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.userId).text = userId

        userRef = FirebaseDatabase.getInstance().reference.child("Users").child(userId.toString())

        val dialogListeners = DatabaseListeners()
        dialogListeners.listen(userRef!!, object : ValueEventListener{
            @SuppressLint("SuspiciousIndentation")
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // If the user node is missing, no fields are filled and no buttons are wired, so
                // only the close button does anything.
                if (dataSnapshot.exists()) {
                    val userName = dataSnapshot.child("username").getValue(String::class.java)
                    val address = dataSnapshot.child("address").getValue(String::class.java)
                    val city = dataSnapshot.child("city").getValue(String::class.java)
                    val phone = dataSnapshot.child("phone").getValue(String::class.java)
                    // Points are stored in the database as a string and parsed to Int here; a
                    // missing value leaves points null.
                    val points = dataSnapshot.child("points").getValue(String::class.java)?.toInt()

                    dialog.findViewById<TextView>(R.id.userName).text = "$userName is User & Choosing Number $number"
                    dialog.findViewById<TextView>(R.id.userAdress).text = address
                    dialog.findViewById<TextView>(R.id.userCity).text = city
                    dialog.findViewById<TextView>(R.id.userPhone).text = phone
                    dialog.findViewById<TextView>(R.id.userPoints).text = points.toString()
                    val phoneBtn = dialog.findViewById<ImageView>(R.id.phoneBtn)
                    phoneBtn.setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                        context.startActivity(intent)                    }

                    val winnerBtn=dialog.findViewById<TextView>(R.id.winnerBtn)

                    winnerBtn.setOnClickListener {
                        // An empty amount only shows a toast and writes nothing.
                        if(dialog.findViewById<EditText>(R.id.ammountWin).text.toString().length==0){
                            Toast.makeText(context, "Enter Winning Amount 1st...", Toast.LENGTH_SHORT).show()
                        }else{
                            val winPoints=Integer.parseInt(dialog.findViewById<EditText>(R.id.ammountWin).text.toString())
                            // A missing points value counts as 0, e.g. stored "120" plus an
                            // entered 30 writes "150", and null plus 30 writes "30"; the sum is
                            // stored back as a string.
                            val result = (points ?: 0).plus(winPoints).toString()
                            userRef?.child("points")?.setValue(result)
                            // Marks this pick as won under the user's own lottery list, records
                            // the number under Lottery/number, and removes the pick from the
                            // shared AllLottery list.
                            FirebaseDatabase.getInstance().reference.child("MyLottery").child(userId!!).child(id!!).child("status").setValue("Winner")
                            val lotteryRef = FirebaseDatabase.getInstance().reference.child("Lottery")
                            lotteryRef.child("number").setValue(number)
                            FirebaseDatabase.getInstance().reference.child("AllLottery").child(id).setValue(null)
                            //---------------------------Add User to Winner List---------------------------------------------------------------------
                            val timeStamp=Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
                            // Formats with a 12-hour clock plus an AM/PM marker, in the device's
                            // default locale and time zone, unlike the UTC epoch-seconds key
                            // above.
                            val sdf = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
                            val currentDateAndTime: String = sdf.format(Date())
                            val winningAmount=dialog.findViewById<EditText>(R.id.ammountWin).text.toString()
                            val detail="$userName from $city wins $winningAmount points by Lotteries"
                            // The epoch-seconds value becomes the key of the Winners entry.
                            updateWinner(timeStamp.toString(),currentDateAndTime ,detail )

                            dialog.dismiss()
                            // Runs right after the database writes are issued, without waiting for
                            // them to finish, so the row disappears at once.
                            removeItem(position)
                        }
                    }
                    val deleteBtn=dialog.findViewById<TextView>(R.id.deleteBtn)
                    deleteBtn.setOnClickListener {
                        // Delete removes the whole pick from both the user's list and AllLottery,
                        // with no change to points.
                        FirebaseDatabase.getInstance().reference.child("MyLottery").child(userId!!).child(id!!).setValue(null)
                        FirebaseDatabase.getInstance().reference.child("AllLottery").child(id).setValue(null)
                        dialog.dismiss()
                        removeItem(position)
                    }

                }
            }
            // Read errors are ignored, leaving the dialog unfilled with only the close button
            // active.
            override fun onCancelled(databaseError: DatabaseError) {
            }
        })
        // The dialog's listener goes with the dialog.
        dialog.setOnDismissListener { dialogListeners.removeAll() }
        // Any exception from show is printed instead of being propagated.
        try{
            dialog.show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    inner class ViewHolder(val binding: RowItemNumberBinding):RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                if(isAdmin){
                    // NO_POSITION is returned while the holder is not bound to a current item, for
                    // example during removal, so such clicks are ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val clickedItem = mList[position]
                        // Handle item click here
                        showDialogGeneric(clickedItem.id,clickedItem.userId,clickedItem.number,position )
                    }
                }
            }

        }
    }
    /**
     * Blocks the screen with a non-cancelable progress dialog until the write to Winners/<id>
     * completes or fails.
     */
    fun updateWinner(id: String,date: String, detail: String){
        progressDialog = ProgressDialog(context)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        val dbReference = FirebaseDatabase.getInstance().reference.child("Winners").child(id)

        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        hashMap["date"] = date
        hashMap["detail"] = detail

        // On success the progress dialog is dismissed silently; on failure it is dismissed and a
        // toast is shown.
        dbReference.setValue(hashMap)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    progressDialog.dismiss()

                }
            }
            .addOnFailureListener { e ->
                // Failed to save the winner entry
                progressDialog.dismiss()
                Toast.makeText(context, "Failed to Upload...", Toast.LENGTH_SHORT).show()

            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = RowItemNumberBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]
        holder.binding.betName.text = data.bet
        holder.binding.betStatus.text = data.status
        holder.binding.betDate.text = data.date
        holder.binding.betNumber.text = data.number
        // Every row shows the same timer image, whatever the item's status.
        holder.binding.imgLottery.setImageResource(R.drawable.timer_play)
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(dataList: List<ModelNumber>?) {
        // A null list is ignored and the current rows stay on screen.
        if (dataList != null) {
            mList = dataList
            notifyDataSetChanged()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setItemsList(itemsList: List<ModelNumber>?){
        // Unlike addItems, this replaces the list without a null check.
        mList= itemsList as List<ModelNumber>
        notifyDataSetChanged()
    }
    fun removeItem(position: Int) {
        // Copies, removes and reassigns, then notifies only that one position so the list does not
        // rebind every row.
        mList = mList.toMutableList().also { it.removeAt(position) }
        notifyItemRemoved(position)
    }
}
