/*
 * Wraps a list of Slider entries with a status code, a message and a success flag.
 */
package com.velleren.drivetoday.pojo

data class SliderResponse(
    var statusCode : String,
    var msg : String,
    var success : Boolean,
    var payload : List<Slider>
)
