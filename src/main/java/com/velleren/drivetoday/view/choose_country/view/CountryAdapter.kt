/*
 * Displays countries as rows with a name, a Glide-loaded image and a radio button, keeping at most
 * one row checked. mSelectedItem holds the checked position. Clicking a radio reports the country
 * id to the listener, records the position and rebinds every row so only that one stays checked.
 */
package com.velleren.drivetoday.view.choose_country.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ChooseCountryItemBinding
import com.velleren.drivetoday.pojo.Country

class CountryAdapter(
    private var countryList: List<Country>,
    var listener: OnClickListener,
    var context: Context
) :
    RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    /**
     * -1 matches no position, so no row starts checked.
     */
    private var mSelectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChooseCountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setCountryList(countryList: List<Country>) {
        this.countryList = countryList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(countryList[position], position, mSelectedItem)
    }
    override fun getItemCount(): Int {
        return countryList.size
    }

    inner class ViewHolder(val binding: ChooseCountryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bindItems(country: Country, position: Int, selectedPosition: Int) {
            binding.countryTxt.text = country.title
            Glide.with(context)
                .load(countryList[position].image)
                .error(R.drawable.logo)
                .into(binding.countryImg)
            binding.radioBtn.isChecked = selectedPosition == position
            binding.radioBtn.setOnClickListener{
                listener.onClick(country.id)
                // Reads the holder's position at click time rather than the position captured at
                // bind.
                mSelectedItem = adapterPosition
                notifyDataSetChanged()
            }

        }


    }

}
