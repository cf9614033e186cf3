/*
 * Holds one selectable option as an integer id and a title.
 */
package com.velleren.drivetoday.pojo

data class Options (
    var id:Int,
    var title:String
        )
