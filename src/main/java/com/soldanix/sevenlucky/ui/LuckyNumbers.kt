/*
 * Lets the signed-in user draw a random three-part number and bet points on it at one of three
 * prices. On creation it listens to the user's record for points and to their MyNumbers list. The
 * points appear in a text view, and the list appears in a horizontal RecyclerView. A confirmed bet
 * checks the shown points against the price and deducts them through PointsManager. It writes the
 * bet under MyNumbers/uid/key, and only after that succeeds writes it under AllNumbers/key; a
 * failed write returns the points. Listeners registered through DatabaseListeners are removed in
 * onDestroy.
 */
package com.soldanix.sevenlucky.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.adapters.AdapterNumber
import com.soldanix.sevenlucky.data.ModelNumber
import com.soldanix.sevenlucky.databinding.ActivityLuckyNumbersBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.soldanix.sevenlucky.managers.PointsManager
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

class LuckyNumbers : AppCompatActivity() {
    lateinit private var binding: ActivityLuckyNumbersBinding
    /**
     * Every listen call goes through this holder so onDestroy can detach them all with one
     * removeAll.
     */
    private val listeners = DatabaseListeners()
    private var adapter: AdapterNumber? = null
    var firebaseAuth: FirebaseAuth? = null
    private lateinit var progressDialog: ProgressDialog
    private var userRef: DatabaseReference? = null
    /**
     * Holds the combination from the last initNumbersCombination call, such as "12-507-998". It is
     * shown in the confirmation dialog and stored in both bet records.
     */
    private var number=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLuckyNumbersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth= FirebaseAuth.getInstance()


        // Points are read from and changed at Users/<uid>; PointsManager receives this same
        // reference.
        userRef = FirebaseDatabase.getInstance().reference.child("Users").child(firebaseAuth?.currentUser?.uid.toString())
        progressDialog= ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        // Either the points listener or the MyNumbers listener in initMyNumbers dismisses this
        // dialog, whichever fires.
        progressDialog.show()


