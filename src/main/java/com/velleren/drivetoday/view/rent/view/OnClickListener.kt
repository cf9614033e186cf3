/*
 * Callbacks that the brand and category adapters use to report selections.
 */
package com.velleren.drivetoday.view.rent.view

interface OnClickListener {
    fun onClickBrand(id: Int, position: Int)
    fun onClickCategory(id: Int, position: Int)
}
