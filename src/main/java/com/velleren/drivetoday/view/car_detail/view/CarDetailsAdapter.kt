/*
 * Shows cars in a RecyclerView with image, title and prices, and reports taps to the listener with
 * the car id and a target string: "details" for the row and "book" for the book button. The
 * language value from shared preferences is read on each bind, but here it is only used to decide
 * whether to log.
 */
package com.velleren.drivetoday.view.car_detail.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.CarBookItemBinding
import com.velleren.drivetoday.pojo.Car
import com.velleren.drivetoday.sharedPrefs.SharedPrefs

class CarDetailsAdapter(
    private var carList: List<Car>,
    var listener: OnClickListener,
    var context: Context,
) : RecyclerView.Adapter<CarDetailsAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       val binding : CarBookItemBinding = CarBookItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    fun setCarList(carList: List<Car>) {
        this.carList = carList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Uses "ar" when no lang value is stored.
        val lang = SharedPrefs.getInstance(context).setting.getString("lang","ar")
        if(lang == "ar" && carList[position].images.isNotEmpty()){
            Log.e("fffggggggggggg",carList[position].images.get(0).image)
        }
        // The first image is the thumbnail; when there are no images, or the load fails, the logo
        // is shown instead.
        if(carList[position].images.isNotEmpty()){
            Glide.with(context).load(carList[position].images.get(0).image).error(R.drawable.logo).into(holder.binding.carImg)

        }else{
            Glide.with(context).load(R.drawable.logo).into(holder.binding.carImg)


        }
        holder.binding.nameTxt.text = carList[position].title
        // Only a discount equal to 1 shows the before price; any other value hides the whole
        // discount block, and setting GONE also resets a recycled row that showed it before.
        if(carList[position].discount == 1){
            holder.binding.discountRel.visibility = View.VISIBLE
            holder.binding.priceBeforeTxt.text= carList[position].price_before
        }else{
            holder.binding.discountRel.visibility = View.GONE
        }
        holder.binding.afterPriceTxt.text= carList[position].price
        holder.itemView.setOnClickListener {
            listener.onClick(carList[position].id,"details")
        }
        holder.binding.bookBtn.setOnClickListener {

            listener.onClick(carList[position].id,"book")
        }

    }

    override fun getItemCount(): Int {
        return carList.size
    }

    class ViewHolder(val binding: CarBookItemBinding): RecyclerView.ViewHolder(binding.root)
}