        listeners.listen(userRef!!, object :
            ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Points are stored as a string, so the bet check parses the displayed text
                    // rather than a number from the database.
                    val points = dataSnapshot.child("points").getValue(String::class.java)
                    // An absent points value shows as 0, which the bet check reads.
                    binding.currentPoints.text = points ?: "0"
                    progressDialog.dismiss()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                progressDialog.dismiss()
            }
        })


        // Drawing comes first so number is set before any proceed button can be tapped;
        // initMyNumbers shows the progress dialog again.
        initNumbersCombination()
        initViews()
        initMyNumbers()

    }

    private fun initMyNumbers() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManager.stackFromEnd = true
        // With reverseLayout the row draws the adapter's items in reverse order.
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyNumbers.layoutManager = linearLayoutManager
        adapter = AdapterNumber(this,false)
        binding.recyclerViewMyNumbers.adapter = adapter


        val databaseRef = FirebaseDatabase.getInstance().getReference("MyNumbers")
        val itemsRef = databaseRef.child(firebaseAuth?.currentUser!!.uid)
        // Each change under MyNumbers/uid rebuilds the whole list and passes it to addItems.
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val itemsList = ArrayList<ModelNumber>()
                for (itemSnapshot in snapshot.children) {
                    // Each child is one bet record in the shape written by uploadDataForMe.
                    val item = itemSnapshot.getValue(ModelNumber::class.java)!!
                    itemsList.add(item)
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

    private fun initViews() {
        binding.apply {
            refreshBtn.setOnClickListener {
                initNumbersCombination()
            }

            // Each button passes a price and a bet code: 1 costs 500, 2 costs 1000 and 3 costs
            // 5000. deductAmount turns the code into the stored label.
            proceedBtn1.setOnClickListener {
                showDialogConfirmation(500,1)
            }

            proceedBtn2.setOnClickListener {
                showDialogConfirmation(1000,2)
            }

            proceedBtn3.setOnClickListener {
                showDialogConfirmation(5000,3)
            }

            backBtn.setOnClickListener {
              finish()
            }
        }
    }

    private fun showDialogConfirmation(amount:Int,bet:Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_number_confirmation)

        // Makes the dialog 90% of the screen width, so 1080 px gives 972 px.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val no = dialog.findViewById<ImageView>(R.id.no)
        no.setOnClickListener {
            dialog.dismiss()
        }

        // Shows the price, for example "WITH 500 POINTS".
        dialog.findViewById<TextView>(R.id.priceText).setText("WITH "+amount+" POINTS")
        dialog.findViewById<TextView>(R.id.numberText).setText(number)


        dialog.findViewById<TextView>(R.id.betClick).setOnClickListener {

            // Checks against the last value the points listener displayed. With 700 points, a 500
            // bet passes and a 1000 bet shows the toast.
            if(binding.currentPoints.text.toString().toInt()>=amount){
                deductAmount(amount,bet)
            }else{
                Toast.makeText(this, "No Enough Points to Spin... Recharge your Account", Toast.LENGTH_SHORT).show()
            }
            // The dialog closes in both branches.
            dialog.dismiss()
        }

        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initNumbersCombination() {
        // Each part is drawn from 0 to 998.
        val randomValue1 = Random.nextInt(999)
        val randomValue2 = Random.nextInt(999)
        val randomValue3 = Random.nextInt(999)

        binding.number1.setValue(randomValue1)
        binding.number2.setValue(randomValue2)
        binding.number3.setValue(randomValue3)

        // Scrolling is turned off so the pickers only show drawn values.
        binding.number1.setScrollerEnabled(false)
        binding.number2.setScrollerEnabled(false)
        binding.number3.setScrollerEnabled(false)

        val combination = "$randomValue1-$randomValue2-$randomValue3"
        binding.numberCombination.text = combination
        number=combination


    }

    /**
     * The bet code selects the label, and the amount is passed down so any failed write returns
     * exactly what was taken.
     */
    private fun deductAmount(amount: Int,bet:Int) {

        // Taken from the stored points; given back if the bet fails to upload.
        PointsManager.change(this, userRef, -amount)
        when(bet){
            1->{
                uploadDataForMe(amount,"Regular Bet - 500 Points")
            }

            2->{
                uploadDataForMe(amount,"Pro Bet - 1000 Points")
            }

            3->{
                uploadDataForMe(amount,"Ultra Bet - 5000 Points")
            }
        }


    }

    /**
     * Writes the personal bet record first. Only when that write succeeds does updateDataForAll
     * copy it to the shared list.
     */
    private fun uploadDataForMe(amount: Int, bet: String) {
        progressDialog.show()
        // A pushed key stays unique when users bet in the same second.
        val id = FirebaseDatabase.getInstance().reference.push().key!!
        // Uses a 12-hour clock with an AM/PM marker, so the string carries no 24-hour time.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
        val currentDateAndTime = simpleDateFormat.format(Date())

        val databaseReference = FirebaseDatabase.getInstance().reference
            .child("MyNumbers").child(firebaseAuth!!.currentUser!!.uid)
            .child(id)
        val hashMap = HashMap<String?, String?>()
        hashMap["id"] = id
        hashMap["userId"] = firebaseAuth!!.currentUser!!.uid
        hashMap["bet"] = bet
        hashMap["date"] = currentDateAndTime
        // Every new bet starts with status "not yet win".
        hashMap["status"] = "not yet win"
        hashMap["number"] = number


        databaseReference.setValue(hashMap)
            .addOnCompleteListener { t: Task<Void?> ->
                if (t.isSuccessful) {
                    updateDataForAll(bet,id,currentDateAndTime,amount)
                }
            }
            .addOnFailureListener {
                progressDialog.dismiss()
                PointsManager.change(this, userRef, amount)
                Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Stores the same fields under AllNumbers with the same key as the personal record, so the two
     * records can be matched.
     */
    private fun updateDataForAll(bet:String,id:String,currentDateAndTime:String,amount: Int) {
        val databaseReference = FirebaseDatabase.getInstance().reference
            .child("AllNumbers").child(id)


        val hashMap = HashMap<String?, String?>()
        hashMap["id"] = id
        hashMap["userId"] = firebaseAuth!!.currentUser!!.uid
        hashMap["bet"] = bet
        hashMap["date"] = currentDateAndTime
        hashMap["status"] = "not yet win"
        hashMap["number"] = number


        databaseReference.setValue(hashMap)
            .addOnCompleteListener { t: Task<Void?> ->
                if (t.isSuccessful) {
                    progressDialog.dismiss()
                    // A new combination is drawn only after both writes succeed, so the next bet
                    // gets a different number.
                    initNumbersCombination()
                }
            }
            .addOnFailureListener {
                progressDialog.dismiss()
                PointsManager.change(this, userRef, amount)
                Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }

    }

    override fun onDestroy() {
        // Listeners are removed before super.onDestroy so no callback reaches the finished
        // activity's views.
        listeners.removeAll()
        super.onDestroy()
    }
}
