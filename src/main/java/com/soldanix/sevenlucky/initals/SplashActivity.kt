/*
 * Shows a splash screen that waits on a version check. It reads Version/version from the Realtime
 * Database and, only when that string equals the app's own "1.0", waits two seconds and then
 * routes by sign-in state. A mismatch, a missing value or a read error shows a toast and leaves
 * the user on the splash. The listener is registered through a DatabaseListeners instance so that
 * onDestroy can detach it, and the progress dialog shown for the check is closed there too.
 */
package com.soldanix.sevenlucky.initals

import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.MainActivity
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.managers.DatabaseListeners

    class SplashActivity : AppCompatActivity() {
        /**
         * The delay in milliseconds before routing, once the version matches.
         */
        private val SPLASH_TIME_OUT = 2000

        private lateinit var mAuth: FirebaseAuth
        private lateinit var databaseReference: DatabaseReference
        private lateinit var pd: ProgressDialog
        var version = ""
        private val listeners = DatabaseListeners()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_splash)
            window.statusBarColor = ContextCompat.getColor(this, R.color.splash)

            mAuth = FirebaseAuth.getInstance()

            pd = ProgressDialog(this)
            pd.setTitle("Checking for Version")
            pd.setCancelable(false)
            pd.setMessage("Please wait a while... Or check your Internet connection")
            initVersion()
        }

        private fun initVersion() {
            pd.show()
            mAuth = FirebaseAuth.getInstance()
            databaseReference = FirebaseDatabase.getInstance().reference.child("Version")
            listeners.listen(databaseReference.child("version"), object:ValueEventListener{
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // A missing node gives null, and null.toString() is "null", which never equals
                    // "1.0", so an absent version is treated as outdated.
                    val status = dataSnapshot.getValue(String::class.java)
                    version= status.toString()

                    Log.d(ContentValues.TAG, "Current Version: $version")

                    val versionApp = "1.0"

                    if (version == versionApp) {
                        // Handler() binds to the main looper here, so checkUserStatus runs on the
                        // UI thread 2000 ms later; the dialog stays up until onDestroy.
                        Handler().postDelayed({ checkUserStatus() }, SPLASH_TIME_OUT.toLong())
                    }else {
                        Toast.makeText(this@SplashActivity, "Need to Update App...", Toast.LENGTH_SHORT).show()
                        pd.dismiss()
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Toast.makeText(this@SplashActivity, databaseError.message, Toast.LENGTH_SHORT).show()
                    pd.dismiss()
                }
            })
        }

        override fun onDestroy() {
            listeners.removeAll()
            // The matching-version path never dismisses the dialog itself; closing it here keeps
            // its window from outliving the activity.
            pd.dismiss()
            super.onDestroy()
        }

        /**
         * A signed-in, verified user goes to MainActivity, a signed-in but unverified user goes to
         * the verification screen, and no user goes to the walkthrough. Each branch finishes the
         * splash so that Back does not return to it.
         */
        private fun checkUserStatus() {
            val user = mAuth.currentUser
            if (user != null) {
                if (user.isEmailVerified) {
                    val homeIntent= Intent(this, MainActivity::class.java)
                    startActivity(homeIntent)
                    Animatoo.animateShrink(this)
                    finish()
                } else {
                    startActivity(Intent(this, VerifyEmialActivity::class.java))
                    finish()
                }
            } else {

                val homeIntent= Intent(this, WalkThroughActivity::class.java)
                startActivity(homeIntent)
                Animatoo.animateShrink(this)
                finish()
            }
        }
    }
