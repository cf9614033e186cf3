/*
 * Wraps an availability reply: status, message, flag and nullable payload.
 */
package com.velleren.drivetoday.pojo

data class CheckDateResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: CheckDate?
)
