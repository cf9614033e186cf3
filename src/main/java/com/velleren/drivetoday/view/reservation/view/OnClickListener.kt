/*
 * Callback that reports the id of a tapped payment row.
 */
package com.velleren.drivetoday.view.reservation.view

interface OnClickListener {
    fun onClick(id : Int)
}
