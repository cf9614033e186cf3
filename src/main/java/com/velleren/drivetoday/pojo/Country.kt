/*
 * Holds a country's id, title, image, mobile code and mobile length as mutable fields.
 */
package com.velleren.drivetoday.pojo

data class Country(

    var id: Int,
    var title: String,
    var mobile_code: String,
    var mobile_length: Int,
    var image: String

)
