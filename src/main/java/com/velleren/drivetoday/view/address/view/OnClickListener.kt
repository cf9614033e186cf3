/*
 * Callback that receives a tapped region's id and title.
 */
package com.velleren.drivetoday.view.address.view

interface OnClickListener {
    fun onClick(id: String, title: String)
}
