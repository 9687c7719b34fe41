/*
 * Admin sign-in screen. On creation it pulses the submit button and shows a blocking progress
 * dialog while it reads admin/email from the Realtime Database into emailAdmin. On submit, the
 * typed email must match that stored value before Firebase Auth checks the password, and success
 * opens AdminDashboardActivity. onDestroy cancels the animation and removes the database
 * listeners.
 */
package com.soldanix.sevenlucky.admin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.content.ContentValues.TAG
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.databinding.ActivityAdminLoginBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners

class AdminLoginActivity : AppCompatActivity() {
    // The pulse runs until the screen is destroyed.
    private lateinit var scaleAnim: AnimatorSet
private lateinit var binding:ActivityAdminLoginBinding

private lateinit var mAuth: FirebaseAuth
private lateinit var databaseReference: DatabaseReference
/**
 * Assigned by the admin/email listener and compared exactly, case included, with the trimmed email
 * typed on submit.
 */
var emailAdmin:String=""
private val listeners = DatabaseListeners()
    private lateinit var pd:ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAdminLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dialog is non-cancelable, so the screen stays blocked until the email read either
        // delivers data or is cancelled.
        pd= ProgressDialog(this)
        pd.setTitle("Loading for Login...")
        pd.setCancelable(false)
        pd.setMessage("Please wait a while... Or check your Internet connection")
        // Both axes scale between 90% and 110%. The duration is set on the set and applies to both
        // animators, so each pass takes 1000 ms and then reverses.
        val scaleX =
            ObjectAnimator.ofFloat(binding.submitLoginBtn, "scaleX", 0.9f, 1.1f)
        val scaleY =
            ObjectAnimator.ofFloat(binding.submitLoginBtn, "scaleY", 0.9f, 1.1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE
        scaleAnim = AnimatorSet()
        scaleAnim.duration = 1000
        scaleAnim.play(scaleX).with(scaleY)
        scaleAnim.start()
        // Runs before the click handler is attached, so mAuth is set before any submit can use it.
        initCredentials()
        //SET ON CLICK LISTENER TO THE SUBMIT BUTTON CURRENTLY SET WHEN LOG IN BUTTON PRESSED.
        binding.submitLoginBtn.setOnClickListener {
            //GET VALUE FROM THE EDIT TEXT
            val email=binding.emailEtLogin.text.toString().trim()
            val password=binding.passwordEtLogin.text.toString().trim()
            //VALIDATE DATA
            if (email.length==0){
                Toast.makeText(this,"Enter Email",Toast.LENGTH_SHORT).show()
            }
            else if(password.length==0){
                Toast.makeText(this,"Enter Password",Toast.LENGTH_SHORT).show()
            }
            else if(email!=emailAdmin){
                Log.d(TAG, "onCreate: mailll $email")
                Log.d(TAG, "onCreate: mailll ${emailAdmin}")
                Toast.makeText(this,"Not an Admin... Please Try Again",Toast.LENGTH_SHORT).show()
            }
            else{
                // The sign-in service checks the password; the client never holds it.
                mAuth.signInWithEmailAndPassword(email,password).addOnCompleteListener {
                    // This activity is not finished, so back from the dashboard returns to the
                    // login form. Every failure shows the same password toast.
                    if (it.isSuccessful) startActivity(Intent(this@AdminLoginActivity,AdminDashboardActivity::class.java))
                    else Toast.makeText(this,"Please enter password",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    private fun initCredentials() {
        pd.show()
        mAuth=FirebaseAuth.getInstance()
        val firebaseDatabase =FirebaseDatabase.getInstance()
        // Only the email child under admin is read; the password is never fetched.
        databaseReference=firebaseDatabase.reference.child("admin")
        val emailRef: DatabaseReference = databaseReference.child("email")
        listeners.listen(emailRef, object :ValueEventListener{
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val emailValue=dataSnapshot.getValue(String::class.java)
                // A missing value gives null, and toString turns it into the text "null".
                emailAdmin=emailValue.toString()

                Log.d(TAG, "CREDENTIALS: EMAIL : $emailAdmin")
                pd.dismiss()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                pd.dismiss()
            }

        })
    }

    /**
     * The animator repeats forever, so it is cancelled here. The listeners are removed before
     * super.onDestroy.
     */
    override fun onDestroy() {
        scaleAnim.cancel()
        listeners.removeAll()
        super.onDestroy()
    }
}
