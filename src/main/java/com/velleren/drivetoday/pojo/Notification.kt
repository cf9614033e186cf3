/*
 * Holds one notification's id, title and date, with the date kept as text.
 */
package com.velleren.drivetoday.pojo

data class Notification (
    var id:Int,
    var title:String,
    var date:String
        )
