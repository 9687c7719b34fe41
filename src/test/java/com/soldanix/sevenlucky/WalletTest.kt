/*
 * Drives the wallet screen, the purchase and withdraw request forms and the two admin lists under
 * Robolectric. The AppTest helpers seed and read database paths and click views and dialogs. A
 * request sits under a per-user MyPurchaseRequest or MyWithDrawRequest path and in a shared
 * AllPurchaseRequests or AllWithDrawRequests list. An admin settles a request by setting the
 * status in the user's copy and removing it from the shared list; only an accepted purchase adds
 * points. A withdrawal takes its points when it is sent. The last test checks that the admin
 * screens and dialogs leave no database listeners once closed.
 */
package com.soldanix.sevenlucky

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.soldanix.sevenlucky.AppTest.app
import com.soldanix.sevenlucky.AppTest.click
import com.soldanix.sevenlucky.AppTest.clickInDialog
import com.soldanix.sevenlucky.AppTest.dialog
import com.soldanix.sevenlucky.AppTest.idle
import com.soldanix.sevenlucky.AppTest.keys
import com.soldanix.sevenlucky.AppTest.launch
import com.soldanix.sevenlucky.AppTest.listenersLeftBy
import com.soldanix.sevenlucky.AppTest.nextStarted
import com.soldanix.sevenlucky.AppTest.read
import com.soldanix.sevenlucky.AppTest.rowAt
import com.soldanix.sevenlucky.AppTest.signedInUser
import com.soldanix.sevenlucky.AppTest.toast
import com.soldanix.sevenlucky.AppTest.write
import com.soldanix.sevenlucky.admin.PurchaseRequests
import com.soldanix.sevenlucky.admin.WithdrawRequests
import com.soldanix.sevenlucky.ui.PurchaseRequest
import com.soldanix.sevenlucky.ui.WithdrawRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The wallet, purchase and withdraw requests, and the admin settling them. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /**
     * The result is typed as TextView, so each id read or set through this must be a TextView or a
     * subclass such as Button or EditText, or the cast fails.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)

    /**
     * Writes one request map at path/id, using the id both as the key and as the id field, with
     * status inProcess and a file URI as the image.
     */
    private fun request(path: String, id: String, uid: String, amount: String) =
        write("$path/$id", mapOf("id" to id, "userId" to uid, "name" to "Ann", "phone" to "0300", "date" to "2026-12-01 ~ 10:00:00 AM",
            "status" to "inProcess", "amount" to amount, "image" to "file:///shot.jpg"))

    @Test
    fun walletShowsPointsAndOpensRequestsAndLists() {
        // 6000 points show as Rs. 600 below, at ten points a rupee.
        val uid = signedInUser(points = "6000")
        request("MyPurchaseRequest/$uid", "1700000001", uid, "100")
        request("MyPurchaseRequest/$uid", "1700000002", uid, "250")
        request("MyWithDrawRequest/$uid", "1700000003", uid, "5000")
        val main = launch(MainActivity::class.java)
        click(main.findViewById(R.id.walletBtn))
        assertEquals("6000 Points", text(main, R.id.walletAmount).text)
        assertEquals("Rs. 600 /-", text(main, R.id.cashAmount).text)

        val purchases = main.findViewById<RecyclerView>(R.id.recyclerViewMyPurchses)
        // Two purchases were seeded, and row 1 is the second one, 1700000002 with 250.
        assertEquals(2, purchases.adapter!!.itemCount)
        assertEquals("250 Rs/-", rowAt(purchases, 1).findViewById<TextView>(R.id.amountPurchase).text)
        // The withdraw tab swaps the lists: withdrawals become visible and purchases gone.
        click(main.findViewById(R.id.withdrawNavBtn))
        val withdrawals = main.findViewById<RecyclerView>(R.id.recyclerViewMyWithdraw)
        assertEquals(View.VISIBLE, withdrawals.visibility)
        assertEquals(View.GONE, purchases.visibility)
        assertEquals("5000 Points", rowAt(withdrawals, 0).findViewById<TextView>(R.id.amountWithdraw).text)

        click(text(main, R.id.purchaseButton))
        // The 250 button starts PurchaseRequest with the amount as the string extra "250".
        clickInDialog(R.id.btn250)
        val purchase = nextStarted()!!
        assertEquals(PurchaseRequest::class.java.name, purchase.component!!.className)
        assertEquals("250", purchase.getStringExtra("amount"))

        click(text(main, R.id.withdrawButton))
        // btn500 asks for 5000 points, which the 6000 balance covers.
        clickInDialog(R.id.btn500)
        assertEquals("5000", nextStarted()!!.getStringExtra("amount"))
        click(text(main, R.id.withdrawButton))
        // With 6000 points btn700 is refused: a toast appears and no activity starts.
        clickInDialog(R.id.btn700)
        assertEquals("Insufficient Balance", toast())
        assertNull(nextStarted())
    }

    /** Fills the purchase form, picks a screenshot through the cropper after the storage permission, and sends it. */
    private fun sendPurchase(activity: Activity) {
        text(activity, R.id.userPurchase).text = "Ann"
        text(activity, R.id.phonePurchase).text = "0300"
        click(activity.findViewById(R.id.productImg))
        (dialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // Runs the main looper so the chosen option leads to the storage permission request.
        idle()
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // The grant is fed back by hand with code 200, and the next line expects the activity to
        // answer it by opening a GET_CONTENT picker.
        activity.onRequestPermissionsResult(200, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picked image is a real empty file on disk, so the later check that the stored image
        // path exists can find it.
        val shot = File.createTempFile("shot", ".jpg")
        // Delivers RESULT_OK with the file URI to the pending pick request.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        idle()
        click(text(activity, R.id.uploadBtn))
    }

    @Test
    fun purchaseRequestIsUploadedAndTheAdminAcceptsIt() {
        val uid = signedInUser(points = "200")
        val activity = launch(PurchaseRequest::class.java, Intent(app, PurchaseRequest::class.java).putExtra("amount", "250"))
        assertEquals("03001234567", text(activity, R.id.textEasyPaisa).text)
        click(activity.findViewById(R.id.copy1))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("03001234567", clipboard.primaryClip!!.getItemAt(0).text)
        // The amount extra 250 shows as 2500 points at ten per rupee, and the price field is
        // disabled.
        assertEquals("2500", text(activity, R.id.pointPurchase).text.toString())
        assertFalse(text(activity, R.id.pricePurchase).isEnabled)

        sendPurchase(activity)
        assertTrue(activity.isFinishing)
        // Exactly one request must sit under the user; single() throws on zero or on more than
        // one.
        val id = keys("MyPurchaseRequest/$uid").single()
        assertEquals("inProcess", read("AllPurchaseRequests/$id/status"))
        assertTrue(File(Uri.parse(read("MyPurchaseRequest/$uid/$id/image")).path!!).exists())
        // A second account sends a purchase of 100, so the shared list holds two and the admin
        // accepts only one.
        signedInUser(email = "bob@example.com")
        sendPurchase(launch(PurchaseRequest::class.java, Intent(app, PurchaseRequest::class.java).putExtra("amount", "100")))
        assertEquals(2, keys("AllPurchaseRequests").size)

        val admin = launch(PurchaseRequests::class.java)
        val list = admin.findViewById<RecyclerView>(R.id.recyclerViewMyPurchses)
        // Row 0 must be the first user's request, because the checks below read that user's points
        // and status.
        click(rowAt(list, 0))
        assertEquals("Ann", dialog().findViewById<TextView>(R.id.userName).text)
        clickInDialog(R.id.winnerBtn)
        // Acceptance adds the bought points: 200 + 2500 = 2700.
        assertEquals("2700", read("Users/$uid/points"))
        assertEquals("Successfully Purchased", read("MyPurchaseRequest/$uid/$id/status"))
        // The accepted request leaves the shared list, and the open admin list drops to the
        // remaining one.
        assertEquals(1, keys("AllPurchaseRequests").size)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun purchaseRefusesMissingFieldsAndTheAdminRejects() {
        val uid = signedInUser()
        val activity = launch(PurchaseRequest::class.java, Intent(app, PurchaseRequest::class.java).putExtra("amount", "100"))
        // Fields are checked in order: name, then phone, then screenshot, with one toast per
        // missing field.
        click(text(activity, R.id.uploadBtn))
        assertEquals("Enter Your Name", toast())
        text(activity, R.id.userPurchase).text = "Ann"
        click(text(activity, R.id.uploadBtn))
        assertEquals("Enter Your Phone Number", toast())
        text(activity, R.id.phonePurchase).text = "0300"
        click(text(activity, R.id.uploadBtn))
        assertEquals("Enter Screenshot of payment", toast())
        // None of the three refusals closes the form.
        assertFalse(activity.isFinishing)

        request("MyPurchaseRequest/$uid", "1700000001", uid, "100")
        request("AllPurchaseRequests", "1700000001", uid, "100")
        val admin = launch(PurchaseRequests::class.java)
        click(rowAt(admin.findViewById(R.id.recyclerViewMyPurchses), 0))
        clickInDialog(R.id.deleteBtn)
        assertEquals("Rejected", read("MyPurchaseRequest/$uid/1700000001/status"))
        // Rejection credits no points, unlike acceptance.
        assertEquals("200", read("Users/$uid/points"))
        assertEquals(emptyList<String>(), keys("AllPurchaseRequests"))
    }

    /**
     * Pairs the five withdraw fields with the values in order. With fewer values, zip stops early
     * and the remaining fields keep their text, which the refusal loop below relies on.
     */
    private fun fill(activity: Activity, vararg values: String) {
        listOf(R.id.userWithdraw, R.id.phoneWithdraw, R.id.accountTypeWithdraw, R.id.accountDisplayWithdraw, R.id.accountNumberWithdraw)
            .zip(values).forEach { (id, value) -> text(activity, id).text = value }
    }

    @Test
    fun withdrawRequestTakesThePointsAndTheAdminTransfersIt() {
        val uid = signedInUser(points = "11000")
        val activity = launch(WithdrawRequest::class.java, Intent(app, WithdrawRequest::class.java).putExtra("amount", "5000"))
        assertEquals("11000", text(activity, R.id.currentPoints).text)
        assertEquals("500", text(activity, R.id.priceWithdraw).text.toString())
        fill(activity, "Ann", "0300", "easypaisa", "Ann A", "03001112223")
        // A second form is opened before the first is sent, so both start from the 11000 balance.
        // Both deductions must still land: 11000 − 5000 − 5000 = 1000.
        val again = launch(WithdrawRequest::class.java, Intent(app, WithdrawRequest::class.java).putExtra("amount", "5000"))
        fill(again, "Ann", "0300", "jazzcash", "Ann A", "03011112223")
        text(activity, R.id.uploadBtn).performClick()
        click(text(again, R.id.uploadBtn))
        assertTrue(activity.isFinishing)
        assertEquals("1000", read("Users/$uid/points"))
        // Both requests reach the shared list, in the order they were sent.
        assertEquals(listOf("03001112223", "03011112223"), keys("AllWithDrawRequests").map { read("AllWithDrawRequests/$it/accountNumber") })
        // The first of the user's requests must be the one in admin row 0, whose status is checked
        // as Transferred.
        val id = keys("MyWithDrawRequest/$uid").first()

        val admin = launch(WithdrawRequests::class.java)
        val list = admin.findViewById<RecyclerView>(R.id.recyclerViewMyWithdraw)
        click(rowAt(list, 0))
        clickInDialog(R.id.winnerBtn)
        assertEquals("Transferred", read("MyWithDrawRequest/$uid/$id/status"))
        // Transferring removes one of the two from the shared list and from the open admin list.
        assertEquals(1, keys("AllWithDrawRequests").size)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun withdrawRefusesEachEmptyFieldAndTheAdminRejects() {
        val uid = signedInUser(points = "6000")
        val activity = launch(WithdrawRequest::class.java, Intent(app, WithdrawRequest::class.java).putExtra("amount", "5000"))
        val refusals = listOf("Enter Your Name", "Enter Your Phone Number", "Enter Your Account Type", "Enter Your Account Display Name", "Enter Your Account Number")
        val values = listOf("Ann", "0300", "easypaisa", "Ann A")
        // Pass i fills only the first i fields, leaving field i empty: pass 0 fills nothing and
        // gets the name refusal, and pass 4 fills all but the account number.
        for (i in refusals.indices) {
            fill(activity, *values.take(i).toTypedArray())
            click(text(activity, R.id.uploadBtn))
            assertEquals(refusals[i], toast())
        }
        // No refused attempt deducts points.
        assertEquals("6000", read("Users/$uid/points"))

        // These requests carry only id, userId, amount and status, yet the admin list must still
        // show a row that can be rejected.
        write("MyWithDrawRequest/$uid/1700000001", mapOf("id" to "1700000001", "userId" to uid, "amount" to "5000", "status" to "inProcess"))
        write("AllWithDrawRequests/1700000001", mapOf("id" to "1700000001", "userId" to uid, "amount" to "5000", "status" to "inProcess"))
        val admin = launch(WithdrawRequests::class.java)
        click(rowAt(admin.findViewById(R.id.recyclerViewMyWithdraw), 0))
        clickInDialog(R.id.deleteBtn)
        assertEquals("Rejected", read("MyWithDrawRequest/$uid/1700000001/status"))
        assertEquals(emptyList<String>(), keys("AllWithDrawRequests"))
    }

    @Test
    fun closedScreensAndDialogsReleaseTheirDatabaseListeners() {
        val uid = signedInUser()
        // Seeds one request in each shared list so each admin screen has a row to show.
        request("AllPurchaseRequests", "1700000001", uid, "100")
        request("AllWithDrawRequests", "1700000002", uid, "5000")
        assertEquals(0, listenersLeftBy(PurchaseRequests::class.java))
        // Both admin screens must leave zero listeners. For withdrawals, a row's dialog is also
        // opened and closed through its no button first.
        assertEquals(0, listenersLeftBy(WithdrawRequests::class.java) { click(rowAt(it.findViewById(R.id.recyclerViewMyWithdraw), 0)); clickInDialog(R.id.no) })
    }
}
