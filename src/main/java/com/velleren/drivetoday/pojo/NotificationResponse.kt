/*
 * Wraps a list of notifications with a string status code, a message and a success flag.
 */
package com.velleren.drivetoday.pojo

data class NotificationResponse (
    var statusCode:String,
    var msg:String,
    var success:Boolean,
    var payload: List<Notification>
        )
