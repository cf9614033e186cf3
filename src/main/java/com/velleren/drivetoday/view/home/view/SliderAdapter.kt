/*
 * Feeds an image slider from a list of Slider entries. getCount is the list size. Each holder
 * keeps its slider_img ImageView, and binding loads the entry's image into it with Glide.
 */
package com.velleren.drivetoday.view.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.pojo.Slider
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderAdapter(private var sliderList: List<Slider>) : SliderViewAdapter<SliderAdapter.SliderHolder>() {
    override fun getCount(): Int = sliderList.size

    override fun onCreateViewHolder(parent: ViewGroup?): SliderHolder {
        // parent!! throws if the slider passes a null parent.
        val view: View = LayoutInflater.from(parent!!.context).inflate(R.layout.slider_item, null)
        return SliderHolder(view)
    }

    override fun onBindViewHolder(viewHolder: SliderHolder?, position: Int) {
        viewHolder?.let {
            // Glide ties the request to itemView; a failed load shows the logo drawable instead.
            Glide.with(it.itemView)
                .load(sliderList[position].image)
                .error(R.drawable.logo)
                .into(it.imageView)
        }
    }

    class SliderHolder(itemView: View) : SliderViewAdapter.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.slider_img)
    }
}
