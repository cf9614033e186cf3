/*
 * Wraps a list of Country payloads with a status code, message and success flag.
 */
package com.velleren.drivetoday.pojo

data class CountryResponse(

    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Country>

)
