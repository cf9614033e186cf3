/*
 * Holds the availability check payload as an integer success value.
 */
package com.velleren.drivetoday.pojo

data class CheckDate(
    var success: Int
)
