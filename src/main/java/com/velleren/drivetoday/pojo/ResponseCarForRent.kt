/*
 * Wraps a status code, message and success flag around a non-null list of Car payloads.
 */
package com.velleren.drivetoday.pojo

data class ResponseCarForRent ( var statusCode: String
                                , var msg: String
                                , var success: Boolean
                                , var payload: List<Car>
)
