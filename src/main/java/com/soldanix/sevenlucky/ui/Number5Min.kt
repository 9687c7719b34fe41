/*
 * Screen where the signed-in user picks a three-digit number from three scroller widgets and
 * stakes 500, 1500 or 5000 points on it. onCreate shows a progress dialog, then reads the user's
 * points, the last winning number under Lottery/number and the user's own bets under MyLottery,
 * each through the shared DatabaseListeners object that onDestroy clears. A stake button stores
 * the chosen digits in the field number and opens a confirmation dialog. Confirming deducts the
 * points, writes the bet to MyLottery/<uid>/<key> and, only after that write succeeds, to
 * AllLottery/<key>; a failure at either write gives the points back.
 */
package com.soldanix.sevenlucky.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues.TAG
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.adapters.AdapterLotteries
import com.soldanix.sevenlucky.data.ModelNumber
import com.soldanix.sevenlucky.databinding.ActivityNumber5MinBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.soldanix.sevenlucky.managers.PointsManager
import java.text.SimpleDateFormat
import java.util.Date

class Number5Min : AppCompatActivity() {
    private lateinit var binding: ActivityNumber5MinBinding
    /**
     * Every database listener of this screen goes through this one object, so removeAll in
     * onDestroy can reach each of them.
     */
    private val listeners = DatabaseListeners()
    var firebaseAuth: FirebaseAuth? = null
    /**
     * Points node of the current user, read by the points listener and passed to every
     * PointsManager.change call, so deductions and refunds target the node the screen displays.
     */
    private var userRef: DatabaseReference? = null
    private lateinit var progressDialog: ProgressDialog
    private lateinit var databaseReference: DatabaseReference
    /**
     * Concatenation of the three scroller values, set by a stake button before the dialog opens
     * and read by the dialog and both uploads; values 4, 0 and 7 give "407".
     */
    private var number = ""
    private var adapter: AdapterLotteries? = null
    private var winningNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNumber5MinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        firebaseAuth = FirebaseAuth.getInstance()
        userRef = FirebaseDatabase.getInstance().reference.child("Users").child(firebaseAuth?.currentUser?.uid.toString())

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        // The same dialog is shown again by initWinningNumber, initMyLottery and uploadDataForMe,
        // and any callback that calls dismiss closes it for all of them.
        progressDialog.show()
        listeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // When the user node is missing, the dialog stays open and currentPoints keeps the
                // text from the layout.
                if (dataSnapshot.exists()) { // Check if the data exists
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
        // These run after the points listener is registered; the ticker started here runs until
        // onDestroy sets isStopped.
        initWinningNumber()
        initNumbersCombination()
        initViews()
        startUpdatingText()
        initMyLottery()
    }

    private fun initMyLottery() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManager.stackFromEnd = true
        // With reverseLayout on a horizontal list, the first adapter item sits at the end edge
        // (the right edge in left-to-right layouts) and later items extend back toward the start.
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyNumbers.layoutManager = linearLayoutManager
        adapter = AdapterLotteries(this, false)
        binding.recyclerViewMyNumbers.adapter = adapter
        val databaseReference = FirebaseDatabase.getInstance().getReference("MyLottery")
        // This is the same path uploadDataForMe writes under, so each new bet fires onDataChange
        // again.
        val itemsRef = databaseReference.child(firebaseAuth?.currentUser!!.uid)
        listeners.listen(itemsRef, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A fresh list of every child is built on each change and the complete list is
                // passed to addItems.
                val itemsList = ArrayList<ModelNumber>()
                for (itemSnapshot in snapshot.children) {
                    val item = itemSnapshot.getValue(ModelNumber::class.java)
                    itemsList.add(item!!)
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

    private fun initWinningNumber() {
        progressDialog.show()
        firebaseAuth = FirebaseAuth.getInstance()
        databaseReference = FirebaseDatabase.getInstance().reference.child("Lottery")
        val winningNumberRef = databaseReference.child("number")
        listeners.listen(winningNumberRef, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each change to Lottery/number replaces the stored value and the label text.
                winningNumber = dataSnapshot.getValue(String::class.java).toString()
                Log.d(TAG, "Winning Number: $winningNumber")
                binding.winningNumber.text = "Last Winning Number is:\n$winningNumber"
            }

            override fun onCancelled(databaseError: DatabaseError) {
                progressDialog.dismiss()
            }
        })
    }

