/*
 * Reply envelope: status code, message, success flag and a list of payments.
 */
package com.velleren.drivetoday.pojo

data class PaymentResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Payment>
)
