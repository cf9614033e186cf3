/*
 * Shows Region titles in a RecyclerView, one SpinnerItemBinding row per region, and reports the
 * tapped row's region id and title to the OnClickListener passed in.
 */
package com.velleren.drivetoday.view.address.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velleren.drivetoday.databinding.SpinnerItemBinding
import com.velleren.drivetoday.pojo.Region

class AddressesAdapter(
    private var regionList: List<Region>,
    private val listener: OnClickListener,
    var context: Context
) : RecyclerView.Adapter<AddressesAdapter.ViewHolder>() {

    class ViewHolder(val binding: SpinnerItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressesAdapter.ViewHolder {
        return ViewHolder(
            SpinnerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Swaps the backing list without notifying the RecyclerView, so rows already on screen keep
     * their old text until the caller signals a change.
     */
    fun setRegionList(regionList: List<Region>) {
        this.regionList = regionList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.spinnerTxt.text = regionList[position].title
        // The click handler reads regionList at tap time, using the position captured when the row
        // was bound.
        holder.itemView.setOnClickListener {
            listener.onClick(regionList[position].id, regionList[position].title)
        }
    }


    override fun getItemCount(): Int {
        return regionList.size
    }


}
