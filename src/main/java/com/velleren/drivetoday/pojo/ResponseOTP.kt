/*
 * Holds a status code, message, success flag and a nullable Payload.
 */
package com.velleren.drivetoday.pojo

data class ResponseOTP( var statusCode: String
                      , var msg: String
                      , var success: Boolean
                      , var payload: Payload?)
