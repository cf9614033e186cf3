/*
 * Callback for list taps: a car id with its type, or an agent id.
 */
package com.velleren.drivetoday.view.buy.view

interface OnClickListener {
    fun onClick(id: Int,type: String)
    fun onClickAgent(id: Int)
}
