/*
 * Exercises the main dashboard and the screens reached from it, plus admin login and the admin
 * dashboard. Navigation checks click a card or button and compare started() with the expected
 * activity class, web address or action. Other tests follow points and refers through the
 * database: the rewarded-ad card credits a growing reward, leaving before it completes credits
 * nothing, and invite claims trade refers for points. Listener checks run a screen through its
 * whole lifecycle and require it to leave no database listener registered.
 */
package com.soldanix.sevenlucky

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.soldanix.sevenlucky.AppTest.app
import com.soldanix.sevenlucky.AppTest.click
import com.soldanix.sevenlucky.AppTest.clickInDialog
import com.soldanix.sevenlucky.AppTest.dialog
import com.soldanix.sevenlucky.AppTest.idle
import com.soldanix.sevenlucky.AppTest.launch
import com.soldanix.sevenlucky.AppTest.listenersLeftBy
import com.soldanix.sevenlucky.AppTest.nextStarted
import com.soldanix.sevenlucky.AppTest.read
import com.soldanix.sevenlucky.AppTest.rowAt
import com.soldanix.sevenlucky.AppTest.signedInUser
import com.soldanix.sevenlucky.AppTest.toast
import com.soldanix.sevenlucky.AppTest.write
import com.soldanix.sevenlucky.admin.AdminDashboardActivity
import com.soldanix.sevenlucky.admin.AdminLoginActivity
import com.soldanix.sevenlucky.admin.DrawRequests
import com.soldanix.sevenlucky.admin.LotteriesRequests
import com.soldanix.sevenlucky.admin.NumberRequets
import com.soldanix.sevenlucky.admin.PurchaseRequests
import com.soldanix.sevenlucky.admin.SpinRequests
import com.soldanix.sevenlucky.admin.WithdrawRequests
import com.soldanix.sevenlucky.myApplication.MyApplication
import com.soldanix.sevenlucky.ui.InviteActivity
import com.soldanix.sevenlucky.ui.LuckyDraw
import com.soldanix.sevenlucky.ui.LuckyNumbers
import com.soldanix.sevenlucky.ui.Number5Min
import com.soldanix.sevenlucky.ui.PlayToWin
import com.soldanix.sevenlucky.ui.SpinToWin
import com.soldanix.sevenlucky.ui.WinnerList
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dashboard, rewarded ad, invite, winners, play to win, admin login and dashboard. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * Names the destination of the next started intent: the target class for an explicit intent,
     * otherwise the data string of a link intent, otherwise the action. It throws if nothing was
     * started.
     */
    private fun started(): String = nextStarted()!!.let { it.component?.className ?: it.dataString ?: it.action!! }

    /** Clicks the button of the dashboard card at position, bound by the dashboard's own adapter. */
    private fun clickCard(main: Activity, position: Int, wait: Boolean = true) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. A holder of view
        // type 0 is created and bound at position directly, so any card can be clicked without
        // swiping to it, and the button carries whatever the adapter attaches on bind.
        val pages = main.findViewById<ViewPager2>(R.id.viewpager2).getChildAt(0) as RecyclerView
        val holder = pages.adapter!!.createViewHolder(pages, 0)
        pages.adapter!!.bindViewHolder(holder, position)
        val button = holder.itemView.findViewById<View>(R.id.button)
        // With wait false the click handler runs, but the queued main-looper work stays pending,
        // so a test can act before asynchronous work completes.
        if (wait) click(button) else button.performClick()
    }

    @Test
    fun dashboardCardsAndButtonsOpenTheirScreensAndLinks() {
        signedInUser()
        val main = launch(MainActivity::class.java)
        // Cards 0 to 3 open game screens, 4 and 5 open links, and 6 opens the winner list, in the
        // adapter's position order.
        val cards = listOf(SpinToWin::class.java.name, LuckyNumbers::class.java.name, LuckyDraw::class.java.name, Number5Min::class.java.name,
            "https://app-download.example/files/game.apk", "https://wa.me/message/EXAMPLE000000", WinnerList::class.java.name)
        cards.forEachIndexed { position, target -> clickCard(main, position); assertEquals(target, started()) }

        // Each dashboard button starts either an activity or a link intent, compared through
        // started().
        val buttons = mapOf(R.id.luckyDrawBtn to LuckyDraw::class.java.name, R.id.inviteBtn to InviteActivity::class.java.name,
            R.id.winnerBtn to WinnerList::class.java.name, R.id.gameBtn to "https://app.example/download-game/",
            R.id.webBtn to "https://app.example/", R.id.facebookBtn to "https://facebook.com/ExampleApp",
            R.id.instaBtn to "https://www.instagram.com/@ExampleApp", R.id.ytBtn to "https://www.youtube.com/@ExampleApp")
        for ((id, target) in buttons) { click(main.findViewById(id)); assertEquals(target, started()) }

        // Feedback and support wrap a mail intent in a chooser. The inner intent carries exactly
        // one recipient and a preset subject.
        for ((id, address) in listOf(R.id.feedbackBtn to "exampleapp@gmail.com", R.id.supportBtn to "info@app.example")) {
            click(main.findViewById(id))
            val chooser = nextStarted()!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(address, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
            assertEquals("Enter Email Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    @Test
    fun rewardedAdCardAddsGrowingRewardPoints() {
        val uid = signedInUser(points = "100")
        val main = launch(MainActivity::class.java)
        // The reward starts at 20. The first tap on card 7 credits 20 (100 to 120) and shows the
        // amount in a dialog. The second credits 25 (120 to 145), after which the reward stands at
        // 30, so each credited ad raises it by 5.
        assertEquals(20, MyApplication.rewardAdPoints)
        clickCard(main, 7)
        assertEquals("120", read("Users/$uid/points"))
        assertEquals("20 POINTS - ADDED TO YOUR WALLET", dialog().findViewById<TextView>(R.id.priceText).text)
        clickCard(main, 7)
        assertEquals("145", read("Users/$uid/points"))
        assertEquals(30, MyApplication.rewardAdPoints)
    }

    @Test
    fun leavingTheDashboardWhileTheAdLoadsCreditsNothing() {
        val uid = signedInUser(points = "100")
        val main = launch(MainActivity::class.java) as MainActivity
        // The card is tapped without idling, and the wallet replaces the dashboard before the
        // looper runs. Once the pending work runs, the points stay at 100.
        clickCard(main, 7, wait = false)
        main.findViewById<View>(R.id.walletBtn).performClick()
        main.supportFragmentManager.executePendingTransactions()
        idle()
        assertEquals("100", read("Users/$uid/points"))
    }

    @Test
    fun mainScreensAndInviteOpenForAUserWithoutRecordOrPoints() {
        val uid = signedInUser()
        // Removing points leaves a user node without a balance, and the main screen must still
        // finish loading with its dialog dismissed.
        write("Users/$uid/points", null)
        val main = launch(MainActivity::class.java)
        assertFalse(dialog().isShowing)
        click(main.findViewById(R.id.walletBtn))
        click(main.findViewById(R.id.withdrawButton))
        clickInDialog(R.id.btn500)
        // A missing balance is refused as insufficient for a 500 withdrawal.
        assertEquals("Insufficient Balance", toast())
        // Deleting the whole node tests profile and invite against a user with no record. The
        // reward claim with no refers is then refused.
        write("Users/$uid", null)
        click(main.findViewById(R.id.profileBtn))
        assertFalse(dialog().isShowing)
        val invite = launch(InviteActivity::class.java)
        assertFalse(dialog().isShowing)
        click(invite.findViewById(R.id.get_reward_btn))
        assertEquals("Insufficient refers to claim reward", toast())
    }

    @Test
    fun closedInviteReleasesItsDatabaseListener() {
        signedInUser()
        // listenersLeftBy compares the listener count before and after a full create-to-destroy
        // cycle, so 0 means invite removed every listener it added.
        assertEquals(0, listenersLeftBy(InviteActivity::class.java))
    }

    @Test
    fun inviteSharesTheCodeAndClaimsTenRefers() {
        val uid = signedInUser()
        write("Users/$uid/refers", "22")
        val invite = launch(InviteActivity::class.java)
        // The invite code is the user's uid, and the same value is copied to the clipboard and
        // embedded in the share text.
        assertEquals(uid, invite.findViewById<TextView>(R.id.code).text)
        assertEquals("22", invite.findViewById<TextView>(R.id.invitation_number).text)
        click(invite.findViewById(R.id.copy))
        assertEquals(uid, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        click(invite.findViewById(R.id.shareBtn))
        val share = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(uid))

        // Two claims are made. The first tap runs without idling and the second idles, and both
        // are processed: refers go from 22 to 2, points go from 200 to 10200, and the on-screen
        // count follows.
        invite.findViewById<View>(R.id.get_reward_btn).performClick()
        click(invite.findViewById(R.id.get_reward_btn))
        assertEquals("2", read("Users/$uid/refers"))
        assertEquals("10200", read("Users/$uid/points"))
        assertEquals("2", invite.findViewById<TextView>(R.id.invitation_number).text)
        // With 2 refers left the claim is refused and points stay at 10200.
        click(invite.findViewById(R.id.get_reward_btn))
        assertEquals("Insufficient refers to claim reward", toast())
        assertEquals("10200", read("Users/$uid/points"))
    }

    @Test
    fun winnersAreListedAndPlayToWinOpens() {
        write("Winners/1700000001", mapOf("id" to "1700000001", "date" to "2026-12-01", "detail" to "Ann from Lahore wins 700 points by Lucky Number"))
        write("Winners/1700000002", mapOf("id" to "1700000002", "date" to "2026-12-02", "detail" to "Bob from Karachi wins 500 points by LuckyDraw"))
        val winners = launch(WinnerList::class.java)
        val list = winners.findViewById<RecyclerView>(R.id.recyclerViewMyPurchses)
        assertEquals(2, list.adapter!!.itemCount)
        // The list holds both entries, and row 1 shows the entry written second.
        assertEquals("Bob from Karachi wins 500 points by LuckyDraw", rowAt(list, 1).findViewById<TextView>(R.id.statusWinners).text)
        // PlayToWin only has to open.
        assertEquals(PlayToWin::class.java, launch(PlayToWin::class.java).javaClass)
    }

    @Test
    fun adminLoginChecksTheConsoleCredentials() {
        val login = launch(AdminLoginActivity::class.java)
        val email = login.findViewById<TextView>(R.id.email_et_login)
        val pass = login.findViewById<TextView>(R.id.password_et_login)
        val submit = login.findViewById<TextView>(R.id.submit_login_btn)
        // Each input pair must produce its toast and start nothing: empty email, empty password, a
        // non-admin email, and the admin email with a wrong password.
        for ((values, message) in listOf(("" to "x") to "Enter Email", ("a@b.com" to "") to "Enter Password",
                ("ann@example.com" to "admin123") to "Not an Admin... Please Try Again", ("admin@admin.com" to "wrong") to "Please enter password")) {
            email.text = values.first
            pass.text = values.second
            click(submit)
            assertEquals(message, toast())
            assertNull(nextStarted())
        }
        // The correct credentials open the admin dashboard and leave the admin account signed in.
        email.text = "admin@admin.com"
        pass.text = "admin123"
        click(submit)
        assertEquals(AdminDashboardActivity::class.java.name, started())
        assertEquals("admin@admin.com", FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun adminDashboardOpensTheSixRequestScreens() {
        val dashboard = launch(AdminDashboardActivity::class.java)
        val screens = mapOf(R.id.lotteriesBtn to LotteriesRequests::class.java, R.id.purchasBtn to PurchaseRequests::class.java,
            R.id.withdrawBtn to WithdrawRequests::class.java, R.id.spinReqBtn to SpinRequests::class.java,
            R.id.numberReqBtn to NumberRequets::class.java, R.id.drawRequest to DrawRequests::class.java)
        // Each of the six buttons starts its request screen, and back then finishes the dashboard.
        for ((id, screen) in screens) { click(dashboard.findViewById(id)); assertEquals(screen.name, started()) }
        click(dashboard.findViewById(R.id.backBtn))
        assertTrue(dashboard.isFinishing)
    }
}
