/*
 * Runs the account sign-up screen: it validates the form, can confirm a referral code against the
 * Users node, creates a Firebase Auth account by email and password, writes a starter profile
 * under Users/<uid>, and then opens the main screen or the email verification screen. A click on
 * the register button starts the chain. checkUserAvailableAndUpdateRefers calls register only once
 * the code's node is found, and register credits the referrer through updateRefersValue only after
 * the account is created. The progress dialog is shared by these steps and is shown just before
 * register runs. The reference field starts at the database root and is repointed to the new
 * user's node inside register.
 */
package com.soldanix.sevenlucky.initals

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.MainActivity
import com.soldanix.sevenlucky.databinding.ActivitySignUpBinding
import com.soldanix.sevenlucky.managers.PointsManager
import java.util.Locale

class SignUpActivity : AppCompatActivity() {
    // The pulse runs until the screen is destroyed.
    private lateinit var animatorSet: AnimatorSet

    private lateinit var binding: ActivitySignUpBinding
    /**
     * Starts as the database root; register reassigns it to Users/<uid>, so any use after that no
     * longer starts from the root.
     */
    private lateinit var reference: DatabaseReference
    private lateinit var userRef: DatabaseReference
    /**
     * Not cancelable, so the user cannot close it while the auth call is running; register
     * dismisses it on both auth outcomes.
     */
    private lateinit var progressDialog: ProgressDialog
    private lateinit var mAuth: FirebaseAuth
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // finish() takes sign-up off the back stack, so pressing Back on the login screen does not
        // come back here.
        binding.gotoSignin.setOnClickListener { v ->
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
        mAuth = FirebaseAuth.getInstance()
        reference = FirebaseDatabase.getInstance().reference
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading for Registration...")
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Please wait a while... Or check your Internet connection")
        // Each axis swings from 0.9 to 1.1 and back without end; the set's 1000 ms duration
        // applies to both children, so each leg of the swing takes one second.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.registerBtn, "scaleX", 0.9f, 1.1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.registerBtn, "scaleY", 0.9f, 1.1f)
        scaleXAnimator.repeatCount = ValueAnimator.INFINITE
        scaleXAnimator.repeatMode = ValueAnimator.REVERSE
        scaleYAnimator.repeatCount = ValueAnimator.INFINITE
        scaleYAnimator.repeatMode = ValueAnimator.REVERSE
        animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        animatorSet.play(scaleXAnimator).with(scaleYAnimator)
        animatorSet.start()
        binding.registerBtn.setOnClickListener {
            // All four fields are trimmed before checking, so a password typed as "  abc123 " is
            // checked and registered as "abc123".
            val myEmail = binding.emailEt.text.toString().trim()
            val myPass = binding.passwordEt.text.toString().trim()
            val cnfrmPass = binding.confirmPasswordEt.text.toString().trim()
            val myName = binding.nameEt.text.toString().trim()
            // The checks run in order and only the first failure is reported; for example, an
            // empty name with a bad email shows only the name error.
            if (myName.isEmpty()) {
                binding.nameEt.error = "Enter User Name"
                binding.nameEt.requestFocus()
                Toast.makeText(this, "Enter Name", Toast.LENGTH_SHORT).show()
            } else if (!Patterns.EMAIL_ADDRESS.matcher(myEmail).matches()) {
                binding.emailEt.error = "Invalid Email"
                binding.emailEt.requestFocus()
                Toast.makeText(this, "Enter Email", Toast.LENGTH_SHORT).show()
            } else if (myEmail.contains("@admin.com")) {
                binding.emailEt.error = "Invalid Email"
                binding.emailEt.requestFocus()
                Toast.makeText(this, "Try any other domain rather @admin.com", Toast.LENGTH_SHORT).show()
            } else if (myPass.length < 6) {
                binding.passwordEt.error = "Password Length must be more than 6 characters"
                binding.passwordEt.requestFocus()
                Toast.makeText(this, "Enter Password", Toast.LENGTH_SHORT).show()
            } else if (cnfrmPass != myPass) {
                // Unlike the checks above, this one does not move focus.
                binding.passTextConfirm.error = "Password doesn't match"
                Toast.makeText(this, "Password doesn't match...", Toast.LENGTH_SHORT).show()
            } else {
                // The referral text is not trimmed, so a value of only spaces still counts as a
                // code and is sent to the lookup.
                if (binding.refEt.text.toString().length > 0) {
                    checkUserAvailableAndUpdateRefers(binding.refEt.text.toString(), myName, myEmail, myPass)
                } else {
                    progressDialog.show()
                    register(myName, myEmail, myPass)
                }
            }
        }
    }

