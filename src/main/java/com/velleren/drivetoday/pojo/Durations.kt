/*
 * Pairs a duration's id and title with its whole number of days.
 */
package com.velleren.drivetoday.pojo

data class Durations(

    var id: Int,
    var title: String,
    var days: Int

)
