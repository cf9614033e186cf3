/*
 * Carries a single otp string as a response payload.
 */
package com.velleren.drivetoday.pojo

data class Payload(
    var otp:String
)
