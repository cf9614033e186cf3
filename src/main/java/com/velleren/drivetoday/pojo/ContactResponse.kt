/*
 * Wraps one Contact payload with a String status code, message and success flag.
 */
package com.velleren.drivetoday.pojo

data class ContactResponse(

    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: Contact

)
