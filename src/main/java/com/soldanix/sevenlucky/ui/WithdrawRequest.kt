/*
 * Lets the signed-in user file a withdrawal of a points amount passed in through the launching
 * Intent. onCreate reads amount, points userRef at the user's node under Users and listens to it
 * to show the current points, then initViews fills the read-only amount and price fields and
 * checks the form on submit. Submitting runs a chain: uploadRequestForMe writes the request under
 * the user's own list, its success triggers updateDataForAll to write the same record into the
 * global list under the same key, and that success triggers deductAmount and closes the screen.
 * The progress dialog and the listener registry are shared across these steps.
 */
package com.soldanix.sevenlucky.ui

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.databinding.ActivityWithdrawRequestBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.soldanix.sevenlucky.managers.PointsManager
import java.text.SimpleDateFormat
import java.util.Date

class WithdrawRequest : AppCompatActivity() {
    private lateinit var binding: ActivityWithdrawRequestBinding
    private lateinit var mAuth: FirebaseAuth
    private var databaseReference: DatabaseReference? = null
    private var userRef: DatabaseReference? = null
    private lateinit var progressDialog: ProgressDialog
    private val listeners = DatabaseListeners()

    /**
     * Kept as the raw extra string so it can be stored as-is in both request records; initViews
     * and deductAmount both parse it, so it must hold a decimal integer.
     */
    var amount = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        amount = intent.getStringExtra("amount").toString()

        mAuth = FirebaseAuth.getInstance()
        userRef = FirebaseDatabase.getInstance().reference.child("Users").child(mAuth.currentUser?.uid.toString())

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetch Details...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        // Add a listener to the database reference
        listeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Points are stored as a String under the user node, and this listener keeps the
                // shown value current whenever that node changes.
                if (dataSnapshot.exists()) {
                    val points = dataSnapshot.child("points").getValue(String::class.java)
                    binding.currentPoints.text = points.toString()
                    progressDialog.dismiss()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                progressDialog.dismiss()
            }
        })

        initViews()
    }

    override fun onDestroy() {
        listeners.removeAll()
        super.onDestroy()
    }

    private fun initViews() {
        binding.backBtn.setOnClickListener {
            finish()
        }

        // Both fields are disabled so the user can't edit the amount or its derived price; only
        // the form fields below are typed in.
        binding.priceWithdraw.isEnabled=false
        binding.pointWithdraw.isEnabled=false

        binding.pointWithdraw.setText(amount)
        // Integer division drops the remainder: an amount of "255" gives a price of 25.
        val priceInput:Int = amount.toInt() / 10
        binding.priceWithdraw.setText("$priceInput")

        binding.uploadBtn.setOnClickListener {

            // Checks run in this order and stop at the first empty field, showing one toast for
            // it; the text is trimmed only later, when it is saved.
            if (binding.userWithdraw.text.toString().isEmpty()) {
                Toast.makeText(this@WithdrawRequest, "Enter Your Name", Toast.LENGTH_SHORT).show()
            } else if (binding.phoneWithdraw.text.toString().isEmpty()) {
                Toast.makeText(this@WithdrawRequest, "Enter Your Phone Number", Toast.LENGTH_SHORT).show()
            } else if (binding.accountTypeWithdraw.text.toString().isEmpty()) {
                Toast.makeText(this@WithdrawRequest, "Enter Your Account Type", Toast.LENGTH_SHORT).show()
            } else if (binding.accountDisplayWithdraw.text.toString().isEmpty()) {
                Toast.makeText(this@WithdrawRequest, "Enter Your Account Display Name", Toast.LENGTH_SHORT).show()
            } else if (binding.accountNumberWithdraw.text.toString().isEmpty()) {
                Toast.makeText(this@WithdrawRequest, "Enter Your Account Number", Toast.LENGTH_SHORT).show()
            } else {

                progressDialog.show()
                uploadRequestForMe()

            }

        }


    }

    private fun uploadRequestForMe() {
        progressDialog.show()

        // A pushed key stays unique when users send requests in the same second.
        val id = FirebaseDatabase.getInstance().reference.push().key!!
        // hh with aa gives a 12-hour time with an AM/PM marker; the string is built once here and
        // the same value goes into both records.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa")
        val currentDateAndTime = dateFormat.format(Date())
        // The per-user record is written first; the global copy and the points deduction follow
        // only after this write succeeds.
        val myRequestRef = FirebaseDatabase.getInstance().reference.child("MyWithDrawRequest")
            .child(mAuth.currentUser!!.uid).child(id)

        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        hashMap["userId"] = mAuth.currentUser!!.uid
        hashMap["name"] = binding.userWithdraw.text.toString().trim()
        hashMap["phone"] = binding.phoneWithdraw.text.toString().trim()
        hashMap["accountName"] = binding.accountDisplayWithdraw.text.toString().trim()
        hashMap["accountType"] = binding.accountTypeWithdraw.text.toString().trim()
        hashMap["accountNumber"] = binding.accountNumberWithdraw.text.toString().trim()
        hashMap["date"] = currentDateAndTime
        hashMap["type"] = "withdraw"
        hashMap["status"] = "inProcess"
        hashMap["amount"] = amount

        // A failed write reaches both listeners: the complete listener sees an unsuccessful task
        // and does nothing, and the failure listener closes the dialog and shows the toast.
        myRequestRef.setValue(hashMap).addOnCompleteListener { task ->
            if (task.isSuccessful) {

                updateDataForAll(id, currentDateAndTime)

            }
        }.addOnFailureListener {
            progressDialog.dismiss()
            Toast.makeText(this@WithdrawRequest, "Failed to Upload...", Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateDataForAll(id: String, currentDateAndTime: String) {


        // Keyed by the same id as the per-user record, so the two entries can be matched to each
        // other.
        val allRequestsRef = FirebaseDatabase.getInstance().reference.child("AllWithDrawRequests")
            .child(id)

        val hashMap = HashMap<String, String>()
        hashMap["id"] = id
        hashMap["userId"] = mAuth.currentUser!!.uid
        hashMap["name"] = binding.userWithdraw.text.toString().trim()
        hashMap["phone"] = binding.phoneWithdraw.text.toString().trim()
        hashMap["accountName"] = binding.accountDisplayWithdraw.text.toString().trim()
        hashMap["accountType"] = binding.accountTypeWithdraw.text.toString().trim()
        hashMap["accountNumber"] = binding.accountNumberWithdraw.text.toString().trim()
        hashMap["date"] = currentDateAndTime
        hashMap["type"] = "withdraw"
        hashMap["status"] = "inProcess"
        hashMap["amount"] = amount

        // On success the amount is deducted from the user's points and the screen closes; on
        // failure the screen closes and the toast is shown, with no deduction.
        allRequestsRef.setValue(hashMap).addOnCompleteListener { task ->
            if (task.isSuccessful) {

                deductAmount()

                progressDialog.dismiss()
                finish()
            }
        }.addOnFailureListener {
            progressDialog.dismiss()
            finish()
            Toast.makeText(this@WithdrawRequest, "Failed to Upload...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Passes the negated amount, so an amount of "250" changes the stored points by -250.
     */
    private fun deductAmount() {

        // A transaction on the stored points, not the shown ones, so no other change is lost.
        PointsManager.change(this, userRef, -amount.toInt())

    }
}
