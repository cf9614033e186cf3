/*
 * Lets the country adapter report the chosen country's id to its host.
 */
package com.velleren.drivetoday.view.choose_country.view

interface OnClickListener {

    fun onClick(id: Int)
}
