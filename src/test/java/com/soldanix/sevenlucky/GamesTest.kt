/*
 * Plays each game as a user and checks the points deducted and the entries written under both the
 * user's own node and the shared admin node. It then opens the matching admin screen to pay or
 * delete the entry. Paying credits the amount to the user's points, marks the user's copy Winner,
 * removes the shared copy and writes a Winners record naming the user, city, amount and game.
 * Further tests cover refusals with too few or no points, a closed lucky draw, and the admin
 * amount check. Others check that admin dialogs, request screens and the winners ticker release
 * their database listeners and stop with their screens.
 */
package com.soldanix.sevenlucky

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shawnlin.numberpicker.NumberPicker
import com.soldanix.sevenlucky.AppTest.click
import com.soldanix.sevenlucky.AppTest.clickInDialog
import com.soldanix.sevenlucky.AppTest.dialog
import com.soldanix.sevenlucky.AppTest.idle
import com.soldanix.sevenlucky.AppTest.keys
import com.soldanix.sevenlucky.AppTest.launch
import com.soldanix.sevenlucky.AppTest.listenersLeftBy
import com.soldanix.sevenlucky.AppTest.listening
import com.soldanix.sevenlucky.AppTest.read
import com.soldanix.sevenlucky.AppTest.rowAt
import com.soldanix.sevenlucky.AppTest.signedInUser
import com.soldanix.sevenlucky.AppTest.toast
import com.soldanix.sevenlucky.AppTest.write
import com.soldanix.sevenlucky.admin.DrawRequests
import com.soldanix.sevenlucky.admin.LotteriesRequests
import com.soldanix.sevenlucky.admin.NumberRequets
import com.soldanix.sevenlucky.admin.SpinRequests
import com.soldanix.sevenlucky.ui.LuckyDraw
import com.soldanix.sevenlucky.ui.LuckyNumbers
import com.soldanix.sevenlucky.ui.Number5Min
import com.soldanix.sevenlucky.ui.SpinToWin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The games, and the admin settling what they write. */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)

    /**
     * Number of rows in the list's adapter, used to check that a screen lists the user's own
     * entries.
     */
    private fun listed(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    /** Opens the admin screen and taps its first row, which opens the row's dialog. */
    private fun openFirstRow(admin: Class<out Activity>, list: Int) = click(rowAt(launch(admin).findViewById(list), 0))

    /**
     * Types the winning amount into the admin dialog and taps its winner button. The dialog must
     * already be showing, which openFirstRow ensures.
     */
    private fun winWith(amount: String) {
        dialog().findViewById<TextView>(R.id.ammountWin).text = amount
        clickInDialog(R.id.winnerBtn)
    }

    /**
     * Reads the detail of the single Winners entry. single() throws on zero or several entries, so
     * each paying test expects exactly one.
     */
    private fun winner() = read("Winners/" + keys("Winners").single() + "/detail")

    @Test
    fun luckyNumberBetIsWrittenAndTheAdminPaysIt() {
        val uid = signedInUser(points = "1100")
        val game = launch(LuckyNumbers::class.java)
        // The displayed combination is the three picker values joined by dashes. After refresh the
        // text must still match the pickers.
        val pickers = listOf(R.id.number1, R.id.number2, R.id.number3).map { game.findViewById<NumberPicker>(it).value }
        val number = text(game, R.id.numberCombination).text.toString()
        assertEquals(pickers.joinToString("-"), number)
        click(game.findViewById(R.id.refreshBtn))
        assertEquals(listOf(R.id.number1, R.id.number2, R.id.number3).map { game.findViewById<NumberPicker>(it).value }.joinToString("-"),
            text(game, R.id.numberCombination).text.toString())
        val bet = text(game, R.id.numberCombination).text.toString()

        // Each bet costs 500, as the dialog states. Two bets take 1100 down to 100 and write two
        // entries.
        click(game.findViewById(R.id.proceedBtn1))
        assertEquals("WITH 500 POINTS", dialog().findViewById<TextView>(R.id.priceText).text)
        clickInDialog(R.id.betClick)
        click(game.findViewById(R.id.proceedBtn1))
        clickInDialog(R.id.betClick)
        assertEquals("100", read("Users/$uid/points"))
        // The entry key is shared: the same id holds the bet under the user's node and under the
        // shared node.
        val id = keys("MyNumbers/$uid").first()
        assertEquals(bet, read("MyNumbers/$uid/$id/number"))
        assertEquals(bet, read("AllNumbers/$id/number"))
        assertEquals("Regular Bet - 500 Points", read("AllNumbers/$id/bet"))
        assertEquals(2, keys("AllNumbers").size)
        assertEquals(2, listed(game, R.id.recyclerViewMyNumbers))

        // The admin pays 700 on the first row: 100 + 700 = 800. The user's copy is marked Winner
        // and one shared entry remains.
        openFirstRow(NumberRequets::class.java, R.id.recyclerViewMyNumbers)
        winWith("700")
        assertEquals("800", read("Users/$uid/points"))
        assertEquals("Winner", read("MyNumbers/$uid/$id/status"))
        assertEquals(1, keys("AllNumbers").size)
        assertEquals("Ann from Lahore wins 700 points by Lucky Number", winner())
    }

    @Test
    fun lotteryBetIsWrittenAndTheAdminPaysIt() {
        val uid = signedInUser(points = "1100")
        val game = launch(Number5Min::class.java)
        // Before any bet the screen shows a last winning number and a winners ticker line.
        assertEquals("Last Winning Number is:\n123", text(game, R.id.winningNumber).text)
        assertTrue(text(game, R.id.winnersText).text.contains(" wins with Betting on Number "))
        // Setting the pickers to 4, 5 and 6 makes the bet number "456", with no separators, stored
        // as "456 WITH 500".
        listOf(R.id.number1 to 4, R.id.number2 to 5, R.id.number3 to 6).forEach { (id, digit) -> game.findViewById<NumberPicker>(id).value = digit }
        click(game.findViewById(R.id.timerClick1))
        assertEquals("456", dialog().findViewById<TextView>(R.id.numberText).text)
        clickInDialog(R.id.betClick)
        click(game.findViewById(R.id.timerClick1))
        clickInDialog(R.id.betClick)
        assertEquals("100", read("Users/$uid/points"))
        val id = keys("MyLottery/$uid").first()
        assertEquals("456 WITH 500", read("AllLottery/$id/number"))
        assertEquals(2, keys("AllLottery").size)
        assertEquals(2, listed(game, R.id.recyclerViewMyNumbers))

        // The admin dialog names the user and the bet. Paying 2000 gives 100 + 2000 = 2100, and
        // the won number becomes the last winning number under Lottery.
        openFirstRow(LotteriesRequests::class.java, R.id.recyclerViewMyNumbers)
        assertEquals("Ann is User & Choosing Number 456 WITH 500", dialog().findViewById<TextView>(R.id.userName).text)
        winWith("2000")
        assertEquals("2100", read("Users/$uid/points"))
        assertEquals("Winner", read("MyLottery/$uid/$id/status"))
        assertEquals("456 WITH 500", read("Lottery/number"))
        assertEquals(1, keys("AllLottery").size)
        assertEquals("Ann from Lahore wins 2000 points by Lotteries", winner())
    }

    @Test
    fun luckyDrawJoinIsWrittenAndTheAdminPaysIt() {
        val uid = signedInUser(points = "5500")
        val game = launch(LuckyDraw::class.java)
        // With no LuckyDrawStatus written, the join button is visible. The draw costs 2500: two
        // joins take 5500 to 500, and paying 5000 brings it back to 5500.
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.buttonDraw1).visibility)
        assertEquals("LuckyDraw Date: 10th", text(game, R.id.month1).text)
        click(game.findViewById(R.id.buttonDraw1))
        assertEquals("WITH 2500 POINTS", dialog().findViewById<TextView>(R.id.priceText).text)
        clickInDialog(R.id.betClick)
        click(game.findViewById(R.id.buttonDraw1))
        clickInDialog(R.id.betClick)
        assertEquals("500", read("Users/$uid/points"))
        val id = keys("MyLuckyDraw/$uid").first()
        assertEquals("Lucky Draw 1", read("AllLuckyDraw/$id/type"))
        assertEquals(2, keys("AllLuckyDraw").size)
        assertEquals(2, listed(game, R.id.recyclerViewMyNumbers))

        openFirstRow(DrawRequests::class.java, R.id.recyclerViewMyNumbers)
        winWith("5000")
        assertEquals("5500", read("Users/$uid/points"))
        assertEquals("Winner", read("MyLuckyDraw/$uid/$id/status"))
        assertEquals(1, keys("AllLuckyDraw").size)
        assertEquals("Ann from Lahore wins 5000 points by LuckyDraw", winner())
    }

    @Test
    fun spinWinsAGiftThatTheAdminConfirms() {
        val uid = signedInUser(points = "600")
        val game = launch(SpinToWin::class.java)
        assertEquals("600", text(game, R.id.currentPoints).text)
        // One spin costs 500, deducted right away (600 to 100).
        click(game.findViewById(R.id.play1))
        assertEquals("WITH 500 POINTS", dialog().findViewById<TextView>(R.id.priceText).text)
        clickInDialog(R.id.spinClick)
        assertEquals("100", read("Users/$uid/points"))
        // After four seconds of looper time the gift is recorded and shown in the result dialog.
        idle(4)
        val id = keys("MyGifts/$uid").single()
        val gift = read("MyGifts/$uid/$id/gift")!!
        // The gift is one of six prizes, some items and some point amounts. It stays pending until
        // the admin confirms, which marks it Winner, empties AllGifts and writes the winner line.
        assertTrue(gift in listOf("Apple Smart Watch", "100", "Apple Iphone", "500", "Apple Airpods", "1000"))
        assertEquals("YOU WON $gift", dialog().findViewById<TextView>(R.id.priceText).text)
        assertEquals("not yet win", read("AllGifts/$id/status"))
        assertEquals(1, listed(game, R.id.recyclerViewMyGifts))

        openFirstRow(SpinRequests::class.java, R.id.recyclerViewMyGifts)
        clickInDialog(R.id.winnerBtn)
        assertEquals("Winner", read("MyGifts/$uid/$id/status"))
        assertEquals(emptyList<String>(), keys("AllGifts"))
        assertEquals("Ann from Lahore wins $gift points by Spin Wheel", winner())
    }

    @Test
    fun everyGameRefusesTooFewOrNoPoints() {
        val uid = signedInUser()
        val spinMessage = "No Enough Points to Spin... Recharge your Account"
        // LuckyNumbers, LuckyDraw and SpinToWin all show the spin message. Only Number5Min has its
        // own.
        val games = listOf(Triple(LuckyNumbers::class.java, R.id.proceedBtn1, R.id.betClick) to spinMessage,
            Triple(Number5Min::class.java, R.id.timerClick1, R.id.betClick) to "No Enough Points to Get Number... Recharge your Account",
            Triple(LuckyDraw::class.java, R.id.buttonDraw1, R.id.betClick) to spinMessage,
            Triple(SpinToWin::class.java, R.id.play1, R.id.spinClick) to spinMessage)
        // Runs once with 400 points, below every game's price, and once with no points field at
        // all.
        for (points in listOf("400", null)) {
            write("Users/$uid/points", points)
            for ((game, message) in games) {
                click(launch(game.first).findViewById(game.second))
                clickInDialog(game.third)
                assertEquals(message, toast())
            }
            // Four seconds of looper time let any delayed write land before the points are checked
            // unchanged. At the end no shared node may hold an entry.
            idle(4)
            assertEquals(points, read("Users/$uid/points"))
        }
        assertEquals(emptyList<String>(), keys("AllNumbers") + keys("AllLottery") + keys("AllLuckyDraw") + keys("AllGifts"))
    }

    @Test
    fun closedLuckyDrawHidesItsJoinButtons() {
        signedInUser()
        // A status of "false" hides all three join buttons.
        write("LuckyDrawStatus/status", "false")
        val game = launch(LuckyDraw::class.java)
        for (id in listOf(R.id.buttonDraw1, R.id.buttonDraw2, R.id.buttonDraw3)) assertEquals(View.GONE, game.findViewById<View>(id).visibility)
    }

    /**
     * Writes a game entry with a fixed id, the given user, a date and a pending status, plus any
     * extra fields. Map plus lets a later field with the same key replace the default.
     */
    private fun entry(path: String, uid: String, vararg fields: Pair<String, String>) =
        write(path, mapOf("id" to "1700000001", "userId" to uid, "date" to "2026-12-01 ~ 10:00:00 AM", "status" to "not yet win") + fields)

    /**
     * Each triple is the node suffix used after My and All, the admin screen for that node, and
     * its list id.
     */
    private val paidGames = listOf(
        Triple("Lottery", LotteriesRequests::class.java, R.id.recyclerViewMyNumbers),
        Triple("Numbers", NumberRequets::class.java, R.id.recyclerViewMyNumbers),
        Triple("LuckyDraw", DrawRequests::class.java, R.id.recyclerViewMyNumbers))

    @Test
    fun adminNeedsAnAmountToPayAndDeleteRemovesBothCopies() {
        val uid = signedInUser()
        for ((node, admin, list) in paidGames) {
            entry("My$node/$uid/1700000001", uid, "number" to "1", "bet" to "b", "type" to "Lucky Draw 1", "amount" to "2500")
            entry("All$node/1700000001", uid, "number" to "1", "bet" to "b", "type" to "Lucky Draw 1", "amount" to "2500")
            openFirstRow(admin, list)
            // Tapping winner without an amount is refused, and the points stay at 200.
            clickInDialog(R.id.winnerBtn)
            assertEquals("Enter Winning Amount 1st...", toast())
            assertEquals("200", read("Users/$uid/points"))
            // Delete removes the entry from both the user's node and the shared node.
            clickInDialog(R.id.deleteBtn)
            assertEquals(emptyList<String>(), keys("My$node/$uid") + keys("All$node"))
        }
        // For gifts, delete also writes no Winners record.
        entry("MyGifts/$uid/1700000001", uid, "gift" to "Apple Iphone")
        entry("AllGifts/1700000001", uid, "gift" to "Apple Iphone")
        openFirstRow(SpinRequests::class.java, R.id.recyclerViewMyGifts)
        clickInDialog(R.id.deleteBtn)
        assertEquals(emptyList<String>(), keys("MyGifts/$uid") + keys("AllGifts") + keys("Winners"))
    }

    @Test
    fun adminPaysAUserWithoutPoints() {
        val uid = signedInUser()
        for ((node, admin, list) in paidGames) {
            // Points are removed before each round and only the shared copy is written. Paying 700
            // then sets points to "700", so a missing balance counts as zero.
            write("Users/$uid/points", null)
            entry("All$node/1700000001", uid, "number" to "1", "bet" to "b", "type" to "Lucky Draw 1", "amount" to "2500")
            openFirstRow(admin, list)
            winWith("700")
            assertEquals("700", read("Users/$uid/points"))
        }
    }

    @Test
    fun closedAdminDialogsAndSpinRequestsReleaseTheirDatabaseListeners() {
        val uid = signedInUser()
        // Lottery, draw and gift requests are checked. The listener count after closing the row
        // dialog with no must equal the count before it opened, and the screen name labels any
        // failure.
        for ((node, admin, list) in listOf(paidGames[0], paidGames[2], Triple("Gifts", SpinRequests::class.java, R.id.recyclerViewMyGifts))) {
            entry("All$node/1700000001", uid, "number" to "1", "gift" to "Apple Iphone")
            val screen = launch(admin)
            val before = listening()
            click(rowAt(screen.findViewById(list), 0))
            clickInDialog(R.id.no)
            assertEquals(admin.simpleName, before, listening())
        }
        // SpinRequests must also leave no listener once it is destroyed.
        assertEquals(0, listenersLeftBy(SpinRequests::class.java))
    }

    @Test
    fun lotteryWinnersTickerStopsWithItsScreen() {
        signedInUser()
        lateinit var ticker: TextView
        // The ticker view is captured while the screen is alive. After destroy and ten seconds of
        // looper time its text must be unchanged, so the ticker's timed updates end with the
        // screen.
        listenersLeftBy(Number5Min::class.java) { ticker = text(it, R.id.winnersText) }
        val shown = ticker.text
        idle(10)
        assertEquals(shown, ticker.text)
    }
}
