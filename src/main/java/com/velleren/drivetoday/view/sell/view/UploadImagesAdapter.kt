/*
 * Shows picked image Uris as thumbnails, each with a delete icon and an edit icon. Tapping an icon
 * passes only the row position to the listener, which then acts on its own list. Each holder finds
 * its three ImageViews once, and every bind reuses them.
 */
package com.velleren.drivetoday.view.sell.view

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.velleren.drivetoday.R

class UploadImagesAdapter(
    private var imageList: List<Uri>,
    var listener: OnClickListener,
    var context: Context,
) :
    RecyclerView.Adapter<UploadImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.upload_img_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the Uri list without a notify call, so the thumbnails reflect the new list only
     * after the adapter is refreshed.
     */
    fun setImageList(imageList: List<Uri>) {
        this.imageList = imageList
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uri = imageList[position]
        holder.selectedImg.setImageURI(uri)


        holder.deleteImg.setOnClickListener {
            // The position sent is the one bound. If the list shrinks or reorders without a
            // rebind, it can name a different image or fall past the end.
            listener.onClickDelete(position)
        }

        holder.editImg.setOnClickListener {
            listener.onClickEdit(position)
        }


    }

    override fun getItemCount(): Int {
        return imageList.size
    }


    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var selectedImg: ImageView
        var deleteImg: ImageView
        var editImg: ImageView

        init {
            selectedImg = view.findViewById(R.id.selected_img)
            deleteImg = view.findViewById(R.id.delete_img)
            editImg = view.findViewById(R.id.edit_img)
        }
    }
}
