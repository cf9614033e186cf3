/*
 * Reply envelope with status code, message and success flag, and no payload.
 */
package com.velleren.drivetoday.pojo

data class PurchaseCarResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean
)
