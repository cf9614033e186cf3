/*
 * Wraps one Address payload with a status code, message and success flag.
 */
package com.velleren.drivetoday.pojo

data class AddressResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: Address
)
