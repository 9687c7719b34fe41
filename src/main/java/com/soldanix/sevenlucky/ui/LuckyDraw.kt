/*
 * An Android screen where the signed-in user views their points, the draw status and dates, and
 * their own entries, and pays points to enter one of three draws. onCreate registers Firebase
 * Realtime Database listeners through the shared DatabaseListeners object, and onDestroy calls its
 * removeAll. An entry moves from a button to showDialogConfirmation, then deductAmount,
 * uploadDataForMe and updateDataForAll. Points are deducted first and added back if either write
 * fails. The affordability check reads the points text on screen, so it relies on the user
 * listener having filled it.
 */
package com.soldanix.sevenlucky.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues.TAG
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.adapters.AdapterDraw
import com.soldanix.sevenlucky.data.ModelDraw
import com.soldanix.sevenlucky.databinding.ActivityLuckyDrawBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.soldanix.sevenlucky.managers.PointsManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class LuckyDraw : AppCompatActivity() {
    private lateinit var binding: ActivityLuckyDrawBinding
    /**
     * Every listen call in this class goes through this one object, six in all, so onDestroy can
     * release them with a single removeAll.
     */
    private val listeners = DatabaseListeners()
    var firebaseAuth: FirebaseAuth? = null
    private var userRef: DatabaseReference? = null
    /**
     * One dialog is shared across methods: onCreate shows it, initMyDraws shows it again, and
     * uploadDataForMe shows it too, so the first callback that dismisses it hides it for all of
     * them.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Points at the LuckyDrawStatus node, whose status and date1 to date3 children initStatusDraw
     * reads; it must be assigned before initStatusDraw runs because it is lateinit.
     */
    private lateinit var databaseReference: DatabaseReference
    private var adapter: AdapterDraw? = null
    /**
     * Keeps the last status as text, so an absent node becomes the string "null" through toString
     * and counts as not open.
     */
    private var statusCheck: String = ""
    private var date1: String = ""
    private var date2: String = ""
    private var date3: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLuckyDrawBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAuth = FirebaseAuth.getInstance()

        databaseReference = FirebaseDatabase.getInstance().getReference().child("LuckyDrawStatus")

        // Initialize Firebase Realtime Database and start listening
        userRef = FirebaseDatabase.getInstance().getReference().child("Users")
            .child(firebaseAuth?.getCurrentUser()?.getUid().toString())

        //fetch details
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        // userRef was assigned just above, so the non-null assertion holds here; the dialog is
        // dismissed only when the user node exists or the read is cancelled.
        listeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Retrieve data from the snapshot
                if (dataSnapshot.exists()) {
                    // Fetch the user's points
                    val points = dataSnapshot.child("points").getValue(String::class.java)

                    // Update UI with the retrieved data
                    // An absent points value shows as 0, which the bet check reads.
                    binding.currentPoints.setText(points ?: "0")
                    progressDialog.dismiss()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                progressDialog.dismiss()
            }
        })

        // Order matters: initViews writes placeholder month titles first, and the date listeners
        // from initStatusDraw overwrite them once data arrives.
        initViews()
        initStatusDraw()
        initMyDraws()

    }

    private fun initMyDraws() {
        progressDialog.show()
        // Set up RecyclerView with LinearLayoutManager
        val layoutManager = LinearLayoutManager(this)
        // A horizontal row whose reverseLayout flag reverses the order in which items are laid
        // out.
        layoutManager.orientation = RecyclerView.HORIZONTAL
        layoutManager.stackFromEnd = true
        layoutManager.reverseLayout = true
        binding.recyclerViewMyNumbers.layoutManager = layoutManager

        // Initialize your adapter
        adapter = AdapterDraw(this,false)

        binding.recyclerViewMyNumbers.adapter = adapter

        // Reference to your Firebase Realtime Database
        val itemsRef = FirebaseDatabase.getInstance().getReference("MyLuckyDraw").child(firebaseAuth?.currentUser!!.uid)

        // Read from the database
        listeners.listen(itemsRef, object : ValueEventListener {
            // Each change rebuilds the whole list from every child and hands it to the adapter; a
            // child that reads as null makes the non-null assertion throw.
            override fun onDataChange(snapshot: DataSnapshot) {
                // Create a list to store ModelDraw objects
                val itemsList: MutableList<ModelDraw> = mutableListOf()

                // Parse the data into the list of ModelDraw objects
                for (itemSnapshot: DataSnapshot in snapshot.children) {
                    val item: ModelDraw? = itemSnapshot.getValue(ModelDraw::class.java)
                    itemsList.add(item!!)
                }

                // Update the adapter with the new data
                adapter!!.addItems(itemsList)
                progressDialog.dismiss()
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("Firebase", "Error fetching data", error.toException())
                progressDialog.dismiss()
            }
        })
    }

    private fun initViews() {
        val currentDate = Date()
        // Uses the device's default locale to give the full month name and four-digit year for the
        // placeholder titles.
        val formatMonth = SimpleDateFormat("MMMM yyyy")
        val month = formatMonth.format(currentDate)
        binding.month1.setText( "Lucky Draw - 10th " +month)
        binding.month2.setText("Lucky Draw - 20th " +month)
        binding.month3.setText("Lucky Draw - 30th " +month)

        // The three buttons cost 2500, 5000 and 10000 points and map to bet types 1, 2 and 3.
        binding.buttonDraw1.setOnClickListener {
            showDialogConfirmation(2500,1)

        }
        binding.buttonDraw2.setOnClickListener {
            showDialogConfirmation(5000,2)

        }
        binding.buttonDraw3.setOnClickListener {
            showDialogConfirmation(10000,3)
        }
        binding.backBtn.setOnClickListener {
            finish()
        }


    }
    private fun showDialogConfirmation(amount: Int, betType: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_luckydraw_confirmation)
        // The dialog is 90% of the screen width; for example, a 1080-pixel-wide screen gives 972
        // pixels.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.findViewById<ImageView>(R.id.no).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.priceText).setText("WITH "+amount + " POINTS")
        dialog.findViewById<TextView>(R.id.betClick).setOnClickListener {
            // Parses the shown points. "0" parses to zero, and non-numeric text would throw
            // NumberFormatException. For example, 3000 points against the 5000 draw fails the
            // check and shows the toast, without any deduction.
            val currentPoint = binding.currentPoints.text.toString().toInt()
            if (currentPoint >= amount){
                deductAmount(amount,betType)
            }else{
                Toast.makeText(this,"No Enough Points to Spin... Recharge your Account",Toast.LENGTH_SHORT).show()
            }
            // The dialog closes whether or not the bet went through.
            dialog.dismiss()
        }

        // Showing the dialog is wrapped so that an exception from show is only printed.
        try {
            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The deduction happens before any upload; uploadDataForMe and updateDataForAll add the same
     * amount back if their write fails.
     */
    private fun deductAmount(amount: Int, betType: Int) {
        // Taken from the stored points; given back if the entry fails to upload.
        PointsManager.change(this, userRef, -amount)

        // Maps bet types 1 to 3 to the labels stored in the entry's type field.
        when(betType){
            1-> uploadDataForMe(amount,"Lucky Draw 1")
            2-> uploadDataForMe(amount,"Lucky Draw 2")
            3-> uploadDataForMe(amount,"Lucky Draw 3")
        }
    }
    private fun uploadDataForMe(amount: Int, betText: String) {
        progressDialog.show()
        // A pushed key stays unique when users enter in the same second.
        val id = FirebaseDatabase.getInstance().reference.push().key!!
        val sdf =
            SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
        val currentDateAndTime: String = sdf.format(Date())
        val databaseReference: DatabaseReference = FirebaseDatabase.getInstance().getReference().child("MyLuckyDraw").child(firebaseAuth?.currentUser!!.uid).child(id)
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["id"] = id
        hashMap["userId"] = firebaseAuth?.currentUser!!.uid
        hashMap["type"] = betText
        hashMap["date"] = currentDateAndTime
        hashMap["status"] = "not yet win"
        // Every field is stored as a string, including the amount; status starts as "not yet win".
        hashMap["amount"] = amount.toString()

        // On failure both listeners run, and the completion listener does nothing because
        // isSuccessful is false, so only the failure listener refunds and dismisses. On success
        // the flow continues to the shared list, and the dialog stays open until that write ends.
        databaseReference.setValue(hashMap).addOnCompleteListener { task: Task<Void?> ->
            if (task.isSuccessful) {
                updateDataForAll(betText,id,currentDateAndTime,amount)
            }
        }
            .addOnFailureListener { e: Exception? ->
                progressDialog.dismiss()
                PointsManager.change(this, userRef, amount)
                Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }
    }
    /**
     * Writes the same six fields under AllLuckyDraw with the pushed id as key; this write's
     * outcome decides when the dialog closes.
     */
    private fun updateDataForAll(betText: String, id: String, currentDateAndTime: String, amount: Int) {
        val databaseReference: DatabaseReference = FirebaseDatabase.getInstance().getReference().child("AllLuckyDraw").child(id)
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["id"] = id
        hashMap["userId"] = firebaseAuth?.currentUser!!.uid
        hashMap["type"] = betText
        hashMap["date"] = currentDateAndTime
        hashMap["status"] = "not yet win"
        hashMap["amount"] = amount.toString()
        databaseReference.setValue(hashMap).addOnCompleteListener { task: Task<Void?> ->
            if (task.isSuccessful) {
                progressDialog.dismiss()
            }
        }
            .addOnFailureListener { e: Exception? ->
                progressDialog.dismiss()
                // Adds the deducted amount back through PointsManager; the record already written
                // under MyLuckyDraw is not touched here.
                PointsManager.change(this, userRef, amount)
                Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Listens to four children of LuckyDrawStatus. The status text controls the buttons, and each
     * date replaces one placeholder title.
     */
    private fun initStatusDraw() {
        listeners.listen(databaseReference.child("status"), object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val status = snapshot.getValue(String::class.java)
                binding.statusText.text = status
                statusCheck = status.toString()
                // Only the exact string "true" shows the three entry buttons; any other value,
                // including an absent node, hides them.
                if (statusCheck == "true"){

                    binding.buttonDraw1.visibility = View.VISIBLE
                    binding.buttonDraw2.visibility = View.VISIBLE
                    binding.buttonDraw3.visibility = View.VISIBLE

                }else{
                    binding.buttonDraw1.visibility = View.GONE
                    binding.buttonDraw2.visibility = View.GONE
                    binding.buttonDraw3.visibility = View.GONE                }

                Log.d(TAG, "checkStatusforWheel: "+statusCheck)


            }

            override fun onCancelled(error: DatabaseError) {
            }

        })
        listeners.listen(databaseReference.child("date1"), object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val date = snapshot.getValue(String::class.java)
                // This overwrites the placeholder set in initViews; an absent date shows as
                // "LuckyDraw Date: null" through string concatenation.
                binding.month1.text = "LuckyDraw Date: "+date
                Log.d(TAG, "checkStatusforWheel: "+statusCheck)


            }

            override fun onCancelled(error: DatabaseError) {
            }

        })
        listeners.listen(databaseReference.child("date2"), object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val date = snapshot.getValue(String::class.java)
                binding.month2.text = "LuckyDraw Date: "+date
                Log.d(TAG, "checkStatusforWheel: "+statusCheck)


            }

            override fun onCancelled(error: DatabaseError) {
            }

        })
        listeners.listen(databaseReference.child("date3"), object : ValueEventListener{
            override fun onDataChange(snapshot: DataSnapshot) {
                val date = snapshot.getValue(String::class.java)
                binding.month3.text = "LuckyDraw Date: "+date

                Log.d(TAG, "checkStatusforWheel: "+statusCheck)


            }

            override fun onCancelled(error: DatabaseError) {
            }

        })
    }

    /**
     * Listeners are released before the activity finishes its own teardown, so no callback is
     * registered with this object once onDestroy returns.
     */
    override fun onDestroy() {
        listeners.removeAll()
        super.onDestroy()
    }
}
