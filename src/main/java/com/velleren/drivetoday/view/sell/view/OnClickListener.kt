/*
 * Callbacks the sell-screen adapters call for row taps, deletes and edits.
 */
package com.velleren.drivetoday.view.sell.view

interface OnClickListener {
    fun onClick(id: Int, title: String, type: String)
    fun onClickDelete(id: Int)
    fun onClickEdit(id: Int)

}