    private fun initViews() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    // Names and bet types shown in the winners ticker
    private val usernames = listOf(
        "Aariz", "Rayyan", "Zayd", "Amir", "Idris", "Aisha", "Fatima", "Zahra", "Layla", "Maryam",
        "Ahmed", "Hassan", "Ali", "Omar", "Sana", "Noor", "Yusuf", "Nadia", "Yasin", "Rahim",
        "Huda", "Ibrahim", "Imran", "Hamza", "Nabil", "Rashid", "Safiya", "Aminah", "Khalid",
        "Nasir", "Nur", "Karim", "Farah", "Haleem", "Jamil", "Khadija", "Safiyyah", "Musab",
        "Zara", "Talha", "Usman", "Musa", "Amina", "Hassana", "Tariq", "Mehdi", "Jawad",
        "Samira", "Zainab", "Tasnim", "Hussein", "Nawal", "Sofia", "Zakariya", "Suleiman",
        "Yasmin", "Dawud", "Aya", "Hajar", "Mustafa", "Kareem", "Naima", "Waleed", "Asma",
        "Faisal", "Mariam", "Yahya", "Maimuna", "Bilal", "Rahma", "Hamid", "Adeela", "Jabir",
        "Rania", "Nabeel", "Suhaila", "Salma", "Yaseen", "Munira", "Kamal", "Amira", "Sami",
        "Sumaya", "Hisham", "Aziza", "Abdul", "Safi", "Nadia", "Rafiq", "Ruqayyah", "Farid",
        "Nawar", "Zain", "Aaliyah", "Haniyah", "Abdullah", "Abeer", "Tariq", "Shakir", "Soraya",
        "Fahad", "Hassan", "Saad", "Arham", "Taimoor", "Ayesha", "Hira", "Mahnoor", "Zara",
        "Sana", "Ahmed", "Raza", "Zain", "Bilal", "Aminah", "Adeel", "Asma", "Danish", "Khadija",
        "Fiza", "Waqas", "Anaya", "Noman", "Saba", "Faizan", "Zoha", "Emaan", "Maha", "Saim",
        "Madiha", "Haider", "Kinza", "Zubair", "Faryal", "Saif", "Tayyaba", "Rizwan", "Tooba",
        "Umar", "Iqra", "Nida", "Usama", "Aiman", "Shehryar", "Marium", "Naeem", "Hareem",
        "Shoaib", "Zunaira", "Yasin", "Salman", "Fariha", "Saifullah", "Asiya", "Ahsan",
        "Kiran", "Haris", "Rehan", "Rimsha", "Wajahat", "Eshaal", "Salmaan", "Areeba", "Aarish",
        "Aqsa", "Rameez", "Nashit", "Nazish", "Talal", "Mishal", "Haifa", "Rohail", "Nabiha",
        "Yousuf", "Wania", "Usman", "Bisma", "Sarmad", "Maham", "Zakia", "Saadat", "Mehek",
        "Shahzaib", "Huda", "Ebaad", "Zohaib", "Safia", "Naimat", "Alina", "Zainab",
        "Aarav", "Kabir", "Aditya", "Krish", "Arjun", "Anaya", "Avni", "Diya", "Meera", "Nisha",
        "Aryan", "Isha", "Vivaan", "Yash", "Ishika", "Dev", "Advika", "Rohan", "Ayesha",
        "Riya", "Vihaan", "Aadhya", "Amit", "Aarohi", "Ishita", "Raj", "Aashi", "Vedant",
        "Shreya", "Kavya", "Vivaan", "Myra", "Veer", "Khushi", "Sia", "Vihaan", "Anika",
        "Kabir", "Neha", "Ritvik", "Reyansh", "Saumya", "Rajat", "Shivani", "Kirti",
        "Vihaan", "Riyaan", "Sahil", "Aaradhya", "Akshay", "Aarush", "Ira", "Samar",
        "Akanksha", "Veer", "Aahana", "Yuvan", "Amita", "Daksh", "Eva", "Shlok", "Sanya",
        "Rudra", "Tara", "Kiara", "Arnav", "Aarushi", "Ritik", "Anushka", "Pranav", "Krisha",
        "Armaan", "Anvi", "Rishabh", "Ishani",
        // African Names
        "Malik", "Kofi", "Zuberi", "Jelani", "Tariq", "Zola", "Nia", "Kwame", "Malaika",
        "Imani", "Chinua", "Ayana", "Zuri", "Kwasi", "Tamika", "Bakari", "Sade", "Ade",
        "Zahara", "Kwabena", "Nala", "Simba", "Makeda", "Diallo", "Zalika", "Kwasi",
        "Eshe", "Zanele", "Jabari", "Tafari", "Asha", "Kwaku", "Zoya", "Omarion", "Zola",
        "Kai", "Ayo", "Zena", "Jamal", "Nzinga" )
    /**
     * With a single entry, random always picks this text.
     */
    private val betTypes = listOf(
        "Betting on Number"
    )
    /**
     * Bound to the main looper so the posted runnable can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isStopped: Boolean = false
    /**
     * The ticker text comes only from usernames, betTypes and a random number, not from the
     * database. The runnable reposts itself every 3000 ms. isStopped is checked at each run, so
     * after onDestroy the next run changes nothing and posts nothing.
     */
    private fun startUpdatingText() {
        val updateTextRunnable = object : Runnable {
            override fun run() {
                if (!isStopped) {
                    val randomUsername = usernames.random()
                    // nextInt(1000) gives 0 to 999 with no zero padding, so a draw of 7 shows as
                    // "7".
                    val randomNum = java.util.Random().nextInt(1000).toString()
                    val randomBetType = betTypes.random()
                    val displayText = "$randomUsername wins with $randomBetType $randomNum"
                    binding.winnersText.text = displayText

                    // Delay for next update
                    handler.postDelayed(this, 3000)
                }
            }
        }
        handler.post(updateTextRunnable)
    }


