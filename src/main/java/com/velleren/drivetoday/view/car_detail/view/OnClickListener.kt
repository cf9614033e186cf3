/*
 * Callbacks that the car and agent adapters call with the tapped item's id.
 */
package com.velleren.drivetoday.view.car_detail.view

interface OnClickListener {
    fun onClick(id : Int,to : String)
    fun onClickAgent(id : Int)
}
