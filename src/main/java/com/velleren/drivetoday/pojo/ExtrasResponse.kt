package com.velleren.drivetoday.pojo

/**
 * Wraps one Extras payload; statusCode is a String, kept apart from the Boolean success flag.
 */
data class ExtrasResponse(

    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: Extras

)
