/*
 * Shows a list of Payment items in a RecyclerView. Each row gets an image loaded by Glide and a
 * title. A tap on a row sends that payment's id to the OnClickListener. The list is passed in at
 * construction and can be replaced through setPaymentList.
 */
package com.velleren.drivetoday.view.reservation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.PaymentItemBinding
import com.velleren.drivetoday.pojo.Payment

class PaymentAdapter (
    private var paymentList: List<Payment>, var listener: OnClickListener,  var context: Context
    ) :
    RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {

        class ViewHolder(val binding: PaymentItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }


    /**
     * Replaces the list that onBindViewHolder and getItemCount read; it does not call any notify
     * method itself.
     */
    fun setPaymentList(paymentList: List<Payment>) {
            this.paymentList = paymentList
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // An empty image string (length 0) loads the logo directly. Any other value is loaded
            // as the image, with the logo shown if loading fails.
            if (paymentList.get(position).image.length > 0) {
                Glide.with(context).load(paymentList.get(position).image).error(R.drawable.logo).into(holder.binding.paymentImg)
            } else {
                Glide.with(context).load(R.drawable.logo).into(holder.binding.paymentImg)
            }
            holder.binding.nameEng.text = paymentList.get(position).title

            // Captures the position at bind time and reports the id of the payment at that index
            // in the current list.
            holder.itemView.setOnClickListener {
                listener.onClick(paymentList.get(position).id)
            }
        }

        override fun getItemCount() = paymentList.size

    }
