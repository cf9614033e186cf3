/*
 * Shows Options titles as single-select rows. A tap stores the row in rowIndex, reports the
 * option's id, title and this adapter's type string to the listener, and then rebinds every row.
 * Every bind compares its position with rowIndex, so only the tapped row turns blue and all others
 * turn grey.
 */
package com.velleren.drivetoday.view.sell.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.SellTypeItemBinding
import com.velleren.drivetoday.pojo.Options

class Options2Adapter(
    private var carOptionsList: List<Options>, var listener: OnClickListener,
    var type: String, var context: Context,
) : RecyclerView.Adapter<Options2Adapter.ViewHolder>() {


    /**
     * -1 matches no position, so every row starts grey.
     */
    private  var rowIndex:Int=-1;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SellTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Does not notify RecyclerView, so rows on screen change only on a later rebind, and rowIndex
     * keeps pointing at the old position.
     */
    fun setCarOptions(carOptionsList: List<Options>) {
        this.carOptionsList = carOptionsList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.typeTxt.text = carOptionsList[position].title
        holder.itemView.setOnClickListener( {
            rowIndex =position
            listener.onClick(carOptionsList[position].id,carOptionsList[rowIndex].title,type)
            notifyDataSetChanged()
        })

        if(rowIndex==position){
            holder.itemView.setBackgroundResource(R.drawable.rounded_empty_blue)
        }else{
            holder.itemView.setBackgroundResource(R.drawable.rounded_empty_grey)
        }

    }

    override fun getItemCount(): Int {
        return carOptionsList.size
    }

    class ViewHolder(val binding: SellTypeItemBinding) : RecyclerView.ViewHolder(binding.root)


}
