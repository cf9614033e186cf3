/*
 * Shows each duration title as a row with a single-choice radio button and hides the row's image.
 * The selected position lives in mSelectedItem. Tapping a radio button reports that row's item to
 * the listener, records its position and redraws every row, so only the matching row stays
 * checked.
 */
package com.velleren.drivetoday.view.choose_duration.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velleren.drivetoday.databinding.ChooseCountryItemBinding
import com.velleren.drivetoday.pojo.Durations

class DurationAdapter (
    private var durationList:List<Durations>,
    var listener: OnClickListener, var context: Context) : RecyclerView.Adapter<DurationAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected, so no row starts checked.
     */
    private var mSelectedItem = -1

    inner class ViewHolder(val binding: ChooseCountryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItems(duration: String, position: Int,selectedPosition: Int) {
            binding.countryTxt.text = duration
            binding.radioBtn.isChecked = selectedPosition == position
            binding.radioBtn.setOnClickListener {
                listener.onClick(durationList[position])

                // remember the selection so only this radio button stays checked
                mSelectedItem = adapterPosition

                notifyDataSetChanged()
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChooseCountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only swaps the list; the caller must notify the adapter so the rows redraw.
     */
    fun setDurationList(durationList: List<Durations>) {
        this.durationList = durationList
    }

    /**
     * Passing mSelectedItem lets each rebind decide whether this row's radio button is checked.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(durationList[position].title, position,mSelectedItem)

        holder.binding.countryImg.visibility = View.GONE

    }
    override fun getItemCount(): Int {
        return durationList.size
    }

}
