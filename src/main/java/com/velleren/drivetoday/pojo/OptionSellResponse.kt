/*
 * Wraps a list of Options with a string status code, a message and a success flag.
 */
package com.velleren.drivetoday.pojo

data class OptionSellResponse (
    var statusCode:String,
    var msg:String,
    var success:Boolean,
    var payload: List<Options>
        )
