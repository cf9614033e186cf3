/*
 * Shows category cards, each with a title and an image, and keeps one row selected.
 * setCategoryList sets the data and the selected index, and the caller then calls
 * notifyDataSetChanged. Each bind loads the card, reports the current selection through
 * onClickCategory and styles the row by whether it is selected. A tap makes that row the
 * selection, reports it and redraws the list so the old highlight clears.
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

class CategoryAdapter(private var categoryList: List<Country>, private var listener: OnClickListener, var context: Context) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    var id = -1
    /**
     * The selected row defaults to index 0, the first category, until the list is reset or a card
     * is tapped.
     */
    private var rowIndex = 0

    class ViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    /**
     * Only stores the values; a redraw is left to the caller's notifyDataSetChanged.
     */
    fun setCategoryList(categoryList: List<Country>,id: Int){
        this.categoryList = categoryList
        rowIndex = id
    }

    @SuppressLint("ResourceAsColor", "UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.partnerDetailTxt.text = categoryList[position].title


        // If the image cannot be loaded, Glide falls back to the logo drawable.
        Glide.with(context).load(categoryList[position].image).fitCenter().error(R.drawable.logo).into(holder.binding.partnerDetailImg)
        // Reports the currently selected category on every bind
        listener.onClickCategory(categoryList[rowIndex].id,rowIndex)
        // Each bind replaces the click handler, which captures that bind's position.
        holder.binding.cardLayout.setOnClickListener { view ->
            rowIndex = position
            Log.d("category_id", categoryList[position].id.toString())
            listener.onClickCategory(categoryList[rowIndex].id,rowIndex)
            // A full refresh is needed because both the old and the new selected rows change
            // appearance.
            notifyDataSetChanged()

        }

        // Example: after a tap on row 1, row 1 shows blue with the check and every other row shows
        // grey with it hidden; a recycled holder is reset either way.
        if (rowIndex == position){
            holder.binding.cardLayout.setBackgroundResource(R.drawable.rounded_empty_blue)
            holder.binding.checkImg.visibility = View.VISIBLE
        }else {
            holder.binding.cardLayout.setBackgroundResource(R.drawable.rounded_empty_grey)
            holder.binding.checkImg.visibility = View.GONE
        }


    }

    override fun getItemCount(): Int {
        return categoryList.size
    }
}
