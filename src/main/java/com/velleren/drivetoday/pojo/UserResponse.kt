/*
 * Holds a response's status code, message, success flag and payload.
 */
package com.velleren.drivetoday.pojo

data class UserResponse(
        var statusCode: String,
        var msg: String,
        var success: Boolean,
        var payload: PayloadResponse) {
}
