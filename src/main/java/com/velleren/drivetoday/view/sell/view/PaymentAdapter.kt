/*
 * Shows Payment choices as a single-select list. A tap records the row in rowIndex, reports the
 * payment's id, title and this adapter's type to the listener, and then rebinds all rows. After
 * that only the chosen row has the blue background and every other row is grey.
 */
package com.velleren.drivetoday.view.sell.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.SellTypeItemBinding
import com.velleren.drivetoday.pojo.Payment

class PaymentAdapter(
    private var carOptionsList: List<Payment>, private var listener: OnClickListener,
    var type: String, var context: Context,
) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {


    /**
     * Index of the highlighted row. Its starting value of -1 matches no row, so all rows start
     * grey.
     */
    private  var rowIndex:Int=-1;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SellTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setCarOptions(carOptionsList: List<Payment>) {
        this.carOptionsList = carOptionsList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.typeTxt.text = carOptionsList[position].title
        holder.itemView.setOnClickListener( {
            rowIndex =position
            // rowIndex was just set to position, so both lookups read the same Payment.
            listener.onClick(carOptionsList[position].id,carOptionsList[rowIndex].title,type)
            notifyDataSetChanged()
        })

        // Both branches set a background because recycled views may still carry the highlight of
        // the row they showed before.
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
