/*
 * Shows the signed-in user's referral code, which is their Firebase Auth UID, and their refer
 * count, and lets them copy or share the code or trade refers for points. onCreate inflates the
 * layout, wires the buttons in initViews, then starts a live read of the record under Users/<uid>
 * that fills the invitation count. The reward button runs a Firebase transaction on that same
 * record. The read listener is registered through listeners, which onDestroy clears with
 * removeAll. Refers and points are stored as strings and parsed to Int on every read.
 */
package com.soldanix.sevenlucky.ui

import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.databinding.ActivityInviteBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class InviteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInviteBinding
    /**
     * Assigned only in initViews; before that, every UID expression here yields the text "null",
     * since toString on a null String? returns that.
     */
    var firebaseAuth: FirebaseAuth? = null
    private var userRef: DatabaseReference? = null
    private val listeners = DatabaseListeners()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // Must run after initViews, which assigns firebaseAuth, the source of the UID in the
        // record path.
        checkUserRefCount()
    }

    private fun checkUserRefCount() {
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Profile Details...")
        // Not cancelable, so the dialog stays up until onDataChange or onCancelled dismisses it.
        progressDialog.setCancelable(false)
        userRef = FirebaseDatabase.getInstance().getReference()
            .child("Users").child(firebaseAuth?.getCurrentUser()?.getUid().toString())
        progressDialog.show()
        listeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.exists()) {
                    // refers is stored as a string; toInt throws NumberFormatException if the
                    // stored text is not a whole number.
                    val refers: Int? = dataSnapshot.child("refers").getValue(String::class.java)?.toInt()
                    binding.invitationNumber.setText(refers.toString())
                }
                // Dismissed on every data callback, including when the record does not exist.
                progressDialog.dismiss()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                progressDialog.dismiss()
            }
        })
    }

    override fun onDestroy() {
        listeners.removeAll()
        super.onDestroy()
    }

    private fun initViews() {
        firebaseAuth = FirebaseAuth.getInstance()
        binding.code.setText(firebaseAuth?.getCurrentUser()?.getUid().toString())
        binding.copy.setOnClickListener {
            copyTextToClipboard(
                firebaseAuth?.getCurrentUser()?.getUid().toString()
            )
        }
        binding.getRewardBtn.setOnClickListener { updateRefersAndPoints() }
        // The shared message embeds the UID as the referral code, the same value shown in code and
        // copied by the copy button.
        binding.shareBtn.setOnClickListener {
            val sendIntent = Intent()
            sendIntent.setAction(Intent.ACTION_SEND)
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hey, Want to earn money and play more games for fun or want to become rich then download 7 Lucky App... And create account with referral code: \n *" +
                        firebaseAuth?.getCurrentUser()?.getUid()
                            .toString() + "*\n\nDownload App from link below\nhttps://app-download.example/"
            )
            sendIntent.setType("text/plain")
            val shareIntent = Intent.createChooser(sendIntent, "Share via")
            startActivity(shareIntent)
        }
    }

    private fun updateRefersAndPoints() {
        // Retrieve the current user's UID
        val currentUserUid = firebaseAuth?.getCurrentUser()?.getUid().toString()
        val databaseRef = FirebaseDatabase.getInstance().getReference()
        // Get the user data from the database
        val userRef = databaseRef.child("Users").child(currentUserUid)
        // A transaction: the check and both writes act on the record as it is, even when claims overlap.
        userRef.runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                    // Missing children count as 0, so a record without refers aborts below.
                    var refers: Int = currentData.child("refers").getValue(String::class.java)?.toInt() ?: 0
                    var points:Int = currentData.child("points").getValue(String::class.java)?.toInt()?:0
                    // Check if the user has at least 10 refers
                    if (refers >= 10) {
                        // Subtract 10 from refers and add 5000 to points
                        refers -= 10
                        // Example: refers "23" and points "100" become "13" and "5100". They are
                        // written back as strings to match how they are read.
                        points += 5000

                        // Update the user data in the database
                        currentData.child("refers").setValue(refers.toString())
                        currentData.child("points").setValue(points.toString())
                        return Transaction.success(currentData)
                    }
                    // Aborting leaves the record untouched, and onComplete then gets committed
                    // false with no error.
                    return Transaction.abort()
            }

            // An error is reported first; an abort without an error is reported as too few refers.
            override fun onComplete(databaseError: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                    if (databaseError != null) {
                        Toast.makeText(this@InviteActivity, databaseError.message, Toast.LENGTH_SHORT).show()
                    } else if (committed) {
                        Toast.makeText(
                            this@InviteActivity,
                            "Successful reward 5000 points added to your account...",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Handle the case where the user doesn't have enough refers
                        Toast.makeText(this@InviteActivity, "Insufficient refers to claim reward", Toast.LENGTH_SHORT).show()
                    }
            }
        })
    }

    /**
     * Puts refId on the primary clip under the label RefId, replacing the previous clip, and
     * confirms with a toast.
     */
    private fun copyTextToClipboard(refId: String) {
        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("RefId", refId)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, "Reference ID copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
