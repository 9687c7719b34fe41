/*
 * Shows an auto-flipping walkthrough of three slides and a pulsing start button that opens the
 * login screen. FlipperAdapter builds each slide by reading heading, images and text at the same
 * index. The button's click replaces this activity with the login screen. The pulse starts in
 * onCreate and is cancelled in onDestroy.
 */
package com.soldanix.sevenlucky.initals

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterViewFlipper
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.soldanix.sevenlucky.R

class WalkThroughActivity : AppCompatActivity() {
    // The pulse runs until the screen is destroyed.
    private lateinit var scaleAnim: AnimatorSet
    private lateinit var adapterViewFlipper:AdapterViewFlipper
    private lateinit var startBtn:TextView

    /**
     * heading, images and text are parallel arrays. getCount uses only text.size, so a shorter
     * heading or images array would make getView throw ArrayIndexOutOfBoundsException.
     */
    private val heading= arrayOf("Win Cash Prizes","Become a Lucky","Spin and Win")

    private val text= arrayOf("Experience the thrill of winning real cash prizes in our exciting lucky draw games",
        "Join the fun and become a part of our vibrant community of lucky draw enthusiasts.",
        "Spin the wheel for a chance to earn valuable points and unlock amazing rewards.")

    private val images= intArrayOf(R.drawable.walk_img1,R.drawable.walk_img2,R.drawable.walk_img3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walk_through)
        adapterViewFlipper=findViewById(R.id.AdapterFlipper)
        startBtn=findViewById(R.id.start_btn)
        startBtn.setOnClickListener {
            val intent=Intent(this@WalkThroughActivity, LoginActivity::class.java)
            startActivity(intent)
            // Applies the library's zoom transition to this switch. It runs after startActivity
            // and before finish.
            Animatoo.animateZoom(this@WalkThroughActivity)
            // Finishing removes the walkthrough from the back stack, so pressing back on the login
            // screen does not return here.
            finish()
        }

        val adapter:FlipperAdapter= FlipperAdapter(this,heading,images,text)
        adapterViewFlipper.adapter=adapter
        // With auto start set, the flipper begins cycling slides on its own instead of waiting for
        // a startFlipping call.
        adapterViewFlipper.isAutoStart=true


        //ANIMATION
        val scaleX = ObjectAnimator.ofFloat(startBtn, "scaleX", 0.9f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(startBtn, "scaleY", 0.9f, 1.1f)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.REVERSE
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.REVERSE

        scaleAnim = AnimatorSet()
        scaleAnim.duration = 1000 // duration of the animation in milliseconds

        scaleAnim.play(scaleX).with(scaleY)

        scaleAnim.start()
        //ANIMATION END

    }

    inner class FlipperAdapter : BaseAdapter{
        private val context:Context
        private val heading:Array<String>
        private val images:IntArray
        /**
         * Each field is assigned once in the constructor and only read afterward.
         */
        private val text:Array<String>
        private val inflater: LayoutInflater

        constructor(context: Context, heading:Array<String>, images: IntArray, text:Array<String>) {
        this.context=context
            this.heading=heading
            this.images=images
            this.text=text
            inflater=LayoutInflater.from(context)
        }

        override fun getCount(): Int {
            // The slide count comes from text alone: three entries give slides 0, 1 and 2.
            return text.size
        }

        override fun getItem(i: Int): Any? {
            // No item object or stable id is given. A slide depends only on its index in getView.
            return null
        }

        override fun getItemId(i: Int): Long {
            return 0
        }

        override fun getView(i: Int, convertView: View?, parent: ViewGroup?): View {

            // A new view is inflated on every call and the recycled convertView is ignored. With a
            // null parent, the root layout params of flipper_items are not applied.
            val view:View= inflater.inflate(R.layout.flipper_items,null)
            val flipHeading:TextView=view.findViewById(R.id.flipper_heading)
            val flipImages:ImageView=view.findViewById(R.id.flipper_image)
            val flipText:TextView=view.findViewById(R.id.flipper_text)
            // Index i picks the same position in all three arrays. For example, i = 1 gives
            // "Become a Lucky" with walk_img2 and the matching text.
            flipHeading.text=heading[i]
            flipImages.setImageResource(images[i])
            flipText.text=text[i]
            return view

        }

    }

    override fun onDestroy() {
        // The pulse repeats forever, so it is cancelled before the activity is torn down.
        scaleAnim.cancel()
        super.onDestroy()
    }
}
