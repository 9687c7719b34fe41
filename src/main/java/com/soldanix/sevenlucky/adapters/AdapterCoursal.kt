/*
 * Shows a list of cards in RecyclerView rows, filling each row's name, text, button label and
 * image and making its button pulse without stopping. onCreateViewHolder inflates the row and
 * keeps the parent's context, which onBindViewHolder then uses both to load images and to start
 * screens. Which screen or link a button opens depends on the row's position, not on the card's
 * data, so reordering the list changes where each card leads. addItems replaces the whole list and
 * redraws every row.
 */
package com.soldanix.sevenlucky.adapters

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldanix.sevenlucky.databinding.RowCoursalBinding
import com.soldanix.sevenlucky.managers.ItemClickInterface
import com.soldanix.sevenlucky.models.ModelCoursal
import com.soldanix.sevenlucky.ui.LuckyDraw
import com.soldanix.sevenlucky.ui.LuckyNumbers
import com.soldanix.sevenlucky.ui.Number5Min
import com.soldanix.sevenlucky.ui.SpinToWin
import com.soldanix.sevenlucky.ui.WinnerList

class AdapterCoursal(private val cardModels: ArrayList<ModelCoursal>, val itemClickInterface: ItemClickInterface) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, which RecyclerView always calls before the first
     * onBindViewHolder, so binding never reads it uninitialized.
     */
    private lateinit var context: Context
    private var activity: Activity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding: RowCoursalBinding = RowCoursalBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val coursal = cardModels[position]
            holder.bind(context, coursal)

            // Each axis scales from 0.9 to 1.1, and with REVERSE and INFINITE it goes back again,
            // so the button swings between 90% and 110% of its size.
            val scaleX = ObjectAnimator.ofFloat(holder.binding.button, "scaleX", 0.9f, 1.1f)
            val scaleY = ObjectAnimator.ofFloat(holder.binding.button, "scaleY", 0.9f, 1.1f)
            scaleX.repeatCount = ObjectAnimator.INFINITE
            scaleX.repeatMode = ObjectAnimator.REVERSE
            scaleY.repeatCount = ObjectAnimator.INFINITE
            scaleY.repeatMode = ObjectAnimator.REVERSE
            // A rebound holder stops the pulse it started before.
            holder.scaleAnim?.cancel()
            val scaleAnim = AnimatorSet()
            // A duration on the set is applied to both child animators, so each grow or shrink leg
            // takes 1000 ms and a full cycle takes 2000 ms.
            scaleAnim.duration = 1000
            scaleAnim.play(scaleX).with(scaleY)
            scaleAnim.start()
            // Kept on the holder, not the adapter, because a holder is reused for other positions
            // and its own pulse is what must be cancelled later.
            holder.scaleAnim = scaleAnim

            // Each card position opens its own screen or link
            if (position==0) {
                // Explicit Intents built with the stored context start in-app screens here and at
                // positions 1, 2, 3 and 6.
                holder.binding.button.setOnClickListener {
                    val intent = Intent(context, SpinToWin::class.java)
                    context.startActivity(intent)
                }
            }

            if (position==1) {
                holder.binding.button.setOnClickListener {
                    val intent = Intent(context, LuckyNumbers::class.java)
                    context.startActivity(intent)
                }
            }

            if (position==2) {
                holder.binding.button.setOnClickListener {
                    val intent = Intent(context, LuckyDraw::class.java)
                    context.startActivity(intent)
                }
            }

            if (position==3) {
                holder.binding.button.setOnClickListener {
                    val intent = Intent(context, Number5Min::class.java)
                    context.startActivity(intent)
                }
            }

            // ACTION_VIEW with a parsed URI lets the system pick an app that can open the link;
            // startActivity throws ActivityNotFoundException if no app matches.
            if (position==4) {
                holder.binding.button.setOnClickListener {
                    val url = "https://app-download.example/files/game.apk"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    context.startActivity(i)
                }
            }

            if (position==5) {
                holder.binding.button.setOnClickListener {
                    val url = "https://wa.me/message/EXAMPLE000000"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    context.startActivity(i)
                }
            }

            if (position==6) {
                holder.binding.button.setOnClickListener {
                    val intent = Intent(context, WinnerList::class.java)
                    context.startActivity(intent)
                }
            }

            // This position opens nothing itself and passes 7 to the callback instead.
            if (position==7) {
                holder.binding.button.setOnClickListener {
                    itemClickInterface.onClicked(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return cardModels.size
    }

    /**
     * A null list leaves the rows unchanged. Otherwise the list given to the constructor is
     * cleared and refilled in place, so whoever holds that list sees the new items.
     */
    fun addItems(dataList: List<ModelCoursal>?) {
        if (dataList != null) {
            this.cardModels.clear()
            this.cardModels.addAll(dataList)
            // Rebinds every visible row, which also cancels and restarts each button's pulse.
            notifyDataSetChanged()
        }
    }

    fun setActivity(mActivity: Activity) {
        this.activity = mActivity
    }

    class ViewHolder(val binding: RowCoursalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var scaleAnim: AnimatorSet? = null
        fun bind(context: Context, coursal: ModelCoursal) {
            binding.name.text = coursal.name
            binding.text.text = coursal.text
            binding.button.text = coursal.button
            // Glide loads the image asynchronously and ties the request to the given context.
            Glide.with(context).load(coursal.image).into(binding.img)
        }
    }
}
