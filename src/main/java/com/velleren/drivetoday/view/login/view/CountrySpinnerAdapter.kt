/*
 * Shows countries in a RecyclerView, one cell per country with its flag image loaded by Glide and
 * its mobile code as text. The list starts as given to the constructor and is swapped by
 * setCountryList. Tapping a cell passes that country's mobile code and image to the listener.
 */
package com.velleren.drivetoday.view.login.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.CountrycellBinding
import com.velleren.drivetoday.pojo.Country

class CountrySpinnerAdapter(
    private var countryList: List<Country>,
    var listener: OnClickListener,
    var context: Context
) : RecyclerView.Adapter<CountrySpinnerAdapter.ViewHolder>() {
    private var mSelectedItem = -1


    class ViewHolder(val binding: CountrycellBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            CountrycellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only replaces the reference. The caller must then notify the adapter itself, as
     * ForgetPasswordActivity does with notifyDataSetChanged, or the rows already shown stay stale.
     */
    fun setCountryList(countryList: List<Country>) {
        this.countryList = countryList
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the flag image fails to load, the app logo is shown instead.
        Glide.with(context).load(countryList[position].image).error(R.drawable.logo)
            .into(holder.binding.icon)
        holder.binding.code.setText(countryList[position].mobile_code)
        holder.itemView.setOnClickListener {
            listener.onClick(countryList[position].mobile_code, countryList[position].image)
        }

    }

    override fun getItemCount(): Int {
        return countryList.size
    }
}
