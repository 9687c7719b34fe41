/*
 * Binds a list of winner entries to rows that show each entry's date and detail text, with no
 * click handling. The list is replaced wholesale through addItems or setItemsList, and the whole
 * view is refreshed each time.
 */
package com.soldanix.sevenlucky.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldanix.sevenlucky.data.ModelWinners
import com.soldanix.sevenlucky.databinding.RowItemWinnersBinding

class AdapterWinners(private val context: Context) :
    RecyclerView.Adapter<AdapterWinners.ViewHolder>() {

    /**
     * Empty until the first update, so no rows show before data arrives.
     */
    private var mList: List<ModelWinners> = ArrayList()

    inner class ViewHolder(val binding: RowItemWinnersBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = RowItemWinnersBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.binding.dateWithdraw.text = model.date
        holder.binding.statusWinners.text = model.detail

    }

    override fun getItemCount() = mList.size

    /**
     * Null leaves the current list in place, whereas setItemsList throws on null at the cast.
     */
    fun addItems(dataList: MutableList<ModelWinners>?) {
        if (dataList != null) {
            this.mList = dataList
            notifyDataSetChanged()
        }
    }

    fun setItemsList(itemsList: MutableList<ModelWinners>?) {
        this.mList = itemsList as List<ModelWinners>
        notifyDataSetChanged()
    }

}
