/*
 * Groups a token string, an integer exist value and a User.
 */
package com.velleren.drivetoday.pojo

data class PayloadResponse(
    var token:String,
    var exist:Int,
    var user:User
)
