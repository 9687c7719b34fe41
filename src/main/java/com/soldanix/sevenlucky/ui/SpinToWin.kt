/*
 * Runs three spin wheels that share one segment list. A play button opens a confirmation, checks
 * the points shown against that wheel's cost, deducts the cost through PointsManager and spins to
 * a random segment. When a wheel stops, the landed segment's text, point segments included, is
 * shown in a win dialog and saved as a gift record, first under the user's MyGifts and then under
 * AllGifts. Two database listeners, registered through DatabaseListeners in onCreate and removed
 * in onDestroy, keep the points label and the horizontal gift list current, and the spin check
 * reads that label.
 */
package com.soldanix.sevenlucky.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.soldanix.sevenlucky.R
import com.soldanix.sevenlucky.adapters.AdapterGift
import com.soldanix.sevenlucky.data.ModelGift
import com.soldanix.sevenlucky.databinding.ActivitySpinToWinBinding
import com.soldanix.sevenlucky.managers.DatabaseListeners
import com.soldanix.sevenlucky.managers.PointsManager
import rubikstudio.library.LuckyWheelView
import rubikstudio.library.model.LuckyItem
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.random.Random

class SpinToWin : AppCompatActivity() {
    private lateinit var binding: ActivitySpinToWinBinding
    /**
     * Holds both value listeners so onDestroy can detach them; otherwise they would keep calling
     * into this activity's views after it is gone.
     */
    private val listeners = DatabaseListeners()
    var firebaseAuth: FirebaseAuth? = null
    /**
     * The user's node under Users: watched for the points label, and the parent whose points child
     * PointsManager changes.
     */
    private var userRef: DatabaseReference? = null
    private lateinit var progressDialog: ProgressDialog
    private var adapter: AdapterGift? = null

    // Segments of every wheel: the gifts AdapterGift knows and point amounts.
    private val gifts = listOf("Apple Smart Watch", "100", "Apple Iphone", "500", "Apple Airpods", "1000")
    /**
     * Parsed by Color.parseColor, with colors[i] painting the segment for gifts[i], so this list
     * must be at least as long as gifts.
     */
    private val colors = listOf("#FFE082", "#A5D6A7", "#90CAF9", "#F48FB1", "#CE93D8", "#FFCC80")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpinToWinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAuth = FirebaseAuth.getInstance()

        userRef = FirebaseDatabase.getInstance().reference.child("Users").child(firebaseAuth?.currentUser?.uid.toString())
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading...")
        progressDialog.setMessage("Fetching Details...")
        progressDialog.setCancelable(false)
        // Both listeners dismiss this one dialog, so it closes on whichever answers first.
        progressDialog.show()

        listeners.listen(userRef!!, object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing user node leaves the label unchanged but still closes the progress
                // dialog.
                if (dataSnapshot.exists()) {
                    val points = dataSnapshot.child("points").getValue(String::class.java)
                    // An absent points value shows as 0, which the spin check reads.
                    binding.currentPoints.text = points ?: "0"
                }
                progressDialog.dismiss()
            }

