/*
 * A RecyclerView adapter that lists lucky-draw entries and, for admins, turns a row tap into a
 * review dialog for the entry's owner. A tap passes the row's id, userId and position to
 * showDialogGeneric, which loads the user's record under Users and fills the dialog. The dialog
 * can mark the entry a winner, which adds points, sets its status, posts a Winners record through
 * updateWinner and removes the entry, or it can delete the entry. Either action ends with
 * removeItem, which drops the row locally. mList is replaced, not changed in place, by addItems,
 * setItemsList and removeItem.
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
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.data.ModelDraw
import com.soldanix.sevenlucky.databinding.RowItemLuckydrawBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class AdapterDraw(val context: Context,private val isAdmin: Boolean) : RecyclerView.Adapter<AdapterDraw.ViewHolder>() {

    /**
     * Each update assigns a new list, so one captured by a caller is never changed by the adapter.
     */
    private var mList: List<ModelDraw> = ArrayList()
    /**
     * Set up each time updateWinner runs, so it holds only the most recent progress dialog.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Set by showDialogGeneric to the user node being shown, and used again in the winner handler
     * to write the new points total.
     */
    internal var userRef: DatabaseReference? = null


    /**
     * Here id is the draw entry key, userId is its owner, and position is the adapter position
     * that is removed locally once an action completes.
     */
    private fun showDialogGeneric(id: String?, userId: String?,status:String?,position:Int) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_generic)
        // The dialog takes 90% of the screen width, so 1080 px gives 972 px, and its height wraps
        // its content.
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


        val no = dialog.findViewById<ImageView>(R.id.no)
        no.setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<TextView>(R.id.userId).text=userId
        // A null userId becomes the child key "null" here, because toString is called on the
        // nullable value.
        userRef =
            FirebaseDatabase.getInstance().reference.child("Users").child(userId.toString())






        val dialogListeners = DatabaseListeners()
        // Fields and buttons are set up only when the user node exists, so the buttons do nothing
        // for a missing user.
        dialogListeners.listen(userRef!!, object: ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if(dataSnapshot.exists()){

                    val userName = dataSnapshot.child("username").getValue(String::class.java)
                    val address = dataSnapshot.child("address").getValue(String::class.java)
                    val city = dataSnapshot.child("city").getValue(String::class.java)
                    val phone = dataSnapshot.child("phone").getValue(String::class.java)
                    // Points are stored as a string and parsed here. The result is null when the
                    // field is absent, and counts as 0 when winnings are added.
                    val points = dataSnapshot.child("points").getValue(String::class.java)?.toInt()



                    dialog.findViewById<TextView>(R.id.userName).text=userName
                    dialog.findViewById<TextView>(R.id.userAdress).text=address
                    dialog.findViewById<TextView>(R.id.userCity).text=city
                    dialog.findViewById<TextView>(R.id.userPhone).text=phone
                    // A missing points field shows as the text "null".
                    dialog.findViewById<TextView>(R.id.userPoints).text=points.toString()

                    val phoneBtn = dialog.findViewById<ImageView>(R.id.phoneBtn)
                    phoneBtn.setOnClickListener {
                        val i = Intent(
                            Intent.ACTION_DIAL, Uri.parse(
                                "tel:$phone"
                            )
                        )
                        context.startActivity(i)

                    }


                    val winnerBtn = dialog.findViewById<TextView>(R.id.winnerBtn)
                    winnerBtn.setOnClickListener {
                        // An empty amount shows a toast and writes nothing.
                        if (dialog.findViewById<EditText>(R.id.ammountWin).text.toString().length == 0) {
                            Toast.makeText(context, "Enter Winning Amount 1st...", Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            val winPoints = dialog.findViewById<EditText>(R.id.ammountWin).text.toString().toInt()

                            // The points read when the handlers were set plus the amount entered,
                            // so a stored "120" and an entry of "30" store "150".
                            val total = (points ?: 0) + winPoints
                            val totalToString = total.toString()

                            userRef?.child("points")?.setValue(totalToString)




                            // The owner's own entry is kept and marked Winner, while the shared
                            // AllLuckyDraw entry is removed.
                            FirebaseDatabase.getInstance().reference.child("MyLuckyDraw").child(userId!!).child(id!!).child("status").setValue("Winner")
                            FirebaseDatabase.getInstance().reference.child("AllLuckyDraw").child(id).setValue(null)

                            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                            // Whole epoch seconds, so 5,500 ms gives 5. This does not depend on
                            // the calendar's time zone, and it becomes the Winners key.
                            val timeInSeconds: Long = calendar.timeInMillis / 1000

                            // The text is formatted in the device's default zone, using a 12-hour
                            // clock with an AM/PM marker.
                            val sdf = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
                            val currentDateAndTime: String = sdf.format(Date())

                            val winningAmmount = dialog.findViewById<EditText>(R.id.ammountWin).text.toString()
                            // The amount is read again as raw text, so the detail shows it exactly
                            // as typed.
                            val userDetailText ="$userName from $city wins $winningAmmount points by LuckyDraw"

                            updateWinner(timeInSeconds.toString(),currentDateAndTime,userDetailText)




                            dialog.dismiss()

                            // The database writes above are started but not awaited, so the row is
                            // removed before they finish.
                            removeItem(position)


                        }



                    }

                    val deleteBtn =  dialog.findViewById<TextView>(R.id.deleteBtn)
                    deleteBtn.setOnClickListener {
                        // Delete removes the entry from both the owner's list and the shared list,
                        // and no points change.
                        FirebaseDatabase.getInstance().reference.child("MyLuckyDraw").child(userId!!).child(id!!).setValue(null)
                        FirebaseDatabase.getInstance().reference.child("AllLuckyDraw").child(id).setValue(null)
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









        // If show throws, the trace is printed and no dialog appears.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes an id/date/detail map under Winners/<id>, where the id is the seconds string from the
     * winner handler. A second write with the same id replaces the first.
     */
    internal fun updateWinner(id:String,currentDateAndTime:String,userDetailText:String){

        progressDialog = ProgressDialog(context)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        // The progress dialog is not cancelable and stays up until the write's success or failure
        // callback dismisses it.
        progressDialog.show()


        val ref = FirebaseDatabase.getInstance().reference.child("Winners").child(id)

        val infoMap = HashMap< String, String>()
        infoMap["id"] = id
        infoMap["date"] = currentDateAndTime
        infoMap["detail"] = userDetailText


        // The complete listener dismisses only on success. On failure, the failure listener
        // dismisses and shows the toast.
        ref.setValue(infoMap).addOnCompleteListener { task ->
            if (task.isSuccessful){


                progressDialog.dismiss()


            }
            }.addOnFailureListener { e ->
                progressDialog.dismiss()
                Toast.makeText(context,"Failed to Upload...",Toast.LENGTH_SHORT).show()


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowItemLuckydrawBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.apply {
            drawName.text = item.type
            drawStatus.text = item.status
            drawDate.text = item.date
            drawPrice.text=item.amount

            // Only the three listed type strings pick a drawable, and any other type loads nothing
            // into drawImg.
            if (item.type == "Lucky Draw 1") {
                Glide.with(context).load(R.drawable.part1).into(drawImg)
            } else if (item.type == "Lucky Draw 2") {
                Glide.with(context).load(R.drawable.part2).into(drawImg)
            } else if (item.type == "Lucky Draw 3") {
                Glide.with(context).load(R.drawable.part3).into(drawImg)
            }



        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the whole list is replaced and
     * every row is redrawn.
     */
    fun addItems(dataList: List<ModelDraw>?) {
        if (dataList != null) {
            mList=dataList


            notifyDataSetChanged()


        }
    }
    fun removeItem(position : Int)
    {
        // Copies the list before removing, so the list passed in by a caller is left unchanged.
        // Removing position 1 from three rows leaves two, and only that row animates out.
        mList = mList.toMutableList().also { it.removeAt(position) }
        notifyItemRemoved(position)
    }


    inner class ViewHolder(val binding : RowItemLuckydrawBinding) : RecyclerView.ViewHolder(binding.root){
        init {
            binding.root.setOnClickListener {
                // For non-admins a tap does nothing.
                if (isAdmin) {
                    val position = adapterPosition
                    // NO_POSITION happens while the holder is not bound to a row, and such taps
                    // are ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        val clickedItem = mList[position]
                        showDialogGeneric(clickedItem.id, clickedItem.userId, clickedItem.status, position)
                    }
                }
            }
        }

    }
    fun setItemsList(itemsList : List<ModelDraw>?) {
        // Replaces the list with an unchecked cast, unlike addItems, which skips a null list.
        mList = itemsList as List<ModelDraw>
        notifyDataSetChanged()
    }

}