    /**
     * The three buttons differ only in the stake they pass. Calling this again, as deductAmount
     * does, replaces each click listener rather than adding a second one.
     */
    private fun initNumbersCombination() {
        binding.number1.setScrollerEnabled(true)
        binding.number2.setScrollerEnabled(true)
        binding.number3.setScrollerEnabled(true)

        binding.timerClick1.setOnClickListener {
            val number1 = binding.number1.getValue()
            val number2 = binding.number2.getValue()
            val number3 = binding.number3.getValue()
            number = "$number1$number2$number3"
            Log.d(TAG, "initNumbersCombination: NumberFinal $number")
            startDialogeTimer(500)
        }

        binding.timerClick2.setOnClickListener {
            val number1 = binding.number1.getValue()
            val number2 = binding.number2.getValue()
            val number3 = binding.number3.getValue()
            number = "$number1$number2$number3"
            Log.d(TAG, "initNumbersCombination: NumberFinal $number")
            startDialogeTimer(1500)
        }

        binding.timerClick3.setOnClickListener {
            val number1 = binding.number1.getValue()
            val number2 = binding.number2.getValue()
            val number3 = binding.number3.getValue()
            number = "$number1$number2$number3"
            Log.d(TAG, "initNumbersCombination: NumberFinal $number")
            startDialogeTimer(5000)
        }

    }

