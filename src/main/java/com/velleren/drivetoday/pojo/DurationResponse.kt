/*
 * Wraps a list of Durations payloads with a status code, message and success flag.
 */
package com.velleren.drivetoday.pojo

data class DurationResponse(

    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Durations>

)
