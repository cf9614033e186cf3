/*
 * Lists Options titles in spinner-style rows. Each tap sends the option's id and title to the
 * listener, together with this adapter's type string, so a listener shared by several lists can
 * tell which list fired. No selection is kept, so rows look the same before and after a tap.
 */
package com.velleren.drivetoday.view.sell.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velleren.drivetoday.databinding.SpinnerItemBinding
import com.velleren.drivetoday.pojo.Options

class OptionsAdapter(
    private var carOptionsList: List<Options>,
    private var listener: OnClickListener,
    var type: String,
    var context: Context,
) :
    RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Swaps the backing list without a notify call, so on-screen rows update only when
     * RecyclerView rebinds them.
     */
    fun setCarOptions(carOptionsList: List<Options>) {
        this.carOptionsList = carOptionsList
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.spinnerTxt.text = carOptionsList[position].title
        holder.itemView.setOnClickListener {
            listener.onClick(carOptionsList[position].id, carOptionsList[position].title, type)
        }
    }

    override fun getItemCount(): Int {
        return carOptionsList.size
    }

    class ViewHolder(val binding: SpinnerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