    /**
     * Reads the whole Users node once and treats userRefId as a child key. A missing key or a read
     * error only shows a toast, so no account is created and the dialog is never shown.
     */
    private fun checkUserAvailableAndUpdateRefers(userRefId:String, name:String, email:String, password:String ) {
        val usersReference = reference.child("Users")
        usersReference.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Check if the user with the given ID exists
                if (dataSnapshot.hasChild(userRefId)) {
                    // The referrer's "refers" grows once the account is made (see register).
                    progressDialog.show()
                    register(name, email, password, userRefId)
                } else {
                    Toast.makeText(this@SignUpActivity, "No such Reference ID available!", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Toast.makeText(this@SignUpActivity, "Error checking user availability: ${databaseError.message}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Targets Users/<userRefId>/refers and asks PointsManager to add 1 there; the lambda turns the
     * failure value it receives into the error text.
     */
    fun updateRefersValue(userRefId:String) {
        val refersReference = FirebaseDatabase.getInstance().reference.child("Users").child(userRefId).child("refers")
        // A transaction, so sign-ups with the same code at the same time each count.
        PointsManager.add(this, refersReference, 1) { "Error updating refers value: $it" }
    }

    /**
     * userRefId stays null for sign-ups without a code, and then no referrer is credited.
     */
    private fun register(username:String, email:String, password:String, userRefId:String? = null) {
        mAuth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    progressDialog.dismiss()
                    // The referrer is credited as soon as the account exists. This happens before
                    // the profile write below, whatever that write's outcome.
                    userRefId?.let { updateRefersValue(it) }
                    // Right after a successful create, currentUser is the new account, which is
                    // what the !! relies on.
                    val firebaseUser= mAuth.currentUser!!
                    val userid= firebaseUser.uid
                    reference = FirebaseDatabase.getInstance().getReference("Users").child(userid)
                    // setValue replaces the whole node with this map. Counters such as refers and
                    // points are stored as the strings "0" and "200", not as numbers.
                    val hashMap = hashMapOf<String, Any>()
                    hashMap["id"] = userid
                    hashMap["username"] = username
                    hashMap["email"] = email
                    hashMap["imageURL"] = "default"
                    hashMap["refers"] = "0"
                    hashMap["points"] = "200"
                    hashMap["phone"] = ""
                    hashMap["address"] = ""
                    hashMap["city"] = ""
                    hashMap["bio"] = ""
                    hashMap["account"] = "activated"
                    // A lowercased copy of the name, using the device's default locale.
                    hashMap["search"] = username.lowercase(Locale.getDefault())
                    reference.setValue(hashMap).addOnCompleteListener { task: Task<Void?> ->
                        if (task.isSuccessful) {
                            val user = mAuth.currentUser!!
                            // A newly created email/password account starts unverified in Firebase
                            // Auth, so the else branch is the usual path.
                            if (user.isEmailVerified) {
                                val intent = Intent(this@SignUpActivity, MainActivity::class.java)
                                startActivity(intent)
                                Toast.makeText(this@SignUpActivity, "Signed in as: " + user.email, Toast.LENGTH_SHORT).show()
                                finish()
                            } else {
                                val intent = Intent(this@SignUpActivity, VerifyEmialActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                        } else {
                            // If the profile write fails, the auth account still exists and the
                            // screen stays open.
                            Toast.makeText(this@SignUpActivity, task.exception?.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    progressDialog.dismiss()
                    // Every auth failure, such as an email that is already in use, gets this one
                    // generic message.
                    Toast.makeText(this@SignUpActivity, "You can't register with this email or password", Toast.LENGTH_SHORT).show()
                }
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        animatorSet.cancel()
        super.onDestroy()
    }
}
