/*
 * Feeds the detail screen's image slider with one page per image in the given list. Each image is
 * loaded with Glide into the slider_img view, fitted to the center, with the logo shown on error.
 */
package com.velleren.drivetoday.view.buy.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.smarteist.autoimageslider.SliderViewAdapter

class SliderDetailAdapter(imageUrl: List<com.velleren.drivetoday.pojo.Images>): SliderViewAdapter<SliderDetailAdapter.SliderViewHolder>() {
    private var sliderList : List<com.velleren.drivetoday.pojo.Images> = imageUrl
    override fun getCount(): Int = sliderList.size

    override fun onCreateViewHolder(parent: ViewGroup?): SliderDetailAdapter.SliderViewHolder {
        // Inflated without a parent, so the item root's layout parameters are not applied, and
        // parent is assumed non-null for its context.
        val view:View=LayoutInflater.from(parent!!.context).inflate(R.layout.slider_item,null)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: SliderViewHolder?, position: Int) {
        viewHolder?.let {
            Glide.with(viewHolder.itemView)
                .load(sliderList[position].image)
                .fitCenter()

                .error(R.drawable.logo)
                .into(viewHolder.imageView)




        }
    }

    class SliderViewHolder(itemView: View?): SliderViewAdapter.ViewHolder(itemView) {
        /**
         * Looks up slider_img once per holder, so each bind reuses the view.
         */
        var imageView: ImageView = itemView!!.findViewById(R.id.slider_img)

    }
}
