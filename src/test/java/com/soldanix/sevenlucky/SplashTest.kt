/*
 * Starts the app from its launcher under Robolectric and checks which screen the start-up step
 * chooses. A fresh install ends on the walk-through. A verified signed-in user gets the main
 * screen, and an unverified one gets the verify screen. A different stored version gives an update
 * toast and starts nothing. Each test seeds state through the AppTest helpers, launches, and calls
 * idle(2) before it reads the result.
 */
package com.soldanix.sevenlucky

import com.google.firebase.auth.FirebaseAuth
import com.soldanix.sevenlucky.AppTest.follow
import com.soldanix.sevenlucky.AppTest.idle
import com.soldanix.sevenlucky.AppTest.launchFromLauncher
import com.soldanix.sevenlucky.AppTest.nextStarted
import com.soldanix.sevenlucky.AppTest.signedInUser
import com.soldanix.sevenlucky.AppTest.toast
import com.soldanix.sevenlucky.AppTest.write
import com.soldanix.sevenlucky.initals.VerifyEmialActivity
import com.soldanix.sevenlucky.initals.WalkThroughActivity
import com.soldanix.sevenlucky.myApplication.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app started from its launcher, as a phone starts it. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /** The README's start command runs this one: it prints the screen showing at the end. */
    @Test
    fun freshInstallShowsWalkThrough() {
        launchFromLauncher()
        idle(2)
        val showing = follow()
        println("Showing: " + showing.javaClass.simpleName)
        assertEquals(WalkThroughActivity::class.java, showing.javaClass)
        // Start-up must have created the application's preferences object.
        assertNotNull(MyApplication.mInstance.preferenceManager)
        // The ads manager must hold that same preferences instance, not a copy of its own.
        assertSame(MyApplication.mInstance.preferenceManager, MyApplication.mInstance.adsManager.prefs)
    }

    @Test
    fun verifiedUserGoesToMainAndUnverifiedToVerify() {
        signedInUser()
        launchFromLauncher()
        idle(2)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)

        // The first user is signed out before the unverified account is signed in, so the second
        // launch sees only that account.
        FirebaseAuth.getInstance().signOut()
        signedInUser(verified = false, email = "bob@example.com")
        launchFromLauncher()
        idle(2)
        assertEquals(VerifyEmialActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun otherVersionAsksForUpdate() {
        // A version under Version/version that differs from the app's own blocks all navigation,
        // as the null check below confirms.
        write("Version/version", "1.1")
        launchFromLauncher()
        idle(2)
        assertEquals("Need to Update App...", toast())
        assertNull(nextStarted())
    }
}
