/*
 * Holds a reservation reply: status code, message, success flag and an optional string payload.
 */
package com.velleren.drivetoday.pojo

data class ReserveCarResponse( var statusCode: String
                            , var msg: String
                            , var success: Boolean
                            , var payload: String?)
