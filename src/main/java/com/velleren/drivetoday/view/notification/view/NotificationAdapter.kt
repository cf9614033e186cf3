/*
 * Binds a list of Notification items to RecyclerView rows, showing each item's title and date.
 * setNotificationList replaces the whole list, and the caller must then call a notify method for
 * the rows to redraw.
 */
package com.velleren.drivetoday.view.notification.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velleren.drivetoday.databinding.NotificationItemBinding
import com.velleren.drivetoday.pojo.Notification

class NotificationAdapter(
    private var notificationList: List<Notification>,
    var context: Context
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {
    fun setNotificationList(notificationList: List<Notification>) {
        this.notificationList = notificationList
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * position indexes the current list, which stays in step only if every swap was followed by a
     * notify.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.name.text = notificationList[position].title
        holder.binding.dateTxt.text = notificationList[position].date


    }

    override fun getItemCount(): Int {
        return notificationList.size
    }

    class ViewHolder(val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
