/*
 * Shows similar cars as cards, each with its first image or the logo, title, price, and an old
 * price when discounted. The list is swapped in through setCarList, and a tap reports the car's id
 * and for_ value to the listener.
 */
package com.velleren.drivetoday.view.buy.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.CarItemBinding
import com.velleren.drivetoday.pojo.Car

class SimilarAdapter(private  var carList: List<Car>,var listener: OnClickListener,var context: Context):
 RecyclerView.Adapter<SimilarAdapter.ViewHolder>() {
    class ViewHolder(val binding: CarItemBinding): RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarAdapter.ViewHolder {
        val binding: CarItemBinding =  CarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SimilarAdapter.ViewHolder(binding)
    }

    /**
     * Only replaces the reference, so the caller must call notifyDataSetChanged for the list to
     * redraw.
     */
    fun setCarList(carList: List<Car>) {
        this.carList=carList
    }

    override fun onBindViewHolder(holder: SimilarAdapter.ViewHolder, position: Int) {
        // A car without images shows the logo, and a failed load of the first image falls back to
        // it too.
        if (carList[position].images.isNotEmpty()){
            Glide.with(context).load(carList[position].images[0].image).error(R.drawable.logo).into(holder.binding.carImg)
        }
        else{
            Glide.with(context).load( R.drawable.logo).into(holder.binding.carImg)

        }
        holder.binding.carNameTxt.text=carList[position].title
        // Only a discount equal to 1 shows the old price, and any other value hides it.
        if (carList[position].discount==1){
            holder.binding.discountRel.visibility=View.VISIBLE
            holder.binding.priceBeforeTxt.text=carList[position].price_before

        }
        else{
            holder.binding.discountRel.visibility=View.GONE
        }
        holder.binding.priceTxt.text=carList[position].price
        holder.itemView.setOnClickListener {
            // position is captured when the row is bound, so the tap reports the car shown at that
            // moment.
            listener.onClick(carList[position].id,carList[position].for_)

        }
    }

    override fun getItemCount(): Int {
return carList.size
    }
}
