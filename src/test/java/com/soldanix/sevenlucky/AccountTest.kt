/*
 * Drives the account screens end to end under Robolectric: walkthrough, sign up with its field
 * checks and referral, email verification, login, password reset, switching fragments on the main
 * screen, and profile editing. Each test launches real activities through the AppTest helpers,
 * fills views and clicks. It then checks the intent that was started, the latest toast, or the
 * database values those clicks wrote. Tests that need an account start from signedInUser, which
 * creates a user with a seeded Users node. Some sign out again so the screen under test sees no
 * session. nextStarted hands out one started intent per call, so each check reads the intent
 * produced by the click just before it.
 */
package com.soldanix.sevenlucky

import android.view.View
import android.widget.AdapterViewFlipper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.soldanix.sevenlucky.AppTest.click
import com.soldanix.sevenlucky.AppTest.follow
import com.soldanix.sevenlucky.AppTest.launch
import com.soldanix.sevenlucky.AppTest.nextStarted
import com.soldanix.sevenlucky.AppTest.read
import com.soldanix.sevenlucky.AppTest.signedInUser
import com.soldanix.sevenlucky.AppTest.toast
import com.soldanix.sevenlucky.admin.AdminLoginActivity
import com.soldanix.sevenlucky.databinding.ActivityLoginBinding
import com.soldanix.sevenlucky.fragments.DashBoardFragment
import com.soldanix.sevenlucky.fragments.ProfileFragment
import com.soldanix.sevenlucky.fragments.WalletFragment
import com.soldanix.sevenlucky.initals.ForgetPassword
import com.soldanix.sevenlucky.initals.LoginActivity
import com.soldanix.sevenlucky.initals.SignUpActivity
import com.soldanix.sevenlucky.initals.VerifyEmialActivity
import com.soldanix.sevenlucky.initals.WalkThroughActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Walkthrough, sign up, verify, login, forget password, main screen, profile. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Typed as TextView so one helper reaches buttons and edit fields alike. Assigning text
     * through it calls setText, and reading error returns the field's validation message.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id)

    @Test
    fun walkThroughShowsThreePagesAndStartsLogin() {
        val walk = launch(WalkThroughActivity::class.java)
        val flipper = walk.findViewById<AdapterViewFlipper>(R.id.AdapterFlipper)
        // The flipper's adapter holds three pages. Index 2 is the last one, and it is built
        // directly through getView so its heading can be read without flipping.
        assertEquals(3, flipper.adapter.count)
        val page = flipper.adapter.getView(2, null, flipper)
        assertEquals("Spin and Win", page.findViewById<TextView>(R.id.flipper_heading).text)
        // The start button must both open login and finish the walkthrough.
        click(text(walk, R.id.start_btn))
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(walk.isFinishing)
    }

    /**
     * Fills every sign-up field in a freshly launched activity, taps register, and returns the
     * activity so the caller can read a field's error. confirm defaults to pass and ref to empty,
     * so a call with three arguments is a well-formed registration without a referral.
     */
    private fun signUp(name: String, email: String, pass: String, confirm: String = pass, ref: String = ""): SignUpActivity {
        val activity = launch(SignUpActivity::class.java)
        text(activity, R.id.name_et).text = name
        text(activity, R.id.email_et).text = email
        text(activity, R.id.password_et).text = pass
        text(activity, R.id.confirm_password_et).text = confirm
        text(activity, R.id.ref_et).text = ref
        click(text(activity, R.id.register_btn))
        return activity
    }

    @Test
    fun signUpCreatesTheUserAndVerifyLeadsToAVerifiedLogin() {
        signUp("Ann", "ann@example.com", "secret1")
        // follow launches whatever register started, which must be the verify screen. The new user
        // is already signed in at that point.
        val verify = follow()
        assertTrue(verify is VerifyEmialActivity)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The seeded node stores numbers as strings: 200 starting points and 0 refers. search
        // holds the name in lower case.
        assertEquals("200", read("Users/$uid/points"))
        assertEquals("0", read("Users/$uid/refers"))
        assertEquals("ann", read("Users/$uid/search"))

        // Tapping verify signs the user out and starts login. Logging in again with the same
        // credentials reaches the main screen, with a toast naming the email.
        click(verify.findViewById(R.id.verifyBtn))
        assertNull(FirebaseAuth.getInstance().currentUser)
        val login = follow() as LoginActivity
        login(login, "ann@example.com", "secret1")
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals("Signed in as: ann@example.com", toast())
    }

    @Test
    fun signUpRefusesEachBadFieldInOrder() {
        // The checks stop at the first failure. This call has an empty name and a bad email, yet
        // only the name gets an error, and each later call fixes one more field.
        assertEquals("Enter User Name", signUp("", "bad", "1", "2").findViewById<TextView>(R.id.name_et).error)
        assertEquals("Invalid Email", signUp("Ann", "bad", "1", "2").findViewById<TextView>(R.id.email_et).error)
        // An address on the admin domain is refused as invalid and also raises a toast.
        assertEquals("Invalid Email", signUp("Ann", "boss@admin.com", "1").findViewById<TextView>(R.id.email_et).error)
        assertEquals("Try any other domain rather @admin.com", toast())
        // A five-character password fails the length check, while the seven-character password
        // used elsewhere passes.
        assertEquals("Password Length must be more than 6 characters",
            signUp("Ann", "ann@example.com", "12345").findViewById<TextView>(R.id.password_et).error)
        // With every field valid but the confirmation different, only a toast results: no activity
        // starts and no user is created.
        signUp("Ann", "ann@example.com", "secret1", "secret2")
        assertEquals("Password doesn't match...", toast())
        assertNull(nextStarted())
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun referralMustBeAUserAndCountsTheRefer() {
        // The referral code is the referrer's uid. The referrer is signed out first, so
        // registration begins without a session.
        val referrer = signedInUser()
        FirebaseAuth.getInstance().signOut()
        // An unknown code stops registration with a toast and starts nothing.
        signUp("Bob", "bob@example.com", "secret1", ref = "nobody")
        assertEquals("No such Reference ID available!", toast())
        assertNull(nextStarted())

        // A valid code raises the referrer's refers from 0 to 1 and proceeds to verification.
        signUp("Bob", "bob@example.com", "secret1", ref = referrer)
        assertEquals("1", read("Users/$referrer/refers"))
        assertEquals(VerifyEmialActivity::class.java.name, nextStarted()!!.component!!.className)

        // Registering the same email again fails with a toast, and refers stays at 1, so a failed
        // registration counts no refer.
        signUp("Bob", "bob@example.com", "secret1", ref = referrer)
        assertEquals("You can't register with this email or password", toast())
        assertEquals("1", read("Users/$referrer/refers"))
    }

    /**
     * Fills the email and password and taps submit on an already launched login screen, so one
     * activity serves several attempts in a row.
     */
    private fun login(activity: LoginActivity, email: String, pass: String) {
        text(activity, R.id.email_et_login).text = email
        text(activity, R.id.password_et_login).text = pass
        click(text(activity, R.id.submit_login_btn))
    }

    @Test
    fun loginRefusesBadInputAndSendsUnverifiedUsersToVerify() {
        // The account is created but never verified, then signed out, so a correct login must
        // divert to the verify screen rather than main.
        signedInUser(verified = false)
        FirebaseAuth.getInstance().signOut()
        val activity = launch(LoginActivity::class.java)
        // A value that is not an email address gets the email error, and an empty password gets
        // the password error, each without leaving the screen.
        login(activity, "ann", "secret1")
        assertEquals("Invalid Email", text(activity, R.id.email_et_login).error)
        login(activity, "ann@example.com", "")
        assertEquals("Invalid Password", text(activity, R.id.password_et_login).error)
        login(activity, "ann@example.com", "wrong1")
        // showedToast checks whether this text was shown at any point, not only as the latest
        // toast.
        assertTrue(ShadowToast.showedToast("Authentication failed."))
        assertNull(nextStarted())
        login(activity, "ann@example.com", "secret1")
        assertEquals(VerifyEmialActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun loginCyclesItsLayoutsAndOpensItsLinks() {
        val activity = launch(LoginActivity::class.java)
        // The binding is bound to the root view the activity inflated, giving typed access to its
        // three layouts and buttons.
        val binding = ActivityLoginBinding.bind((activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
        val layouts = listOf(binding.layout1, binding.layout2, binding.layout3)
        // Index of the visible layout, or -1 if none is visible.
        fun visible() = layouts.indexOfFirst { it.visibility == View.VISIBLE }
        // Next steps 0 to 1 to 2 and then wraps to 0. Previous from 0 wraps back to 2.
        click(binding.nextButton); assertEquals(1, visible())
        click(binding.nextButton); assertEquals(2, visible())
        click(binding.nextButton); assertEquals(0, visible())
        click(binding.previousButton); assertEquals(2, visible())
        click(binding.forgetText)
        assertEquals(ForgetPassword::class.java.name, nextStarted()!!.component!!.className)
        click(binding.adminLoginBtn)
        assertEquals(AdminLoginActivity::class.java.name, nextStarted()!!.component!!.className)
        click(binding.gotoSignup)
        assertEquals(SignUpActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun forgetPasswordSendsTheResetMailOnlyForAKnownEmail() {
        // Only the fixture user's email is registered.
        signedInUser()
        val activity = launch(ForgetPassword::class.java)
        val email = text(activity, R.id.email_et_forget)
        email.text = "ann"
        click(text(activity, R.id.recoverBtn))
        assertEquals("Invalid Email", email.error)
        email.text = "nobody@example.com"
        click(text(activity, R.id.recoverBtn))
        // An unknown address surfaces the auth error text as a toast and leaves the screen open. A
        // known address toasts success and finishes the screen.
        assertEquals("There is no user record corresponding to this identifier.", toast())
        assertFalse(activity.isFinishing)
        email.text = "ann@example.com"
        click(text(activity, R.id.recoverBtn))
        assertEquals("Instructions to reset your password are sent to your email...", toast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun mainScreenSwitchesBetweenDashboardWalletAndProfile() {
        // Points are stored as the string "750", and the dashboard exposes them as the integer
        // 750.
        signedInUser(points = "750")
        val main = launch(MainActivity::class.java) as FragmentActivity
        // Returns the fragment now in the container. Each bottom button replaces it.
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertEquals(750, (shown() as DashBoardFragment).points)
        click(main.findViewById(R.id.walletBtn)); assertTrue(shown() is WalletFragment)
        click(main.findViewById(R.id.profileBtn)); assertTrue(shown() is ProfileFragment)
        click(main.findViewById(R.id.dashboardBtn)); assertTrue(shown() is DashBoardFragment)
    }

    @Test
    fun profileShowsEditsSavesAndLogsOut() {
        val uid = signedInUser()
        val main = launch(MainActivity::class.java)
        click(main.findViewById(R.id.profileBtn))
        val name = text(main, R.id.nameEt)
        // The profile fields start filled from the seeded node and stay disabled until edit is
        // tapped.
        assertEquals("Ann", name.text.toString())
        assertEquals("Lahore", text(main, R.id.cityEt).text.toString())
        assertFalse(name.isEnabled)
        click(main.findViewById(R.id.editBtn))
        assertTrue(name.isEnabled)
        name.text = "Annie"
        text(main, R.id.cityEt).text = "Karachi"
        // Upload writes the edited name and city to the user's node and disables the fields again.
        click(main.findViewById(R.id.uploadBtn))
        assertFalse(name.isEnabled)
        assertEquals("Annie", read("Users/$uid/username"))
        assertEquals("Karachi", read("Users/$uid/city"))
        // Logout clears the session and returns to the walkthrough.
        click(main.findViewById(R.id.logout_btn))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(WalkThroughActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