            override fun onCancelled(databaseError: DatabaseError) {
                progressDialog.dismiss()
            }
        })

        // Wheels get their segments before initViews wires the play buttons, so no spin starts on
        // an empty wheel.
        initWheels()
        initViews()
        initMyGifts()
    }

    private fun initWheels() {
        // One LuckyItem per gift with the matching color, e.g. index 1 gives the segment 100
        // colored #A5D6A7; the same list goes to all three wheels.
        val items = gifts.mapIndexed { i, gift -> LuckyItem().apply { topText = gift; color = Color.parseColor(colors[i]) } }
        for (wheel in listOf(binding.luckyWheel1, binding.luckyWheel2, binding.luckyWheel3)) {
            wheel.setData(items)
            // The library reports the landed segment's index, which maps back into gifts, e.g.
            // index 4 wins Apple Airpods.
            wheel.setLuckyRoundItemSelectedListener { index -> wonGift(gifts[index]) }
        }
    }

    private fun initViews() {
        // Costs rise per wheel, 500, 1000 and 5000 points, while all three wheels have the same
        // six segments and the same uniform chance.
        binding.play1.setOnClickListener { showDialogConfirmation(500, binding.luckyWheel1) }
        binding.play2.setOnClickListener { showDialogConfirmation(1000, binding.luckyWheel2) }
        binding.play3.setOnClickListener { showDialogConfirmation(5000, binding.luckyWheel3) }
        binding.backBtn.setOnClickListener { finish() }
    }

    private fun initMyGifts() {
        progressDialog.show()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        linearLayoutManager.stackFromEnd = true
        // On a horizontal list, reverseLayout places the first adapter item at the right edge and
        // continues leftward.
        linearLayoutManager.reverseLayout = true
        binding.recyclerViewMyGifts.layoutManager = linearLayoutManager
        adapter = AdapterGift(this, false)
        binding.recyclerViewMyGifts.adapter = adapter

        // Listens on MyGifts/<uid>, the same path uploadGift writes first, so a new win appears in
        // the list without reloading.
        listeners.listen(FirebaseDatabase.getInstance().getReference("MyGifts").child(firebaseAuth?.currentUser!!.uid),
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Each change delivers the whole node, so giftsList is rebuilt with all of the
                    // user's gifts, not just the new one.
                    val giftsList = ArrayList<ModelGift>()
                    for (giftSnapshot in snapshot.children) {
                        giftsList.add(giftSnapshot.getValue(ModelGift::class.java)!!)
                    }
                    adapter!!.addItems(giftsList)
                    progressDialog.dismiss()
                }

                override fun onCancelled(error: DatabaseError) {
                    progressDialog.dismiss()
                }
            })
    }

    /**
     * Builds a new non-cancelable dialog on each tap; only the close icon or the spin button
     * dismisses it.
     */
    private fun showDialogConfirmation(amount: Int, wheel: LuckyWheelView) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialogue_spin_confirmation)
        // 90% of the screen width, e.g. 1080 px gives 972 px; the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<ImageView>(R.id.no).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.priceText).text = "WITH $amount POINTS"
        dialog.findViewById<TextView>(R.id.spinClick).setOnClickListener {
            // Reads the points from the label the user listener keeps updated, not from the
            // database.
            val currentPoint = binding.currentPoints.text.toString().toInt()
            // Equal counts pass: with 500 points shown, the 500 wheel spins and leaves 0.
            if (currentPoint >= amount) {
                // The deduction runs as a transaction on the stored value and the label updates
                // when the listener sees it; the wheel spins without waiting for that write.
                PointsManager.change(this, userRef, -amount)
                // A uniform target from 0 to 5; when the wheel stops, its selected listener calls
                // wonGift with that segment.
                wheel.startLuckyWheelWithTargetIndex(Random.nextInt(gifts.size))
            } else {
                Toast.makeText(this, "No Enough Points to Spin... Recharge your Account", Toast.LENGTH_SHORT).show()
            }
            // Closes the confirmation in both branches, whether or not the wheel spun.
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun wonGift(gift: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialogue_winning_gift)
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<ImageView>(R.id.no).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.closeBtn).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.priceText).text = "YOU WON $gift"
        // Only the three product segments set a picture; point segments such as 500 leave giftImg
        // as the layout sets it.
        when (gift) {
            "Apple Smart Watch" -> dialog.findViewById<ImageView>(R.id.giftImg).setImageResource(R.drawable.img_watch)
            "Apple Iphone" -> dialog.findViewById<ImageView>(R.id.giftImg).setImageResource(R.drawable.img_iphone)
            "Apple Airpods" -> dialog.findViewById<ImageView>(R.id.giftImg).setImageResource(R.drawable.img_airpods)
        }
        dialog.show()
        // Saving starts as soon as the dialog appears, so closing the dialog does not stop the
        // upload.
        uploadGift(gift)
    }

    private fun uploadGift(gift: String) {
        // push().key makes a unique, time-ordered key on the device without writing anything; that
        // one id is used under both paths.
        val id = FirebaseDatabase.getInstance().reference.push().key!!
        // A 12-hour clock with an AM/PM marker after a tilde, formatted in the device's default
        // locale.
        val date = SimpleDateFormat("yyyy-MM-dd ~ hh:mm:ss aa").format(Date())
        // Keys match ModelGift's fields so the list listener can map the record back; each new
        // gift starts with status not yet win.
        val data = hashMapOf("id" to id, "userId" to firebaseAuth!!.currentUser!!.uid, "gift" to gift, "date" to date, "status" to "not yet win")
        val database = FirebaseDatabase.getInstance().reference
        database.child("MyGifts").child(firebaseAuth!!.currentUser!!.uid).child(id).setValue(data)
            .addOnSuccessListener { database.child("AllGifts").child(id).setValue(data) }
            .addOnFailureListener { Toast.makeText(this, "Failed to Upload...", Toast.LENGTH_SHORT).show() }
    }

    override fun onDestroy() {
        // Detaches both database listeners before the activity is torn down, so no callback
        // updates its views afterwards.
        listeners.removeAll()
        super.onDestroy()
    }
}
