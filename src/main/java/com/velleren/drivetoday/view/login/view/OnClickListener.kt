package com.velleren.drivetoday.view.login.view

/**
 * Passes the chosen country's mobile code and the URL of its flag image.
 */
interface OnClickListener {
    // Define the interface method that will be called on click events
    fun onClick(code: String, image:String)
}
