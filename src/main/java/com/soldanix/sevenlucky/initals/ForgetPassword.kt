/*
 * Sends a password-reset email to the address typed in, after checking its form locally. On
 * success it tells the user and closes the screen; on failure it shows the error's message and
 * stays open for another try.
 */
package com.soldanix.sevenlucky.initals

import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.soldanix.sevenlucky.databinding.ActivityForgetPasswordBinding

class ForgetPassword : AppCompatActivity() {
    private lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var mAuth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAuth = FirebaseAuth.getInstance()

        binding.recoverBtn.setOnClickListener {
            val email = binding.emailEtForget.text.toString().trim()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailEtForget.error = "Invalid Email"
                binding.emailEtForget.requestFocus()
                Toast.makeText(this, "Enter Email", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Passing this as the activity ties both listeners to its lifecycle, so they are
            // removed when it stops and never fire on a stopped screen.
            mAuth.sendPasswordResetEmail(email)
                .addOnSuccessListener(this) {
                    Toast.makeText(this, "Instructions to reset your password are sent to your email...", Toast.LENGTH_LONG).show()
                    // Closes the screen only on success; a failure keeps it open with the address
                    // still filled in.
                    finish()
                }
                .addOnFailureListener(this) { e ->
                    Toast.makeText(this, "" + e.message, Toast.LENGTH_SHORT).show()
                }
        }
    }
}
