/*
 * Shows a pulsing button that asks Firebase to email a verification link to the signed-in user,
 * then signs that user out and opens the login screen. The pulse starts in onCreate and is
 * cancelled in onDestroy.
 */
package com.soldanix.sevenlucky.initals

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.soldanix.sevenlucky.databinding.ActivityVerifyEmialBinding

class VerifyEmialActivity : AppCompatActivity() {
    // The pulse runs until the screen is destroyed.
    private lateinit var scaleAnim: AnimatorSet
    private lateinit var binding: ActivityVerifyEmialBinding
    private lateinit var mAuth:FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityVerifyEmialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mAuth= FirebaseAuth.getInstance()

        //ANIMATION
        val scaleX = ObjectAnimator.ofFloat(binding.verifyBtn, "scaleX", 0.9f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(binding.verifyBtn, "scaleY", 0.9f, 1.1f)
        // Each axis scales from 0.9 to 1.1 and back, repeating without end, so the button grows
        // and shrinks around its normal size.
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        scaleAnim = AnimatorSet()
        // The set's duration is applied to each child animator, so each grow or shrink takes 1000
        // ms and a full pulse takes 2000 ms.
        scaleAnim.duration = 1000 // duration of the animation in milliseconds

        scaleAnim.play(scaleX).with(scaleY)

        scaleAnim.start()
        //ANIMATION END


        binding.verifyBtn.setOnClickListener {
            val firebaseUser=mAuth.currentUser

            // If currentUser is null, the ?. chain skips both listeners, so a tap shows nothing
            // and stays on this screen.
            firebaseUser?.sendEmailVerification()?.addOnSuccessListener {
                Toast.makeText(applicationContext, "Instructions to verify your account are sent to your email...\nYou need to login again to affect changes...", Toast.LENGTH_LONG).show()
                // The user is signed out before login opens, matching the toast's instruction to
                // log in again.
                mAuth.signOut()
                val intent=Intent(this@VerifyEmialActivity,LoginActivity::class.java)
                // This activity is not finished, so it stays on the back stack under the login
                // screen.
                startActivity(intent)
            }?.addOnFailureListener {e ->
                Toast.makeText(applicationContext, ""+e.message, Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onDestroy() {
        // The animator is infinite, so it must be cancelled here or it keeps running against the
        // destroyed button.
        scaleAnim.cancel()
        super.onDestroy()
    }
}
