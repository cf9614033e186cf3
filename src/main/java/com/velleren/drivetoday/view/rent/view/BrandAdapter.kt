/*
 * Shows brand cards, each with a title and an image, and keeps one row selected. setBrandList
 * replaces the list and the selected index, and the caller then calls notifyDataSetChanged.
 * onBindViewHolder fills each card, reports the current selection to the listener, and paints the
 * selected row blue with a check mark. A tap moves the selection, reports it and redraws every
 * row, so only one row stays highlighted.
 */
package com.velleren.drivetoday.view.rent.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.CardItemBinding
import com.velleren.drivetoday.pojo.Country

class BrandAdapter(private var brandList: List<Country>, var listener: OnClickListener, var context: Context) : RecyclerView.Adapter<BrandAdapter.ViewHolder>() {
    var id = -1
    /**
     * Index of the selected row; it starts at 0, so the first brand is selected until setBrandList
     * or a tap changes it.
     */
    private var rowIndex = 0

    class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    /**
     * Swaps the data and the selection without notifying the RecyclerView, so the caller must call
     * notifyDataSetChanged.
     */
    fun setBrandList(brandList: List<Country>,id: Int){
        this.brandList = brandList
        rowIndex = id
    }


    @SuppressLint("ResourceAsColor", "UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.partnerDetailTxt.text = brandList[position].title


        // Glide scales the image to fit the view and shows the app logo if loading fails.
        Glide.with(context).load(brandList[position].image).fitCenter().error(R.drawable.logo).into(holder.binding.partnerDetailImg)
        // Reports the currently selected brand on every bind
        listener.onClickBrand(brandList[rowIndex].id,rowIndex)
        // The lambda captures this bind's position, which becomes the new selection on tap.
        holder.binding.cardLayout.setOnClickListener { view ->
            rowIndex = position
            Log.d("categoryBrand_id", brandList[position].id.toString())
            listener.onClickBrand(brandList[rowIndex].id,rowIndex)
            // Redraws all rows so the previously selected card turns grey again.
            notifyDataSetChanged()

        }

        // With rowIndex 2, row 2 gets the blue border and check, and rows 0, 1 and 3 turn grey;
        // both branches set both properties because recycled holders keep their old state.
        if (rowIndex == position){
            holder.binding.cardLayout.setBackgroundResource(R.drawable.rounded_empty_blue)
            holder.binding.checkImg.visibility = View.VISIBLE
        }else {
            holder.binding.cardLayout.setBackgroundResource(R.drawable.rounded_empty_grey)
            holder.binding.checkImg.visibility = View.GONE
        }


    }

    override fun getItemCount(): Int {
        return brandList.size
    }
}