    /**
     * ammount is the stake in points. The dialog shows it with the current number, and the bet
     * button checks it against the displayed balance before deducting.
     */
    private fun startDialogeTimer(ammount : Int) {
        val dialog = Dialog(this)
        // hide to default title for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        // set the confirmation layout as contentView
        dialog.setContentView(R.layout.dialogue_number_confirmation)
        //set width for dialog
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()

        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dialog.findViewById<ImageView>(R.id.no).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.priceText).setText("WITH $ammount POINTS")
        dialog.findViewById<TextView>(R.id.numberText).setText(number)
        dialog.findViewById<TextView>(R.id.betClick).setOnClickListener {
            // The check uses the balance text set by the points listener, not a fresh read; with
            // 1200 shown and a stake of 1500 it takes the toast branch.
            if (binding.currentPoints.text.toString().toInt() >= ammount){
                deductAmount(ammount)
                dialog.dismiss()
            }else{
                Toast.makeText(this, "No Enough Points to Get Number... Recharge your Account", Toast.LENGTH_SHORT).show()
            }

            // Reached in both branches, so the dialog closes whether or not the bet was placed.
            dialog.dismiss()
        }
        // An exception from show is printed instead of being thrown from the click handler.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The deduction is requested first, then the buttons are rebound, then the bet record is
     * uploaded.
     */
    private fun deductAmount(amount: Int) {
        // Taken from the stored points; given back if the bet fails to upload.
        PointsManager.change(this, userRef, -amount)
        initNumbersCombination()
        uploadDataForMe(amount)
    }

    private fun uploadDataForMe(amount : Int) {
        progressDialog.show()
        // A pushed key stays unique when users bet in the same second.
        val id = FirebaseDatabase.getInstance().reference.push().key!!
        // Year-month-day, a tilde, then 12-hour time with an AM or PM marker, in the device's
        // default locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
        val currentDateAndTime: String = sdf.format(Date())

        val databaseReference = FirebaseDatabase.getInstance().getReference().child("MyLottery")
        // The bet is stored under the user's uid and the pushed key, the path the initMyLottery
        // listener watches.
        val newRef = databaseReference.child(firebaseAuth?.currentUser!!.uid).child(id)
        val data = HashMap<String, Any?>()
        data["id"] = id
        data["userId"] = firebaseAuth?.currentUser!!.uid
        data["bet"] = "Lottery Number"
        data["date"] = currentDateAndTime
        data["status"] = "Pending"
        // Number and stake go together in one string; "407" with 1500 becomes "407 WITH 1500".
        data["number"] = number +" WITH "+amount
        // The complete listener fires on success and on failure, so it checks isSuccessful; the
        // refund and the toast are handled only in the failure listener.
        newRef.setValue(data)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The same key and date are passed on, so the AllLottery copy matches the
                    // record just written.
                    updateDataForAll(id,currentDateAndTime,amount)
                }
            }
            .addOnFailureListener { e ->
                progressDialog.dismiss()
                PointsManager.change(this, userRef, amount)
                Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }
    }

    /**
     * Writes a copy of the bet under AllLottery keyed only by the pushed id, with the uid kept as
     * a field. It closes the progress dialog when the write succeeds, and refunds the stake when
     * it fails.
     */
    private fun updateDataForAll(id:String,currentDateAndTime:String,amount: Int) {
        val databaseReferenceAll = FirebaseDatabase.getInstance().getReference().child("AllLottery")
        val newRefAll = databaseReferenceAll.child(id)
        val dataForAll = HashMap<String, Any?>()
        dataForAll["id"] = id
        dataForAll["userId"] = firebaseAuth?.currentUser!!.uid
        dataForAll["bet"] = "Lottery Number"
        dataForAll["date"] = currentDateAndTime
        dataForAll["status"] = "Pending"
        dataForAll["number"] = number +" WITH "+amount
        newRefAll.setValue(dataForAll)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    progressDialog.dismiss()
                }
            }
            .addOnFailureListener { e ->
                progressDialog.dismiss()
                PointsManager.change(this, userRef, amount)
                Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show()
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The finish call comes after the default back handling.
        finish()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Listeners are removed before super.onDestroy, and isStopped makes the next ticker run do
        // nothing.
        listeners.removeAll()
        isStopped = true
        super.onDestroy()
    }
}
