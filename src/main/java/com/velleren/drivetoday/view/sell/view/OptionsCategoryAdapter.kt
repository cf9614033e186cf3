/*
 * Works like the Options spinner list but is backed by Country items. Each row shows a country
 * title, and a tap passes its id, title and this adapter's type string to the listener. No row is
 * marked as selected.
 */
package com.velleren.drivetoday.view.sell.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.drivetoday.databinding.SpinnerItemBinding
import com.velleren.drivetoday.pojo.Country

class OptionsCategoryAdapter(
    private var carOptionsList: List<Country>,
    private var listener: OnClickListener,
    var type: String,
    var context: Context,
) :
    RecyclerView.Adapter<OptionsCategoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Replaces the countries without notifying RecyclerView, so the shown rows keep the old titles
     * until they are rebound.
     */
    fun setCarOptions(carOptionsList: List<Country>) {
        this.carOptionsList = carOptionsList
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.spinnerTxt.text = carOptionsList[position].title
        // position is captured at bind time, so a tap after the list changes but before a rebind
        // reads that index from the new list.
        holder.itemView.setOnClickListener {
            listener.onClick(carOptionsList[position].id, carOptionsList[position].title, type)
        }
    }

    override fun getItemCount(): Int {
        return carOptionsList.size
    }

    class ViewHolder(val binding: SpinnerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
