/*
 * Callback the duration adapter uses to report which item the user selected.
 */
package com.velleren.drivetoday.view.choose_duration.view

import com.velleren.drivetoday.pojo.Durations

interface OnClickListener {
    fun onClick(duration: Durations)
}
