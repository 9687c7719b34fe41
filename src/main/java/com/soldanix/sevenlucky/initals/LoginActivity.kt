/*
 * Runs the email and password sign-in screen on Firebase Auth. On submit it checks the email
 * format and that a password was entered, then shows a blocking progress dialog and calls signIn.
 * signIn sends a verified user to MainActivity and an unverified one to VerifyEmialActivity. The
 * screen also cycles three panels with slide animations, keeps the submit button pulsing, and
 * links to sign-up, password reset and admin login.
 */
package com.soldanix.sevenlucky.initals

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.soldanix.sevenlucky.MainActivity
import com.soldanix.sevenlucky.admin.AdminLoginActivity
import com.soldanix.sevenlucky.databinding.ActivityLoginBinding

class LoginActivity : AppCompatActivity() {
    // The pulse runs until the screen is destroyed.
    private lateinit var scaleAnim: AnimatorSet
    /**
     * Assigned first in onCreate. Every listener and panel method reads views through it, so
     * nothing may touch views before inflate.
     */
    private lateinit var binding: ActivityLoginBinding
    private lateinit var mAuth: FirebaseAuth
    private lateinit var slideInLeft: Animation
    private lateinit var slideOutRight: Animation
    /**
     * Cannot be cancelled, so back presses do not close it. It is shown just before signIn and
     * dismissed in both branches of the completion listener.
     */
    private lateinit var pd: ProgressDialog

    override fun onCreate(saved: Bundle?) {
        super.onCreate(saved)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pd = ProgressDialog(this)
        pd.setTitle("Loading for Login...")
        pd.setCancelable(false)
        pd.setMessage("Please wait a while... Or check your Internet connection")

        // With REVERSE, each cycle grows from 0.9 to 1.1 and then shrinks back. The set's duration
        // of 1000 is applied to each child, so one full pulse takes two seconds.
        val scaleX = ObjectAnimator.ofFloat(binding.submitLoginBtn, "scaleX", 0.9f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(binding.submitLoginBtn, "scaleY", 0.9f, 1.1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        scaleAnim = AnimatorSet()
        scaleAnim.duration = 1000
        // Both animators start together, so the button keeps its proportions while it scales.
        scaleAnim.play(scaleX).with(scaleY)
        scaleAnim.start()

        mAuth = FirebaseAuth.getInstance()

        binding.gotoSignup.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
            // Finishing here means back from sign-up does not return to this screen. The reset and
            // admin screens below keep this one on the stack.
            finish()
        }
        binding.forgetText.setOnClickListener {
            startActivity(Intent(this, ForgetPassword::class.java))
        }

        // Load slide in and slide out animations
        slideInLeft = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)
        slideOutRight = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)

        binding.previousButton.setOnClickListener {
            showPreviousLayout()
        }

        binding.nextButton.setOnClickListener {
            showNextLayout()
        }
        binding.adminLoginBtn.setOnClickListener {
            startActivity(Intent(this, AdminLoginActivity::class.java))
        }

        binding.submitLoginBtn.setOnClickListener {
            // Both fields are trimmed, so leading and trailing spaces in the password are dropped
            // before it is sent.
            val email = binding.emailEtLogin.text.toString().trim()
            val pass = binding.passwordEtLogin.text.toString().trim()
            // Only the first failing check is reported, because each branch returns. A bad email
            // hides any password problem until the email is fixed.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailEtLogin.error = "Invalid Email"
                binding.emailEtLogin.requestFocus()
                Toast.makeText(this, "Enter Email", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            } else if (pass.isEmpty()) {
                binding.passwordEtLogin.error = "Invalid Password"
                binding.passwordEtLogin.requestFocus()
                Toast.makeText(this, "Please enter password", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }else {
                pd.show()
                // Sign-in is asynchronous, so this listener returns at once and the result arrives
                // in signIn's callbacks.
                signIn(email,pass)
            }

        }
    }
    private fun signIn(email: String, password: String) {
        // Listeners bound to the activity are removed when it stops, so a result that arrives
        // later shows no toast and does not navigate.
        mAuth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener(this@LoginActivity) { task ->
                if (task.isSuccessful) {
                    val user = mAuth.currentUser
                    pd.dismiss()
                    // Both outcomes finish this screen, so back from either destination does not
                    // return to login.
                    if (user!!.isEmailVerified) {
                        startActivity(Intent(this, MainActivity::class.java))
                        Toast.makeText(this, "Signed in as: " + user.email, Toast.LENGTH_SHORT).show()
                        finish()
                    } else {
                        startActivity(Intent(this, VerifyEmialActivity::class.java))
                        finish()
                    }
                } else {
                    pd.dismiss()
                    Toast.makeText(
                        this,
                        "Authentication failed.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            .addOnFailureListener(this@LoginActivity) { e ->
                Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
            }

    }
    /**
     * Walks the panels backwards, 1 to 3, 3 to 2 and 2 to 1. The checks run in order, so if none
     * is visible nothing changes. If several are visible, the first match wins.
     */
    private fun showPreviousLayout() {
        // Check which layout is currently visible and show the previous one
        if (binding.layout1.visibility == View.VISIBLE) {
            // The outgoing panel gets its slide-out before it is hidden, and the incoming one is
            // made visible before its slide-in starts.
            binding.layout1.startAnimation(slideOutRight)
            binding.layout1.visibility = View.GONE
            binding.layout3.visibility = View.VISIBLE
            binding.layout3.startAnimation(slideInLeft)
        } else if (binding.layout2.visibility == View.VISIBLE) {
            binding.layout2.startAnimation(slideOutRight)
            binding.layout2.visibility = View.GONE
            binding.layout1.visibility = View.VISIBLE
            binding.layout1.startAnimation(slideInLeft)
        } else if (binding.layout3.visibility == View.VISIBLE) {
            binding.layout3.startAnimation(slideOutRight)
            binding.layout3.visibility = View.GONE
            binding.layout2.visibility = View.VISIBLE
            binding.layout2.startAnimation(slideInLeft)
        }
    }

    /**
     * Walks the panels forwards, 1 to 2, 2 to 3 and 3 back to 1, with the same ordering rules as
     * showPreviousLayout.
     */
    private fun showNextLayout() {
        // Check which layout is currently visible and show the next one
        if (binding.layout1.visibility == View.VISIBLE) {
            binding.layout1.startAnimation(slideOutRight)
            binding.layout1.visibility = View.GONE
            binding.layout2.visibility = View.VISIBLE
            binding.layout2.startAnimation(slideInLeft)
        } else if (binding.layout2.visibility == View.VISIBLE) {
            binding.layout2.startAnimation(slideOutRight)
            binding.layout2.visibility = View.GONE
            binding.layout3.visibility = View.VISIBLE
            binding.layout3.startAnimation(slideInLeft)
        } else if (binding.layout3.visibility == View.VISIBLE) {
            binding.layout3.startAnimation(slideOutRight)
            binding.layout3.visibility = View.GONE
            binding.layout1.visibility = View.VISIBLE
            binding.layout1.startAnimation(slideInLeft)
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onDestroy() {
        // The animators repeat forever, so the set has to be cancelled explicitly to stop it.
        scaleAnim.cancel()
        super.onDestroy()
    }
}
