/*
 * Carries a status code, message and success flag, plus one non-null PayloadCar payload.
 */
package com.velleren.drivetoday.pojo

data class ResponseCarDetail ( var statusCode: String

                                  , var msg: String

                                  , var success: Boolean
                                  , var payload: PayloadCar
)
